/*
 * Shows an overlay card over the course video player that offers either the quiz or the next
 * track, chosen by the "QuizNextOverlayCallFor" argument read in onCreate. onCreateView builds the
 * views, picks the card and sizes it for fullscreen or portrait. Unless only videos were watched
 * at launch, it also starts a ten-second countdown on a Handler that then calls back into
 * CourseVideoActivity. Taps on the cards or on the text block do the same navigation at once. The
 * timer and the taps share CourseVideoActivity's static isNavigatedToQuiz and
 * isNavigatedToNextTrack flags, so only the first trigger navigates, and onDestroyView cancels any
 * pending tick.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import static com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity.isNavigatedToNextTrack;
import static com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity.isNavigatedToQuiz;

import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;

/**
 * This fragment is added into CourseVideoActivity for showing Quiz or Next Track Video
 */
public class OverlayQuizNextTrackFragment extends Fragment implements IOverlayQuizNextTrackFragmentView {

    /**
     * Handler and Runnable that drive the once-per-second countdown. Both are null before the
     * timer starts, after it reaches zero and after releaseOverlayHandler, and
     * releaseOverlayHandler only cancels when both are set.
     */
    private Handler handlerOverlayDuration;
    private Runnable runnableOverlayDuration;
    /**
     * Holds "NavToQuiz" or "NavToNextTrack" to pick both the card shown and the navigation target.
     * It is null when the fragment has no arguments, and then initializeView switches on neither
     * card.
     */
    private String overlayNavForStr;
    /**
     * Seconds left before automatic navigation; initializeOverlayTimer sets it to 10 and each tick
     * takes one off.
     */
    private int overlayDurationCounter;
    private String nextTrackImgURL;
    /**
     * Both flags are filled in onCreate, so they are ready before onCreateView reads them.
     * isPlayerFullScreen picks the landscape or the portrait sizing. isOnlyVideosWatchedAtLaunch
     * turns off the countdown and hides its text, which leaves taps as the only way to navigate.
     */
    private boolean isPlayerFullScreen = false;
    private boolean isOnlyVideosWatchedAtLaunch = false;
    //Views
    private RelativeLayout rLayoutOverlayParent;
    /**
     * These views are looked up once in initializeView, and the public resize methods use them, so
     * those methods can only work after onCreateView has run.
     */
    private CardView cardViewQuizImage, cardViewNextTrack;
    private ImageView imgQuizThumb;
    private TextView tQuizThumb, tQuizTitle, tQuizNavDuration;
    private RelativeLayout rLayoutQuizText;

    //Set the Overlay Timer
    private void initializeOverlayTimer(){
        //Initial overlay count
        overlayDurationCounter = 10;
        // The duration text shows the starting value straight away, prefix + "10" + suffix,
        // because the first tick only lands one second later.
        if(!isOnlyVideosWatchedAtLaunch){
            tQuizNavDuration.setVisibility(View.VISIBLE);
            //Update the text with counter value
            tQuizNavDuration.setText(getString(R.string.player_overlay_nav_duration_prefix).concat(String.valueOf(overlayDurationCounter).concat(getString(R.string.player_overlay_nav_duration_suffix))));
        }
        else{
            //Hide the text containing the duration for navigation
            tQuizNavDuration.setVisibility(View.GONE);
        }

        if(!isOnlyVideosWatchedAtLaunch) {
            //Initialize handler/runnable for countdown
            handlerOverlayDuration = new Handler();
            // Each run takes one off the counter and redraws the text. For example, 10 becomes 9
            // after one second, and on the tenth run, about ten seconds in, 1 becomes 0; the chain
            // then stops and navigation fires. Until then the runnable reposts itself with a 1000
            // ms delay.
            runnableOverlayDuration = () -> {
                //Decrement the duration counter by 1(second)
                --overlayDurationCounter;
                //Update countdown on UI TextView
                tQuizNavDuration.setText(getString(R.string.player_overlay_nav_duration_prefix).concat(String.valueOf(overlayDurationCounter).concat(getString(R.string.player_overlay_nav_duration_suffix))));

                //Recursively call handler to update UI on every 1 second
                if (overlayDurationCounter == 0 || handlerOverlayDuration == null || runnableOverlayDuration == null) {
                    // Both are cleared before navigating, so the chain cannot be reposted and a
                    // later releaseOverlayHandler finds nothing to cancel.
                    handlerOverlayDuration = null;
                    runnableOverlayDuration = null;
                    //Navigate to desire activity(quiz/next track)
                    if(getActivity() != null) {
                        // The shared static flag is checked and set before the activity is called.
                        // A target already reached by a tap, or by an earlier trigger, is
                        // therefore not started a second time; the next-track branch below follows
                        // the same pattern.
                        if (overlayNavForStr.equals("NavToQuiz")) {
                            if (!isNavigatedToQuiz) {
                                isNavigatedToQuiz = true;
                                ((CourseVideoActivity) getActivity()).navigateUserToQuizActivity();
                            }
                        } else if (overlayNavForStr.equals("NavToNextTrack")) {
                            if (!isNavigatedToNextTrack) {
                                isNavigatedToNextTrack = true;
                                ((CourseVideoActivity) getActivity()).initiatePlayForNextTrack();
                            }
                        }
                    }
                } else {
                    // The counter has not reached zero yet, so the next tick is scheduled one
                    // second from now.
                    handlerOverlayDuration.postDelayed(runnableOverlayDuration, 1000);
                }
            };
            //Initial call for countdown
            handlerOverlayDuration.postDelayed(runnableOverlayDuration, 1000);
        }
    }

