/*
 * Binds favourite courses to RecyclerView rows. Each row shows the course image (grayed out when
 * completed), its name and video count, and opens CourseVideoActivity on tap when online; in edit
 * mode it also shows a delete control. Deleting logs an event and asks the server to unfavourite
 * the course. Only on a true reply is the course removed from the list, the OnDeleteListener
 * notified, and either the list refreshed or the fragment asked to show its empty view. The list
 * passed in is held by reference, so removals here change the caller's list too.
 */
package com.raldeto.ufsacademy.features.home.favourites.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.favourites.model.Programs;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavCoursesAdapter extends RecyclerView.Adapter<FavCoursesAdapter.ViewHolder> {

    /**
     * Same callback type that FavVideosAdapter declares; it is called after each successful
     * server-side removal.
     */
    private final FavVideosAdapter.OnDeleteListener mListener;

    private Context mContext;
    private ArrayList<Programs> mData;
    private FavouriteCoursesFragment favouriteCoursesFragment;
    private boolean isCompletedByUser = false;

    public FavCoursesAdapter(Context mContext, ArrayList<Programs> mData, FavouriteCoursesFragment favouriteCoursesFragment, FavVideosAdapter.OnDeleteListener mListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.favouriteCoursesFragment = favouriteCoursesFragment;
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private static final String TAG = "FavCoursesAdapter";

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Courses without an image URL fall back to a fixed default image, so Glide is never given
        // an empty address.
        Programs program = mData.get(position);
        String imageurl = "";
        if (!TextUtils.isEmpty(program.getImageUrl())) {
            imageurl = program.getImageUrl();
        } else {
            imageurl = "https://images.example/media/default_course_image";
        }

        String title = program.getName();
        int noOfVideos = program.getShotClassesCount();

        // Each Programs item carries its own edit flag, and both the tap target and the icon are
        // set on every bind because recycled holders keep the visibility left by an earlier row.
        if (program.isEdit()) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        }

        holder.tittle.setText(title);
        if (noOfVideos <= 1) {
            holder.noOfVideos.setText(String.valueOf(noOfVideos) + " " + mContext.getString(R.string.single_video));
        } else {
            holder.noOfVideos.setText(String.valueOf(noOfVideos) + " " + mContext.getString(R.string.single_video));
        }

        program.getCompletedByUser().booleanValue();

        String programStatus = program.getProgramStatus();

        // The options are built before the status check so that the completed case can add its
        // gray filter to the same options before Glide loads.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.tn_pc)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC));

        // Status is matched ignoring case, so "completed" and "COMPLETED" both count; a null,
        // empty or any other status hides the completed badge, which must be reset here because
        // holders are recycled.
        if (!TextUtils.isEmpty(programStatus)) {
            if (programStatus.equalsIgnoreCase("Completed")) {
                holder.courseCompletedLayout.setVisibility(View.VISIBLE);
                // apply gray filter on course image
                requestOptions.transform(new ColorFilterTransformation(Color.argb(200, 60, 60, 60)));
            } else {
                holder.courseCompletedLayout.setVisibility(View.GONE);
            }
        } else {
            holder.courseCompletedLayout.setVisibility(View.GONE);
        }
        Glide.with(mContext)
                .load(imageurl)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);
        // A local copy is needed because the anonymous listener can only capture effectively final
        // variables, and imageurl is reassigned above.
        String finalImageurl = imageurl;
        holder.rLayoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps while offline are ignored silently.
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    // The genre-course label is built once and used both for the analytics event
                    // and as an extra for the next screen.
                    String gName_cName = Analytics.getGenreCourseLabel(program.getTopicName(), program.getName());
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IsMasterClass",program.isMasterClass());
                    Analytics.trackEvents(mContext, "Course".toLowerCase(), "favourite course clicked",
                            gName_cName, program.getName(),bundle);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("ProgramId", mData.get(position).getID());
                    bundle1.putBoolean("BUNDLE_FAV_COURSE", true);
                    bundle1.putString("ImageUrl", finalImageurl);
                    bundle1.putBoolean("last_activity_fav", true);
                    bundle1.putString("Course_Name", mData.get(position).getName());
                    bundle1.putString("genre_course", gName_cName);
                    // The overridePendingTransition call that follows casts mContext to Activity,
                    // so any other kind of context throws ClassCastException there.
                    mContext.startActivity(new Intent(mContext, CourseVideoActivity.class).putExtras(bundle1));
                    ((Activity) mContext).overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a position that no longer fits the list, for example position 3
                // after the list has shrunk to 3 items, before reading from mData.
                if (mData != null && mData.size() > 0 && position < mData.size()) {
                    // The app event records who removed which course before the server call is
                    // made, so it is logged even if the removal later fails.
                    AppEventsLogger logger=AppEventsLogger.newLogger(mContext);
                    Bundle params=new Bundle();
                    params.putString("UserId",PreferenceUtil.getUserName(mContext));
                    params.putInt("ProgramID",mData.get(position).getID());
                    params.putString("ProgramName",mData.get(position).getName());
                    logger.logEvent("Remove From Favourite Course",params);
                            // The removal request carries the stored class token, tenant slug and
                            // course id and runs asynchronously, so its callbacks arrive after
                            // this click handler has returned.
                            RetrofitClient.getInstance().removeFromFavoriteProgram(PreferenceUtil.getShotClassToken(mContext), PreferenceUtil.getTenantSlugName(mContext), mData.get(position).getID()).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(@NotNull Call<Boolean> call, @NotNull Response<Boolean> response) {
                            // Only an HTTP success whose body is exactly Boolean.TRUE counts;
                            // false, null or an error code leaves the list untouched.
                            if (response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body())) {
                                // Removes by object, using the course bound to this row, so later
                                // shifts in mData do not change which item is removed.
                                mData.remove(program);
                                mListener.onDelete();
                                // When the last course is removed, the fragment's empty view is
                                // shown instead of a refresh; otherwise the whole list is rebound,
                                // which also renews the positions captured by other rows'
                                // listeners.
                                if (!mData.isEmpty()) {
                                    notifyDataSetChanged();
                                } else {
                                    favouriteCoursesFragment.showEmptyView();
                                }
                            }
                        }

                        // Network failures are ignored: no message is shown and the row stays in
                        // the list.
                        @Override
                        public void onFailure(@NotNull Call<Boolean> call, @NotNull Throwable t) {

                        }
                    });
                }
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fav_courses, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row views once per holder; the casts need item_fav_courses to use TextViewMed
     * and TextViewRegular for those ids, or construction throws ClassCastException.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rLayoutImage;
        ImageView image;
        ImageView delete;
        ImageView deleteIcon;
        TextView tittle,noOfVideos;
        LinearLayout courseCompletedLayout;

        public ViewHolder(View view) {
            super(view);
            rLayoutImage = (RelativeLayout) view.findViewById(R.id.rlayout_fav_course_img);
            image = view.findViewById(R.id.image);
            delete = view.findViewById(R.id.delete);
            deleteIcon = view.findViewById(R.id.delete_icon);
            tittle = (TextViewMed) view.findViewById(R.id.tv_tittle);
            noOfVideos = (TextViewRegular) view.findViewById(R.id.tv_no_of_videos);
            courseCompletedLayout = (LinearLayout) view.findViewById(R.id.completed_layout_fav_course);
        }
    }
}
