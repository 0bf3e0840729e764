/*
 * Binds favourite videos to RecyclerView rows, each built from a Content entry that holds a
 * program and a shot class. A row shows the image, course name, video name and formatted duration,
 * opens CourseVideoActivity at that video on tap when online, and offers deletion in edit mode.
 * Deleting logs an event and asks the server to unfavourite the video. On a true reply the entry
 * is removed from the shared list, OnDeleteListener fires, and the list is refreshed or the
 * fragment shows its empty view. OnDeleteListener is declared here and also used by
 * FavCoursesAdapter.
 */
package com.raldeto.ufsacademy.features.home.favourites.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.favourites.model.Content;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavVideosAdapter extends RecyclerView.Adapter<FavVideosAdapter.ViewHolder> {

    /**
     * A single callback that both favourites adapters invoke once an item has been removed on the
     * server and locally.
     */
    public interface OnDeleteListener {
        void onDelete();
    }

    private final OnDeleteListener mListener;
    private ArrayList<Content> mData;
    private Context mContext;
    private FavouriteVideoFragment favouriteVideoFragment;

    public FavVideosAdapter(ArrayList<Content> mData, Context mContext, FavouriteVideoFragment favouriteVideoFragment, OnDeleteListener mListener) {
        this.mData = mData;
        this.mContext = mContext;
        this.favouriteVideoFragment = favouriteVideoFragment;
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Content content = mData.get(position);
        String imageurl = "";
        // The image comes from the shot class, not the program; a null or empty URL falls back to
        // the default image.
        if (!TextUtils.isEmpty(content.getShotClass().getImageUrl())) {
            imageurl = content.getShotClass().getImageUrl();
        } else {
            imageurl = "https://images.example/media/default_course_image";
        }
        String title = content.getPrograms().getName();
        String videoTittle = content.getShotClass().getName();
        String videoDuration = content.getShotClass().getVideoDuration();

        // Visibility is set in both branches because recycled holders keep whatever an earlier row
        // left.
        if (content.isEdit()) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        }

        String finalImageurl = imageurl;
        holder.layoutItemParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while offline do nothing.
                if (NetworkUtils.isNetworkConnected(mContext)) {
                    Bundle bundle1 = new Bundle();
                    // Unlike the course adapter, these extras carry the shot class id under
                    // FAV_VIDEO_ID alongside the program id, with no course name or analytics
                    // label.
                    bundle1.putInt("ProgramId", content.getPrograms().getID());
                    bundle1.putBoolean("BUNDLE_FAV_VIDEO", true);
                    bundle1.putInt("FAV_VIDEO_ID", content.getShotClass().getID());
                    bundle1.putString("ImageUrl", finalImageurl);
                    bundle1.putBoolean("last_activity_fav", true);
                    // mContext must be an Activity for the transition override that follows, since
                    // it is cast there.
                    mContext.startActivity(new Intent(mContext, CourseVideoActivity.class).putExtras(bundle1));
                    ((Activity) mContext).overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                }
            }
        });

        Glide.with(mContext)
                .load(imageurl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.image);
        holder.tittle.setText(title);
        holder.videoTittle.setText(videoTittle);
        // The raw duration string is formatted by AppUtils.getParsedTimeDuration with its boolean
        // flag set to true.
        holder.duration.setText(AppUtils.getParsedTimeDuration(mContext, videoDuration, true));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The removal event is logged before the server call, so it is recorded whether or
                // not the removal succeeds; its ids are read from mData at the bind-time position.
                AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                Bundle params = new Bundle();
                params.putString("UserId", PreferenceUtil.getUserName(mContext));
                params.putInt("ProgramID", mData.get(position).getPrograms().getID());
                params.putString("ProgramName", mData.get(position).getPrograms().getName());
                params.putInt("ShotClassID", mData.get(position).getShotClass().getID());
                params.putString("ShotClassName", mData.get(position).getShotClass().getName());
                logger.logEvent("Remove From Favourite Videos", params);
                // The request identifies the video by both program id and shot class id, taken
                // from the Content bound to this row.
                RetrofitClient.getInstance().removeFromFavoriteShotClassVideo(PreferenceUtil.getShotClassToken(mContext), PreferenceUtil.getTenantSlugName(mContext), content.getPrograms().getID(), content.getShotClass().getID()).enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NotNull Call<Boolean> call, @NotNull Response<Boolean> response) {
                        // Removes the item bound to this row, so later list changes do not
                        // shift which item is removed.
                        if (response.isSuccessful() && Boolean.TRUE.equals(response.body()) && mData.remove(content)) {
                            // remove(content) returns false if the entry is already gone, so a
                            // second successful reply for the same row does not fire the listener
                            // or refresh again.
                            mListener.onDelete();
                            // An emptied list switches the fragment to its empty view; otherwise
                            // the whole list is rebound, so every row's captured position matches
                            // the list again.
                            if (!mData.isEmpty()) {
                                notifyDataSetChanged();
                            } else {
                                favouriteVideoFragment.showEmptyView();
                            }
                        }
                    }

                    // Failures are ignored: nothing is shown and the row stays.
                    @Override
                    public void onFailure(@NotNull Call<Boolean> call, @NotNull Throwable t) {

                    }
                });
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fav_videos, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds the row views once; the casts need item_fav_videos to use TextViewRegular and
     * TextViewMed for those ids, or construction throws ClassCastException.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutItemParent;
        ImageView image;
        ImageView delete;
        ImageView deleteIcon;
        TextView tittle, videoTittle, duration;

        public ViewHolder(View view) {
            super(view);
            layoutItemParent = view.findViewById(R.id.layout_fav_video_parent);
            image = view.findViewById(R.id.image);
            delete = view.findViewById(R.id.delete);
            deleteIcon = view.findViewById(R.id.delete_icon);
            tittle = (TextViewRegular) view.findViewById(R.id.tv_tittle);
            videoTittle = (TextViewMed) view.findViewById(R.id.tv_video_tittle);
            duration = (TextViewRegular) view.findViewById(R.id.tv_duration);

        }
    }
}