    /**
     * Finds the views, resets the shared navigation flags, shows the card that matches
     * overlayNavForStr, applies fullscreen or portrait sizing, starts the countdown and wires the
     * tap listeners. The sizing must come after the card choice, because both resize methods check
     * which card is VISIBLE to decide what to resize.
     */
    private void initializeView(@NonNull View view) {
        //Initialize views
        rLayoutOverlayParent = view.findViewById(R.id.rlayout_overlay_quizcard_parent);
        cardViewQuizImage = view.findViewById(R.id.cardview_overlay_quizcard);
        imgQuizThumb = view.findViewById(R.id.iv_overlay_quizcard);
        tQuizThumb = view.findViewById(R.id.t_overlay_quizcard);
        rLayoutQuizText = view.findViewById(R.id.rlayout_overlay_quizcard_text);
        tQuizTitle = view.findViewById(R.id.t_overlay_quizcard_title);
        tQuizNavDuration = view.findViewById(R.id.t_overlay_quizcard_duration);
        cardViewNextTrack = view.findViewById(R.id.cardview_overlay_next_track);
        ImageView imgNextTrack = view.findViewById(R.id.iv_overlay_next_track);

        //Turn Off the flags
        isNavigatedToQuiz = false;
        // Resetting both static flags here lets each newly created overlay navigate once, even
        // when an earlier overlay already set them.
        isNavigatedToNextTrack = false;

        //Show overlay based on requester(Next video / Quiz)
        if (overlayNavForStr != null) {
            // Any value other than the two known ones matches no case and leaves the cards and the
            // title as the layout inflated them.
            switch (overlayNavForStr) {
                case "NavToQuiz":
                    //Show quiz overlay
                    cardViewQuizImage.setVisibility(View.VISIBLE);
                    cardViewNextTrack.setVisibility(View.GONE);
                    tQuizTitle.setText(getString(R.string.player_overlay_quiz_title));
                    break;
                case "NavToNextTrack":
                    //Show next track overlay
                    cardViewNextTrack.setVisibility(View.VISIBLE);
                    cardViewQuizImage.setVisibility(View.GONE);
                    tQuizTitle.setText(getString(R.string.player_overlay_next_track_title));

                    //If image url is not null, load image into next track image view
                    if(nextTrackImgURL != null && getActivity() != null){
                        Glide.with(getActivity())
                                .load(nextTrackImgURL)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(imgNextTrack);
                    }
                    break;
            }
        }

        //Adjust the overlay layout for fullscreen or normal mode
        if (isPlayerFullScreen) {
            overlayQuizInLandscape();
        } else {
            overlayQuizInPortrait();
        }

        //Initialize the overlay timer
        initializeOverlayTimer();

        //Set the listener for navigating to quiz page, on click event for cardViewQuizImage
        cardViewQuizImage.setOnClickListener(v -> {
            // Setting the flag before calling the activity stops a second tap, or the countdown
            // reaching zero, from opening the quiz again.
            if(!isNavigatedToQuiz){
                if(getActivity() != null ) {
                    isNavigatedToQuiz = true;
                    ((CourseVideoActivity) getActivity()).navigateUserToQuizActivity();
                }
            }
        });

        //Set the listener for navigating to quiz page or next track, on click event for rLayoutQuizText
        rLayoutQuizText.setOnClickListener(v -> {
            // The text block serves both templates, so it branches on overlayNavForStr the same
            // way the countdown does.
            if (overlayNavForStr.equals("NavToQuiz")) {
                if (!isNavigatedToQuiz) {
                    if(getActivity() != null ) {
                        isNavigatedToQuiz = true;
                        ((CourseVideoActivity) getActivity()).navigateUserToQuizActivity();
                    }
                }
            } else if (overlayNavForStr.equals("NavToNextTrack")) {
                if (!isNavigatedToNextTrack) {
                    if(getActivity() != null ) {
                        isNavigatedToNextTrack = true;
                        ((CourseVideoActivity) getActivity()).initiatePlayForNextTrack();
                    }
                }
            }
        });

        //Set the listener for navigating to next track, on click event for cardViewNextTrack
        cardViewNextTrack.setOnClickListener(v -> {
            if(!isNavigatedToNextTrack){
                if(getActivity() != null) {
                    isNavigatedToNextTrack = true;
                    ((CourseVideoActivity) getActivity()).initiatePlayForNextTrack();
                }
            }
        });
    }

