/*
 * Shows one genre's courses as horizontal cards: each card gets its image, title, video count and
 * a lock overlay or "unlocked" tag. A tap passes the card's course to the click listener, unless
 * the course is null or has an empty program id. The backing list can be swapped whole
 * (notifyData), extended by a page of courses (notifyNewDataSetChanges), or have its last course's
 * loading flag changed (notifyDataSetChangeForLoaded). Card size is handled by the
 * CustomItemVisibleViewHolder base, with the values supplied through this holder's two overrides.
 */
package com.raldeto.ufsacademy.features.home.search.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestLaunch;
import com.raldeto.ufsacademy.features.home.search.model.Courses;
import com.raldeto.ufsacademy.features.home.search.model.SearchResultResponseModel;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.views.CustomItemVisibleViewHolder;

import java.util.List;

public class SearchResultCourseHorizontalRVAdapter extends RecyclerView.Adapter<SearchResultCourseHorizontalRVAdapter.ViewHolder> {

    /**
     * Held by reference. After notifyData it is the caller's own list, so appends made in
     * notifyNewDataSetChanges also change that caller's list.
     */
    private List<Courses> list;
    private Context mContext;
    private GuestLaunch.CourseClickLisner mCourseClicklistener;

    public SearchResultCourseHorizontalRVAdapter(Context context, List<Courses> courseList, GuestLaunch.CourseClickLisner listener) {
        this.mContext = context;
        this.list = courseList;
        this.mCourseClicklistener = listener;
    }

    private void showProgressBarForPagination(ViewHolder holder, SearchResultResponseModel searchResultResponseModel) {
        if (searchResultResponseModel.isShowVerticalProgressBar()) holder.progressBar.setVisibility(View.VISIBLE);
        else holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list; the outer adapter starts it as an empty ArrayList.
        return list.size();
    }

    public boolean isLoading() {
        // Reads the showProgressBar flag of the last course; the list must not be empty.
        return list.get(list.size() - 1).isShowProgressBar();
    }

    public void notifyData(List<Courses> pagedListVerticalList) {
        list = pagedListVerticalList;
        notifyDataSetChanged();
    }

    public void notifyDataSetChangeForLoaded(boolean isShowProgressBar) {
        // Only the last course is rebound; with 6 courses this is notifyItemRangeChanged(5, 1).
        // The list must not be empty.
        list.get(list.size() - 1).setShowProgressBar(isShowProgressBar);
        notifyItemRangeChanged(list.size() - 1, 1);
    }

    public void notifyNewDataSetChanges(List<Courses> pagedListVerticalList) {
        list.addAll(pagedListVerticalList);
        // The insert start is worked out after the append. With 6 courses and 4 new ones the size
        // becomes 10, and the call is notifyItemRangeInserted(6, 4), so the existing cards are not
        // rebound.
        notifyItemRangeInserted((list.size() - pagedListVerticalList.size()), pagedListVerticalList.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Courses data = list.get(position);
        LogUtil.d("Testing", data.getName());
        holder.bindToHolder(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_search_course_horizontal_rv, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends CustomItemVisibleViewHolder {

        private ImageView imgCoursePic;
        private TextView tAssignCourseTitle;
        private TextView tAssignVideoCount;
        private FrameLayout layoutCardParent;
        private TextView course_new_tag;
        private ProgressBar progressBar;
        private LinearLayout lockLl;

        public ViewHolder(View itemView) {
            super(itemView);
            imgCoursePic = itemView.findViewById(R.id.iv_assign_course_picture);
            tAssignCourseTitle = itemView.findViewById(R.id.t_assign_course_title);
            tAssignVideoCount = itemView.findViewById(R.id.t_assign_course_video_count);
            layoutCardParent = itemView.findViewById(R.id.layout_assign_background);
            course_new_tag = itemView.findViewById(R.id.t_course_new_tag);
            progressBar = itemView.findViewById(R.id.progress_bar);
            lockLl = itemView.findViewById(R.id.srh_crs_unlock_ll);
            itemView.setTag(Boolean.FALSE);
            // The card frame is handed to the base class for resizing; getAspectRatio and
            // getItemVisibleCount below supply 1.16 and 2.8 to it.
            super.setItemForResizingBasedOnScreenSize(layoutCardParent);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition can be NO_POSITION during layout changes; such clicks are
                // ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The list is read at tap time, so a tap reflects whatever list notifyData last
                // installed. A null course or an empty program id gives no callback.
                Courses courses = list.get(getAdapterPosition());
                if (courses == null || courses.getProgramId().isEmpty()) return;
                mCourseClicklistener.onCourseClick(courses);
            });
        }


        @TargetApi(Build.VERSION_CODES.M)
        private void bindToHolder(Courses data) {
            // An empty image URL skips the Glide load. Glide caches images of all kinds on disk
            // and cross-fades them in.
            if (!TextUtils.isEmpty(data.getImageUrl())) {

                Glide.with(mContext)
                        .load(data.getImageUrl())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imgCoursePic);
            }
            // An empty name leaves the title text untouched.
            if (!TextUtils.isEmpty(data.getName())) {
                tAssignCourseTitle.setText(data.getName());
            }
            // A null or zero count leaves the text untouched. A count of 1 is followed by the
            // video_count_lt_1 string; a count of 3 gives "3" followed by video_count_gt_1.
            if (data.getShotClassesCount() != null && data.getShotClassesCount() != 0) {
                if (data.getShotClassesCount() > 1)
                    tAssignVideoCount.setText(String.valueOf(data.getShotClassesCount()).concat(mContext.getString(R.string.video_count_gt_1)));
                else
                    tAssignVideoCount.setText(String.valueOf(data.getShotClassesCount()).concat(mContext.getString(R.string.video_count_lt_1)));
            }

            // The tag is hidden first, so only the unlocked branch below can show it on a recycled
            // card.
            course_new_tag.setVisibility(View.GONE);
            // A course locked by code but not unlocked by the user shows the lock overlay. One
            // unlocked by the user or purchased gets a green "unlocked" tag. Any other course has
            // the lock hidden with INVISIBLE, which keeps its space.
            if (data.isCourseLockedByCode() && !data.isCourseUnlockedByUser()) {
                lockLl.setVisibility(View.VISIBLE);
            } else if ((data.isCourseLockedByCode() && data.isCourseUnlockedByUser()) || data.isPurchased()) {
                course_new_tag.setVisibility(View.VISIBLE);
                course_new_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.rounded_corner_button_green));
                course_new_tag.setText(mContext.getString(R.string.unlocked));
            } else {
                lockLl.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Flips the selected flag of the course at this holder's position and rebinds just that
         * card; courseId and tagName are not read.
         */
        private void toggleView(int courseId, String tagName) {
            Courses data = list.get(getAdapterPosition());
            if (data.isSelected()) {
                data.setSelected(false);
            } else {
                data.setSelected(true);
            }
            notifyItemRangeChanged(getAdapterPosition(), 1);
        }

        @Override
        public float getAspectRatio() {
            return 1.16f;
        }

        @Override
        public float getItemVisibleCount() {
            return 2.8f;
        }
    }
}
