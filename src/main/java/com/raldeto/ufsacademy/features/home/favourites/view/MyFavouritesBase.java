/*
 * Hosts the favourites screen: two tab buttons over a non-swipeable pager whose page 0 is
 * FavouriteCoursesFragment and page 1 is FavouriteVideoFragment. Button clicks and the page-change
 * listener keep currentFragTabPos, the pager position and the buttons' selected state in step, all
 * through setCourseVideoTabSelection. The children report through isFavoritesAvailable whether
 * their tab has favourites, and that decides whether the edit control is visible. Toggling edit
 * flips one shared flag and calls notifyDataSetChanged, and the pager adapter's getItemPosition
 * passes that flag to each child.
 */
package com.raldeto.ufsacademy.features.home.favourites.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager.widget.ViewPager;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

public class MyFavouritesBase extends Fragment implements IFavoriteView {
    /**
     * The tab shown now, 0 for courses and 1 for videos. isFavoritesAvailable repaints the header
     * only for this tab.
     */
    private int currentFragTabPos = 0;
    private TextView edit;
    private Button f_courses, f_videos;
    private NonSwipeableViewPager mPager;
    private FavouritePagerAdapter pagerAdapter;
    /**
     * One flag shared by both tabs, read in the pager adapter's getItemPosition.
     */
    private boolean isEditMode;
    /**
     * Whether each tab's last load found favourites. These decide whether the edit control is
     * shown for that tab.
     */
    private boolean isFavCoursePresent, isFavVideoPresent;

    public static MyFavouritesBase newInstance() {
        return new MyFavouritesBase();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite_base, null, false);
        initView(view);
        // Sent each time the view is created.
        gaMyFavouriteScreenTracking();
        return view;
    }

    private void gaMyFavouriteScreenTracking() {
        Analytics.trackGoogleAnalyticsEvents(getActivity(), "Click", "Home Screen", "Favorites");
        LogUtil.d("GaTracking ", "Home Screen Click Favorites");
    }

    private void initView(View view) {
        f_videos = view.findViewById(R.id.btn_videos);
        f_courses = view.findViewById(R.id.btn_courses);
        // Courses starts selected to match the pager's first page, just as currentFragTabPos
        // starts at 0.
        f_courses.setSelected(true);
        f_courses.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        edit = (TextViewRegular) view.findViewById(R.id.edit_acc);
        mPager = view.findViewById(R.id.pager);
        pagerAdapter = new FavouritePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    currentFragTabPos = 0;
                    setCourseVideoTabSelection(0);
                } else if (i == 1) {
                    currentFragTabPos = 1;
                    setCourseVideoTabSelection(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        f_courses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the other tab is selected, so tapping the current tab does
                // nothing.
                if (f_videos.isSelected()) {
                    currentFragTabPos = 0;
                    setCourseVideoTabSelection(0);
                    mPager.setCurrentItem(0, true);
                }
            }
        });
        f_videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (f_courses.isSelected()) {
                    currentFragTabPos = 1;
                    setCourseVideoTabSelection(1);
                    mPager.setCurrentItem(1, true);
                }
            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the label between edit and done; notifyViewPagerChange carries the new
                // flag to the children.
                if (MyFavouritesBase.this.isEditMode) {
                    MyFavouritesBase.this.edit.setText(MyFavouritesBase.this.getString(R.string.edit));
                    isEditMode = false;
                    notifyViewPagerChange();
                } else {
                    MyFavouritesBase.this.edit.setText(MyFavouritesBase.this.getString(R.string.done));
                    isEditMode = true;
                    notifyViewPagerChange();
                }
            }
        });
    }

    private void notifyViewPagerChange() {
        // Makes the ViewPager call getItemPosition for each attached child, and that is where edit
        // mode reaches them.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns early when detached or before initView has run. It unselects both buttons and hides
     * edit, then selects pos and shows edit only if that tab has favourites. For example, pos 1
     * with isFavVideoPresent false leaves edit hidden even when courses has favourites.
     */
    private void setCourseVideoTabSelection(int pos) {
        Context context = this.getActivity();
        if (context == null || edit == null || f_courses == null || f_videos == null) {
            return;
        }
        edit.setVisibility(View.GONE);
        f_courses.setSelected(false);
        f_courses.setTextColor(ContextCompat.getColor(getActivity(), R.color.b7b7b7));
        f_videos.setSelected(false);
        f_videos.setTextColor(ContextCompat.getColor(getActivity(), R.color.b7b7b7));
        if (pos == 0) {
            f_courses.setSelected(true);
            f_courses.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            if (isFavCoursePresent) {
                edit.setVisibility(View.VISIBLE);
            }
        } else if (pos == 1) {
            f_videos.setSelected(true);
            f_videos.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            if (isFavVideoPresent) {
                edit.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProgress() {
        // Opens the dialog that each child's hideProgress dismisses.
        DialogUtil.showProgressDialog(getActivity(), true);
    }

    @Override
    public void hideProgress() {
        DialogUtil.hideProgressDialog();
    }

    @Override
    public void isFavoritesAvailable(int pos, boolean isAvailable) {
        if (pos == 0) {
            isFavCoursePresent = isAvailable;
        } else if (pos == 1) {
            isFavVideoPresent = isAvailable;
        }
        if (currentFragTabPos == pos) {
            setCourseVideoTabSelection(pos);
        }
    }

    /**
     * Supplies a new child for position 0 or 1. getCount of 2 means the null default is never
     * requested.
     */
    private class FavouritePagerAdapter extends FragmentStatePagerAdapter {


        private FavouritePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FavouriteCoursesFragment.newInstance();
                case 1:
                    return FavouriteVideoFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            if(object instanceof FavouriteCoursesFragment){
                ((FavouriteCoursesFragment)object).updateFragment(isEditMode);
            } else if( object instanceof  FavouriteVideoFragment) {
                ((FavouriteVideoFragment) object).updateFragment(isEditMode);
            }

            return super.getItemPosition(object);
        }
    }
}