    //Constructor
    public OverlayQuizNextTrackFragment() { }

    //Static method to return Instance of this fragment
    public static OverlayQuizNextTrackFragment newInstance() {
        return new OverlayQuizNextTrackFragment();
    }

    /**
     * Returns the Fragment default creation extras unchanged.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the argument keys "IsPlayerFullscreen", "QuizNextOverlayCallFor", "NextTrackImage"
        // and "OnlyVideosWatched". A missing boolean gives false and a missing string gives null.
        if (getArguments() != null) {
            isPlayerFullScreen = getArguments().getBoolean("IsPlayerFullscreen", false);
            overlayNavForStr = getArguments().getString("QuizNextOverlayCallFor");
            nextTrackImgURL = getArguments().getString("NextTrackImage");
            isOnlyVideosWatchedAtLaunch = getArguments().getBoolean("OnlyVideosWatched",false);
        } else {
            // Without arguments every setting falls back to its default, so no card is chosen and
            // the portrait sizing is used.
            isPlayerFullScreen = false;
            overlayNavForStr = null;
            nextTrackImgURL = null;
            isOnlyVideosWatchedAtLaunch = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.overlay_quiz_next_video_card, container, false);
        // initializeView runs before the view is returned, so the countdown starts when the view
        // is created, not when it first becomes visible.
        initializeView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the pending tick here keeps the countdown from touching views that no longer
        // exist or navigating after the view is gone.
        super.onDestroyView();
        //Release all Handlers
        releaseOverlayHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        //Fire Analytics event for screen
        Analytics.trackScreenName(getActivity(), "Overlay Next Track Screen");
    }

    //Update/refresh the UI for LandScape(Fullscreen) mode
    @Override
    public void overlayQuizInLandscape() {

        // Resources come from the host activity, so nothing is resized while the fragment is
        // detached. getDimension returns pixels, which is why layout params take (int) casts and
        // text sizes use COMPLEX_UNIT_PX, so the text is not scaled a second time.
        if(getActivity() == null){
            return;
        }
        //Update the parent layout
        ViewGroup.LayoutParams rlParam = rLayoutOverlayParent.getLayoutParams();
        rlParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_land_layout_parent_width);
        rlParam.height = (int) getActivity().getResources().getDimension(R.dimen.overlay_land_layout_parent_height);
        rLayoutOverlayParent.setLayoutParams(rlParam);

        //Update properties based on template(quiz or next track)
        if(cardViewQuizImage != null && cardViewQuizImage.getVisibility() == View.VISIBLE){
            //Update card view width
            ViewGroup.LayoutParams cvParam = cardViewQuizImage.getLayoutParams();
            // Only the visible card is resized. The quiz card also gets its thumbnail size and
            // caption text size set, while the next-track card only gets its width.
            cvParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_land_cardview_width);
            cardViewQuizImage.setLayoutParams(cvParam);

            //Update image view height/width
            ViewGroup.LayoutParams ivParam = imgQuizThumb.getLayoutParams();
            ivParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_land_card_image_width);
            ivParam.height = (int) getActivity().getResources().getDimension(R.dimen.overlay_land_card_image_height);
            imgQuizThumb.setLayoutParams(ivParam);

            //Update TexView: size
            tQuizThumb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.overlay_land_card_text));
        }
        else if(cardViewNextTrack != null && cardViewNextTrack.getVisibility() == View.VISIBLE){
            //Update card view width
            ViewGroup.LayoutParams cvParam = cardViewNextTrack.getLayoutParams();
            cvParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_land_cardview_width);
            cardViewNextTrack.setLayoutParams(cvParam);
        }

        //Update text container width
        ViewGroup.LayoutParams llParam = rLayoutQuizText.getLayoutParams();
        // The text container's width and padding and the title and duration text sizes are set for
        // both templates.
        llParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_land_layout_text_width);
        //Update padding
        rLayoutQuizText.setPadding((int)getResources().getDimension(R.dimen.margin_15),0,0,0);
        rLayoutQuizText.setLayoutParams(llParam);

        //Update TetView: size
        tQuizTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.overlay_land_quizcard_title));
        tQuizNavDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.overlay_land_quizcard_duration));
    }

    //Update/refresh the UI for portrait(normal) mode
    @Override
    public void overlayQuizInPortrait() {

        // Works like overlayQuizInLandscape but uses the portrait dimensions and a smaller left
        // padding, margin_5 instead of margin_15. Both are public interface methods and set the
        // same sizes, so calling either one again on an existing overlay fully replaces what the
        // other set.
        if(getActivity() == null){
            return;
        }
        //Update the parent layout
        ViewGroup.LayoutParams rlParam = rLayoutOverlayParent.getLayoutParams();
        rlParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_por_layout_parent_width);
        rlParam.height = (int) getActivity().getResources().getDimension(R.dimen.overlay_por_layout_parent_height);
        rLayoutOverlayParent.setLayoutParams(rlParam);

        //Update properties based on template(quiz or next track)
        if(cardViewQuizImage != null && cardViewQuizImage.getVisibility() == View.VISIBLE){
            //Update card view width
            ViewGroup.LayoutParams cvParam = cardViewQuizImage.getLayoutParams();
            cvParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_por_cardview_width);
            cardViewQuizImage.setLayoutParams(cvParam);

            //Update image view height/width
            ViewGroup.LayoutParams ivParam = imgQuizThumb.getLayoutParams();
            ivParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_por_card_image_width);
            ivParam.height = (int) getActivity().getResources().getDimension(R.dimen.overlay_por_card_image_height);
            imgQuizThumb.setLayoutParams(ivParam);

            //Update TexView: size
            tQuizThumb.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.overlay_por_card_text));
        }
        else if(cardViewNextTrack != null && cardViewNextTrack.getVisibility() == View.VISIBLE){
            //Update card view width
            ViewGroup.LayoutParams cvParam = cardViewNextTrack.getLayoutParams();
            cvParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_por_cardview_width);
            cardViewNextTrack.setLayoutParams(cvParam);
        }

        //Update text container width
        ViewGroup.LayoutParams llParam = rLayoutQuizText.getLayoutParams();
        llParam.width = (int) getActivity().getResources().getDimension(R.dimen.overlay_por_layout_text_width);
        //Update padding
        rLayoutQuizText.setPadding((int)getResources().getDimension(R.dimen.margin_5),0,0,0);
        rLayoutQuizText.setLayoutParams(llParam);

        //Update TetView: size
        tQuizTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.overlay_por_quizcard_title));
        tQuizNavDuration.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.overlay_por_quizcard_duration));
    }

    //Release the Handler/Runnable(s) when this fragment is destroyed
    @Override
    public void releaseOverlayHandler() {
        // Cancels only when both are set. After the countdown ends or after an earlier release
        // both are null, so repeated calls do nothing.
        if (handlerOverlayDuration != null && runnableOverlayDuration != null) {
            handlerOverlayDuration.removeCallbacks(runnableOverlayDuration);
            //Set to null
            handlerOverlayDuration = null;
            runnableOverlayDuration = null;
        }
    }
}
