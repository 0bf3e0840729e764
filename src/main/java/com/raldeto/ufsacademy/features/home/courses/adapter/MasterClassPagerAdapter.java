/*
 * Builds the ViewPager pages for a list of assigned trainings. instantiateItem inflates a page,
 * binds it and adds it to the container, and destroyItem removes it; the page view itself is the
 * key object. Binding loads the image with rounded corners, applies a grey filter to completed
 * items, and decides between the unlocked label and the lock overlay. It also fills in the name,
 * duration, video count and a fixed quiz count, and sends clicks to an optional listener. setData
 * swaps the list, and because getItemPosition always returns POSITION_NONE, every existing page is
 * rebuilt.
 */
package com.raldeto.ufsacademy.features.home.courses.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.CourseClickLisner;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DateUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class MasterClassPagerAdapter extends PagerAdapter {

    /**
     * The list is kept by reference, not copied, so getCount reflects any outside change to it;
     * only notifyDataSetChanged refreshes the pages.
     */
    private List<AssignedTraining> list;
    /**
     * Optional: while it is null, page clicks do nothing. Clicks read the field when they happen,
     * so a listener set after pages exist still receives them.
     */
    private CourseClickLisner callBack;

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged rebuild pages that already exist, so
     * setData updates every page.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setPageSelectionListener(CourseClickLisner callBack) {
        this.callBack = callBack;
    }

    /**
     * The list must not be null, because getCount calls size on it.
     */
    public MasterClassPagerAdapter(List<AssignedTraining> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the inflated page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without attaching to the container and added explicitly below,
        // after binding.
        View listItemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_masterclass_home, container, false);
        AssignedTraining item = list.get(position);
        bindData(listItemView, item);
        container.addView(listItemView);
        return listItemView;
    }

    @SuppressLint("CheckResult")
    private void bindData(View listItemView, AssignedTraining item) {

        ImageView imageView = listItemView.findViewById(R.id.iv_master_image);
        TextView tMasterCourseName = listItemView.findViewById(R.id.t_master_course_name);
        TextView tMasterDuartion = listItemView.findViewById(R.id.t_master_duration);
        TextView tMasterVideoCount = listItemView.findViewById(R.id.t_master_video_count);
        TextView tMasterQuizCount = listItemView.findViewById(R.id.t_master_quiz_count);
        LinearLayout unlockLlCps = listItemView.findViewById(R.id.mstr_adp_unlock_ll);
        TextView assignedTv = listItemView.findViewById(R.id.mstr_assigned_tv);

        String imageUrl = item.imageURL;

        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = String.valueOf(listItemView.getContext().getDrawable(R.drawable.background_image));
        }

        RequestOptions option = new RequestOptions()
                .placeholder(listItemView.getContext().getDrawable(R.drawable.background_image))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Default look for pages not completed: image fitted inside the frame with corners rounded
        // by 10.
        option.transform(new FitCenter(), new RoundedCorners(10));

        // The unlocked-label check below runs only for items not completed by the user. For
        // completed items, assignedTv keeps whatever visibility the layout gave it.
        if (item.isCompletedByUser) {
            option.transform(new CenterCrop(), new RoundedCorners(10), new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
        } else {
            // The unlocked label needs a course that is paid or code-locked, has been unlocked by
            // the user, and whose unlock date is within a DateUtils.findDifference of 7 or less
            // from today.
            if (((item.isPaymentEnabled || item.isCourseLockedByCode) && item.isCourseUnlockedByUser
                    && DateUtils.findDifference(item.unlockedDate, DateUtils.getCurrentDate()) <= 7) && !item.isCompletedByUser) {
                assignedTv.setVisibility(View.VISIBLE);
            } else {
                assignedTv.setVisibility(View.GONE);
            }
        }

        // This must run after assignedTv's visibility is set, because the overlay appears only
        // when that label is hidden. It then needs an item not completed, plus either a code lock
        // the user has not lifted or a paid course not purchased.
        if ((item.isCourseLockedByCode && !item.isCourseUnlockedByUser && assignedTv.getVisibility() == View.GONE) && !item.isCompletedByUser
                || (item.isPaymentEnabled && !item.isPurchased() && assignedTv.getVisibility() == View.GONE && !item.isCompletedByUser)) {
            unlockLlCps.setVisibility(View.VISIBLE);
        } else {
            unlockLlCps.setVisibility(View.GONE);
        }

        // Glide.with on the page view ties the request to that view's lifecycle.
        Glide.with(listItemView)
                .load(imageUrl)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        tMasterCourseName.setText(!TextUtils.isEmpty(item.programName) ? item.programName : "");

        tMasterDuartion.setText(AppUtils.getParsedTimeDuration(listItemView.getContext(), item.videoDuration, false));

        tMasterVideoCount.setText(String.valueOf(listItemView.getContext().getString(R.string.video_count,
                item.shotClassCount)));

        // quiz count is always shown as one
        tMasterQuizCount.setText(listItemView.getContext().getString(R.string.quiz_count, 1));

        listItemView.findViewById(R.id.layout_master_complete).setVisibility(item.isCompletedByUser ?
                View.VISIBLE : View.GONE);
        // The lambda captures the item bound to this page, so a click reports that item even after
        // setData, until the page is rebuilt.
        listItemView.setOnClickListener(v -> {
            if (callBack != null) callBack.onPageSelect(item);
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    public void setData(List<AssignedTraining> trainingList) {
        // A null list is ignored and the current pages remain. Any other list is kept by
        // reference.
        if (trainingList == null) {
            return;
        }
        this.list = trainingList;
        notifyDataSetChanged();
    }

    public interface OnViewPagerSelector {
        void onPageSelector(AssignedTraining data);
    }
}
