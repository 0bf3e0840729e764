/*
 * Lists the user's favourite videos in a single column, paged through FavouriteVideosPresenter,
 * whose responses arrive in updateUi. It follows the courses tab. pageNo tracks the last page
 * asked for and mList collects the pages. onResume, the favourites broadcast and a delete while
 * more pages exist restart from page 1. Edit mode comes from MyFavouritesBase through
 * updateFragment, and availability goes back to that parent as tab 1. Here the presenter is built
 * and the screen logged while the view is inflated, and each delete is also sent to analytics.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.home.favourites.model.Content;
import com.raldeto.ufsacademy.features.home.favourites.presenter.FavouriteVideosPresenter;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;

public class FavouriteVideoFragment extends Fragment implements IFavourtieVideoFragment, View.OnClickListener, FavVideosAdapter.OnDeleteListener {
    private FavouriteVideosPresenter presenter;
    private RecyclerView mRecycler;
    private Button loadMoreBtn;
    private FavVideosAdapter adapter;
    private ArrayList<Content> mList;
    /**
     * Last page requested. It is pre-incremented before each request, so 0 means none has been
     * asked for and the next request sends "1".
     */
    private int pageNo = 0;
    private RelativeLayout main_rl, empty_rl;
    private AppEventsLogger mLogger;
    private Tracker mTracker;
    /**
     * Remembered so that pages loading while editing arrive already marked.
     */
    private boolean mIsEditMode;
    /**
     * Restarts paging when the favourites broadcast arrives, skipping it until presenter and mList
     * have been created.
     */
    private BroadcastReceiver favReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mList == null || presenter == null) {
                return;
            }
            mList.clear();
            pageNo = 0;
            fetchFavouriteVideos();
        }
    };

    public static FavouriteVideoFragment newInstance() {
        return new FavouriteVideoFragment();
    }


    private void favouriteVideoLogEvent() {
        // Logs the screen view to Facebook and, only when attached, sets the Firebase current
        // screen.
        mLogger.logEvent("Favorite Video Screen");
        if(getActivity() == null){
            return;
        }
        FirebaseAnalytics mfirebase = Analytics.getFirebaseAnalytics(getActivity());
        mfirebase.setCurrentScreen(getActivity(), "Favorite Video Screen", null);
    }


    private void fetchFavouriteVideos() {
        // Sends the next page number as a string: pageNo 2 sends "3". The tenant slug comes from
        // preferences each time.
        presenter.fetchFavouriteVideos(String.valueOf(++pageNo), PreferenceUtil.getTenantSlugName(getActivity()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLogger = AppEventsLogger.newLogger(getActivity());

        // Stays registered until onDestroy, so it can fire before the view exists; onReceive
        // handles that with its null checks.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(favReceiver, new IntentFilter("favourite_intent_filter"));
        mTracker = ((UFSAcademyApplication) getActivity().getApplication()).getDefaultTracker();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_videos, null, false);
        String token = PreferenceUtil.getShotClassToken(getActivity());
        // Built on each view creation with the stored token, which is before onResume triggers the
        // first fetch.
        presenter = new FavouriteVideosPresenter(this, token, getContext());
        initView(view);
        favouriteVideoLogEvent();
        return view;
    }

    private void initView(View view) {
        mRecycler = view.findViewById(R.id.fav_recycler);
        mRecycler.setNestedScrollingEnabled(false);
        // A single-column list, where the courses tab uses a two-column grid.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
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
        if (view.getId() == R.id.btn_load_more) {
            // Appends the following page through updateUi.
            fetchFavouriteVideos();
        }
    }

    @Override
    public void updateUi(ArrayList<Content> list, boolean success, Integer recordsTotal, Integer recordsFiltered) {
        if (success) {
            if (list != null && list.size() > 0) {
                main_rl.setVisibility(View.VISIBLE);
                empty_rl.setVisibility(View.GONE);
                // Total 11 with 10 filtered shows load more; total 40 with 9 filtered hides it, as
                // does any total of ten or less.
                if (recordsTotal > 10 && recordsFiltered >= 10) {
                    loadMoreBtn.setVisibility(View.VISIBLE);
                } else {
                    loadMoreBtn.setVisibility(View.GONE);
                }
                // Marks the new page before appending it, so it matches the items already in edit
                // mode.
                if(mIsEditMode){
                    updateListForEditMode(list);
                }
                mList.addAll(list);
                // A new adapter is created over the whole accumulated list for each page.
                adapter = new FavVideosAdapter(mList, getActivity(), this, this);
                mRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Reports the videos tab, index 1, as having favourites.
                if (getParentFragment() instanceof MyFavouritesBase) {
                    ((MyFavouritesBase) getParentFragment()).isFavoritesAvailable(1, true);
                }
            } else if (pageNo == 1) {
                showEmptyView();
            } else {
                loadMoreBtn.setVisibility(View.GONE);
            }
        } else {
            // A failed load is treated as having no favourites.
            showEmptyView();
        }
    }

    /**
     * Switches to the empty layout and reports tab 1 as empty, so the parent hides edit if videos
     * is the current tab.
     */
    public void showEmptyView() {
        main_rl.setVisibility(View.GONE);
        empty_rl.setVisibility(View.VISIBLE);
        loadMoreBtn.setVisibility(View.GONE);
        if (getParentFragment() instanceof MyFavouritesBase) {
            ((MyFavouritesBase) getParentFragment()).isFavoritesAvailable(1, false);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog DialogUtil holds, which the parent's showProgress opens.
        DialogUtil.hideProgressDialog();
    }

    /**
     * Driven by the parent's getItemPosition on each edit toggle. It sets the flag on every loaded
     * item and redraws if an adapter exists. It expects mList to have been created by onResume.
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
     * Switches the given page on for editing; list must be non-null, which updateUi ensures before
     * calling.
     */
    private void updateListForEditMode(ArrayList<Content> list){
        for (Content program: list) {
            program.setEdit(true);
        }
    }

    @Override
    public void onDelete() {
        if (loadMoreBtn.getVisibility() == View.VISIBLE) {
            resetPageNo();
            fetchFavouriteVideos();
        }
        // Logged on every delete, whether or not a reload happened.
        Analytics.trackEvents(getActivity(), "Other", "Favourite", "Favourite Delete Button  Clicked", null);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(favReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        favouriteVideoLogEvent();
        Analytics.trackScreenName(getActivity(), "Favourite Video Screen");
        // Every resume starts over at page 1, so the list reflects the current favourites.
        resetPageNo();
        fetchFavouriteVideos();
    }


    private void resetPageNo() {
        // Replaces the list object, unlike the receiver, which clears it in place.
        mList = new ArrayList<>();
        pageNo = 0;
    }
}
