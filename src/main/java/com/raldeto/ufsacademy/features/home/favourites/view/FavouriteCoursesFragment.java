/*
 * Shows the user's favourite courses as a two-column grid, loaded page by page through
 * FavouriteCoursesPresenter, which answers through updateUi. pageNo counts the pages already
 * requested and mList collects them. onResume, the favourites broadcast and a delete while more
 * pages exist all restart from page 1. Each page that arrives is appended, and a new adapter is
 * set over the whole list. MyFavouritesBase pushes edit mode in through updateFragment, and this
 * fragment reports back to that parent, as tab 0, whether courses exist, so the parent can show or
 * hide its edit control.
 */
package com.raldeto.ufsacademy.features.home.favourites.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.home.favourites.model.Programs;
import com.raldeto.ufsacademy.features.home.favourites.presenter.FavouriteCoursesPresenter;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;

public class FavouriteCoursesFragment extends Fragment implements IFavouriteCoursesFragment, View.OnClickListener, FavVideosAdapter.OnDeleteListener {
    private FavouriteCoursesPresenter presenter;
    private RecyclerView mRecycler;
    private Button loadMoreBtn;
    private FavCoursesAdapter adapter;
    private ArrayList<Programs> mList;
    private RelativeLayout main_rl, empty_rl;
    /**
     * Number of the last page requested. fetchFavouriteCourses pre-increments it, so 0 means
     * nothing has been requested yet and the first request sends "1".
     */
    private int pageNo = 0;
    private AppEventsLogger mLogger;
    private Tracker mTracker;
    /**
     * Set by updateFragment and read in updateUi, so pages that arrive while editing are marked as
     * well.
     */
    private boolean mIsEditMode;
    /**
     * Reloads from page 1 when the favourites broadcast arrives. The null checks skip the
     * broadcast until onViewCreated has built presenter and onResume has built mList.
     */
    private BroadcastReceiver favReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mList == null || presenter == null) {
                return;
            }
            mList.clear();
            pageNo = 0;
            fetchFavouriteCourses();
        }
    };

    public static FavouriteCoursesFragment newInstance() {
        return new FavouriteCoursesFragment();
    }

    /**
     * Logs the screen view to the Facebook logger and, when the fragment is attached to an
     * activity, sets the Firebase current screen.
     */
    private void favouriteCourseLogEvent() {
        mLogger.logEvent("Favorite Course Screen");
        if(getActivity() != null){
            FirebaseAnalytics mfirebase = Analytics.getFirebaseAnalytics(getActivity());
            mfirebase.setCurrentScreen(getActivity(), "Favorite Course Screen", null);
        }
    }

    /**
     * Requests the next page. With pageNo 0 it sends "1" and leaves pageNo at 1; with pageNo 1 it
     * sends "2". The tenant slug is read from preferences on every call.
     */
    private void fetchFavouriteCourses() {
        presenter.fetchFavouriteCourses(String.valueOf(++pageNo), PreferenceUtil.getTenantSlugName(getActivity()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            mLogger = AppEventsLogger.newLogger(getActivity());
            // Registered here and unregistered in onDestroy, so refreshes arrive even while the
            // view is not created; onReceive ignores them until mList and presenter exist.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(favReceiver, new IntentFilter("favourite_intent_filter"));
            mTracker = ((UFSAcademyApplication) getActivity().getApplication()).getDefaultTracker();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fav_courses, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         // The presenter is built here with the stored token, which is before onResume starts the
         // first fetch.
         String token = PreferenceUtil.getShotClassToken(getActivity());
        presenter = new FavouriteCoursesPresenter(this, token, getContext());
        initView(view);
    }

    private void initView(View view) {
        mRecycler = view.findViewById(R.id.fav_recycler);
        mRecycler.setNestedScrollingEnabled(false);
        // Two columns per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setHasFixedSize(true);
        loadMoreBtn = view.findViewById(R.id.btn_load_more);
        loadMoreBtn.setOnClickListener(this);
        main_rl = view.findViewById(R.id.main_rl);
        empty_rl = view.findViewById(R.id.empty_rl);
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onClick(View view) {
        // Asks for pageNo + 1; updateUi appends the results to what is already shown.
        if (view.getId() == R.id.btn_load_more) {
            fetchFavouriteCourses();
        }
    }

    @Override
    public void updateUi(ArrayList<Programs> list, boolean success, Integer recordsTotal, Integer recordsFiltered) {
        if (success) {
            if (list != null && list.size() > 0) {
                main_rl.setVisibility(View.VISIBLE);
                empty_rl.setVisibility(View.GONE);
                // Shows load more only when the total is over ten and this page's filtered count
                // is at least ten. Total 25 with 10 filtered shows it; total 10 hides it; total 25
                // with 5 filtered hides it.
                if (recordsTotal > 10 && recordsFiltered >= 10) {
                    loadMoreBtn.setVisibility(View.VISIBLE);
                } else {
                    loadMoreBtn.setVisibility(View.GONE);
                }
                // Marks the incoming page before it joins mList, so it matches the items
                // updateFragment has already marked.
                if(mIsEditMode){
                    updateListForEditMode(list);
                }
                mList.addAll(list);
                // Every page sets a new adapter over the full list instead of reusing the old
                // adapter.
                adapter = new FavCoursesAdapter(getActivity(), mList, this, this);
                mRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Tells the parent that the courses tab, index 0, has favourites.
                if (getParentFragment() instanceof MyFavouritesBase) {
                    ((MyFavouritesBase) getParentFragment()).isFavoritesAvailable(0, true);
                }
            } else if (pageNo == 1) {
                showEmptyView();
            } else {
                loadMoreBtn.setVisibility(View.GONE);
            }
        } else {
            // A failed request is shown the same way as having no favourites.
            showEmptyView();
        }
    }

    /**
     * Hides the grid and load more, shows the empty layout, and reports tab 0 as empty. The parent
     * then hides edit if courses is the current tab.
     */
    public void showEmptyView() {
        main_rl.setVisibility(View.GONE);
        empty_rl.setVisibility(View.VISIBLE);
        loadMoreBtn.setVisibility(View.GONE);
        if (getParentFragment() instanceof MyFavouritesBase) {
            ((MyFavouritesBase) getParentFragment()).isFavoritesAvailable(0, false);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog held by DialogUtil, the same dialog that
        // MyFavouritesBase.showProgress opens.
        DialogUtil.hideProgressDialog();
    }

    /**
     * Called from the parent pager adapter's getItemPosition whenever edit is toggled. It sets the
     * flag on each loaded item and then redraws. It expects mList to exist, which first happens
     * when onResume calls resetPageNo.
     */
    public void updateFragment(boolean isEdit) {
        this.mIsEditMode = isEdit;
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setEdit(isEdit);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only switches items on; updateFragment is what turns edit off for items already loaded.
     */
    private void updateListForEditMode(ArrayList<Programs> list){
        if(list == null){
            return;
        }
        for (Programs program: list) {
            program.setEdit(true);
        }
    }

    @Override
    public void onDelete() {
        if (loadMoreBtn.getVisibility() == View.VISIBLE) {
            resetPageNo();
            fetchFavouriteCourses();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        favouriteCourseLogEvent();
        Analytics.trackScreenName(getActivity(), "Favourite Course Screen");
        resetPageNo();
        fetchFavouriteCourses();
    }

    @Override
    public void onDestroy() {
        if(getActivity() != null){
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(favReceiver);
        }
        super.onDestroy();
    }


    private void resetPageNo() {
        // Replaces the list object, unlike the broadcast receiver, which clears the existing list.
        mList = new ArrayList<>();
        pageNo = 0;
    }
}
