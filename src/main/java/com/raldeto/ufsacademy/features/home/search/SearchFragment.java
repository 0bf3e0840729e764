/*
 * Runs a search screen with an instant-results list that is driven by typing, and a
 * recent-searches list that is loaded once the entry animation ends. Typing is debounced:
 * onTextChanged clears pending messages, and afterTextChanged posts the trimmed text to a
 * main-thread Handler with a 500 ms delay. Only text that stays unchanged for that long reaches
 * fetchInstantSearchList, which observes view-model LiveData and fills the instant adapter or
 * shows a no-result message. Guests query with null token and tenant, while other users pass
 * stored preference values. Tapping a row or the search icon passes the query to the hosting
 * IMainView.
 */
package com.raldeto.ufsacademy.features.home.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragSearchBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageViewModel;
import com.raldeto.ufsacademy.features.home.search.model.InstaRecentSearchResponse;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements TextWatcher, View.OnClickListener, BaseFragment.AnimationEndListenerCallBack {

    private static final String TAG = "SearchFragment";
    private FragSearchBinding binding;

    private boolean isGuestUser = false;
    /**
     * Set by the animation callback so that onResume knows whether the recent list is allowed to
     * be refetched.
     */
    private boolean hasAnimationEnded;

    private EditText searchEditText;
    private View instantProgressView;
    private TextView noResultViewTxt;
    private RecyclerView intanstRecyl;
    private SearchAdapter searchAdapter;
    private SearchAdapter recentSearchAdapter;

    private HomePageViewModel viewModel;
    /**
     * Created in onCreateView; the null checks cover callbacks that arrive before it exists.
     */
    private Handler handler;
    private IMainView mainActivityView;


    private void clearEditText() {
        // Pending debounce messages are dropped first so a query typed before clearing cannot show
        // results afterwards.
        if (binding.searchEditText != null) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // The watcher is detached while the text is set programmatically, so clearing triggers
            // no watcher callbacks; the UI reset is done explicitly right after.
            binding.searchEditText.removeTextChangedListener(this);
            binding.searchEditText.setText("");
            binding.searchEditText.addTextChangedListener(this);
            resetUIForEmptyQuery(false);
        }

    }

    public static SearchFragment createInstance() {
        return new SearchFragment();
    }

    private void fetchInstantSearchList(String query) {
        // Without an activity or view model no request can be made, so the instant list is left
        // visible and the no-result text is hidden.
        if (getActivity() == null || viewModel == null) {
            resetUIForEmptyQuery(true);
            return;
        }
        // The guest branch differs only in passing null for the auth token and tenant.
        if (isGuestUser) {
            binding.progressView.setVisibility(View.VISIBLE);
            LiveData<List<InstaRecentSearchResponse>> instantLiveData = viewModel.getInstantSearchList(getActivity(), null, null, query);
            if (instantLiveData != null) {
                instantLiveData.observe(this, responses -> {
                    binding.progressView.setVisibility(View.GONE);
                    // A null or empty response shows the no-result text built from the same query,
                    // for example "shoes" when the user searched for "shoes".
                    if (responses != null && responses.size() > 0) {
                        LogUtil.d(TAG, " " + responses.size());
                        updateInstantSearchAdapter(responses);
                    } else {
                        showNoResultTextView(query);
                    }
                });
            }

        } else {
            binding.progressView.setVisibility(View.VISIBLE);
            String authToken = PreferenceUtil.getShotClassToken(getActivity());
            String tenant = PreferenceUtil.getTenantSlugName(getActivity());
            LiveData<List<InstaRecentSearchResponse>> instantLiveData = viewModel.getInstantSearchList(getActivity(), authToken, tenant, query);
            if (instantLiveData != null) {
                instantLiveData.observe(this, responses -> {
                    binding.progressView.setVisibility(View.GONE);
                    if (responses != null && responses.size() > 0) {
                        LogUtil.d(TAG, " " + responses.size());
                        updateInstantSearchAdapter(responses);
                    } else {
                        showNoResultTextView(query);
                    }
                });
            }

        }
    }


    private void fetchRecentSearchList() {
        // Unlike the instant search, this uses a blocking progress dialog that is hidden in the
        // observer.
        if (getActivity() == null || viewModel == null) {
            return;
        }
        if (isGuestUser) {
            DialogUtil.showProgressDialog(getActivity(), true);
            LiveData<List<InstaRecentSearchResponse>> liveData = viewModel.getRecentSearch(getActivity(), null, null);
            if (liveData != null) {
                liveData.observe(this, responses -> {
                    DialogUtil.hideProgressDialog();
                    // An empty or null response leaves the previously shown recent list unchanged.
                    if (responses != null && responses.size() > 0) {
                        updateRecentSearchAdapter(responses);
                        LogUtil.d(TAG, " " + responses.size());
                    }
                });
            }

        } else {
            DialogUtil.showProgressDialog(getActivity(), true);
            String authToken = PreferenceUtil.getShotClassToken(getActivity());
            String tenant = PreferenceUtil.getTenantSlugName(getActivity());
            LiveData<List<InstaRecentSearchResponse>> liveData = viewModel.getRecentSearch(getActivity(), authToken, tenant);
            if (liveData != null) {
                liveData.observe(this, responses -> {
                    DialogUtil.hideProgressDialog();
                    if (responses != null && responses.size() > 0) {
                        updateRecentSearchAdapter(responses);
                        LogUtil.d(TAG, " " + responses.size());
                    }
                });
            }

        }
    }


    private void initHandler() {
        // this is to check whether user has stopped typing or not after
        // 500 milliseconds
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj carries the trimmed text posted by afterTextChanged.
                String keywordForQuery = (String) msg.obj;
                fetchInstantSearchList(keywordForQuery);
            }
        };
    }

    private void initInstantSearchAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.instantSearchRecyl.setLayoutManager(layoutManager);
        // Both adapters share the same callback behaviour: a non-null tapped search text opens the
        // result screen.
        searchAdapter = new SearchAdapter(new ArrayList<>(), response -> {
            if (response != null) {
                launchSearchResultActivity(response);
            }
        });
        binding.instantSearchRecyl.setAdapter(searchAdapter);
    }

    private void initRecentSearchAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recentSearchRecyl.setLayoutManager(layoutManager);
        recentSearchAdapter = new SearchAdapter(new ArrayList<>(), response -> {
            if (response != null) {
                launchSearchResultActivity(response);
            }
        });
        binding.recentSearchRecyl.setAdapter(recentSearchAdapter);
    }

    private void initUi() {
        binding.customNestedScroll.setScreenType(3);
        binding.searchEditText.addTextChangedListener(this);
        binding.clearTxt.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        binding.searchIcon.setOnClickListener(this);
    }

    private void initViewModel() {
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with it.
        viewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);
    }

    private void launchSearchResultActivity(String query) {
        // The keyboard is hidden before navigating, whether or not a host is attached.
        KeyboardUtil.hideKeyboard(getActivity());
        if (mainActivityView != null) {
            mainActivityView.launchSearchResultActivity(query);
        }

    }

    private void requestFocusForEditText() {
        binding.searchEditText.requestFocus();
    }

    private void resetUIForEmptyQuery(boolean forInstantAdapter) {
        binding.noResultText.setVisibility(View.GONE);
        // Passing false hides both the instant list and the no-result text, which is the state
        // used for an empty query.
        int visibility = forInstantAdapter ? View.VISIBLE : View.GONE;
        binding.instantSearchRecyl.setVisibility(visibility);
    }

    private void showNoResultTextView(String query) {
        binding.noResultText.setVisibility(View.VISIBLE);
        binding.instantSearchRecyl.setVisibility(View.GONE);
        binding.noResultText.setText(getString(R.string.no_search_result_txt, query));

    }

    private void updateInstantSearchAdapter(List<InstaRecentSearchResponse> list) {
        binding.noResultText.setVisibility(View.GONE);
        binding.instantSearchRecyl.setVisibility(View.VISIBLE);
        List<InstaRecentSearchResponse> subListItem = list;
        // Results are capped at ten rows; for example, 25 responses show only indices 0 to 9.
        // subList is a view backed by the response list, not a copy.
        if (subListItem.size() > 10) {
            subListItem = subListItem.subList(0, 10);
        }
        searchAdapter.setData(subListItem);
    }

    private void updateRecentSearchAdapter(List<InstaRecentSearchResponse> list) {
        // Guards the case where a response arrives before the recent adapter has been created.
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setData(list);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        // Each keystroke reposts the delayed message after onTextChanged cleared the previous one.
        // Typing "abc" quickly therefore sends only "abc", 500 ms after the last key.
        if (handler != null && text.length() > 0) {
            Message message = handler.obtainMessage();
            message.obj = text;
            handler.sendMessageDelayed(message, 500);
        } else {
            // Empty or whitespace-only text hides both result views; no request is sent for it.
            resetUIForEmptyQuery(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        // SOFT_INPUT_ADJUST_RESIZE resizes the window when the keyboard opens, so the lists stay
        // above it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onAnimationEndlLisntener() {
        // The flag is set before the isAdded check, so a later onResume refetches even if this
        // first load was skipped.
        hasAnimationEnded = true;
        if (isAdded()) {
            fetchRecentSearchList();
            requestFocusForEditText();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement IMainView, cancel and navigation to search results do
        // nothing.
        if (context instanceof IMainView) {
            mainActivityView = (IMainView) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cancel:
                if (getActivity() == null) {
                    return;
                }
                if (mainActivityView != null) {
                    if (mainActivityView != null) {
                        mainActivityView.removeSearchScreenFragment();
                    }
                }
                break;
            case R.id.clear_txt:
                clearEditText();
                break;
            case R.id.search_icon:
                // The raw, untrimmed text is launched; only a completely empty field is ignored.
                if (binding.searchEditText != null && !binding.searchEditText.getText().toString().isEmpty()) {
                    launchSearchResultActivity(binding.searchEditText.getText().toString());
                }
                break;


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_search, container, false);
        // The fragment must have an arguments bundle set before its view is created; a missing
        // "guestUser" key counts as a non-guest user.
        isGuestUser = getArguments().getBoolean("guestUser", false);
        // Registering the listener here lets the base class trigger the first recent-search load
        // and keyboard focus when the entry animation finishes.
        setAnimationListener(this);
        initUi();
        initViewModel();
        initInstantSearchAdapter();
        initRecentSearchAdapter();
        // The handler is created last, and watcher callbacks before this point are covered by the
        // null checks on handler.
        initHandler();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, before the animation ends, the fetch is skipped because the
        // animation callback performs it.
        if (hasAnimationEnded) {
            fetchRecentSearchList();
        }
        Analytics.trackScreenName(getActivity(), "Search Screen");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (handler != null) {
            // Removes every pending message, cancelling the query that was scheduled from the
            // previous text.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
