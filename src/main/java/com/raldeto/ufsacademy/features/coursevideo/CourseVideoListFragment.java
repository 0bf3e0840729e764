/*
 * Shows a course's details next to its video player: title, duration, description, playlist, quiz
 * card, handout email, favourite toggle, related courses and assigned trainings. It also shows the
 * locked master-class state, which can be opened by in-app purchase or by an access code.
 * onCreateView binds the layout, and initiateView reads the launch arguments and asks the
 * presenter for the course. The presenter answers through the ICourseVideoListFragmentView
 * callbacks, chiefly updateUIAfterCourseVideoService, which fills the screen and then starts the
 * follow-up requests for trainings and related courses. A successful purchase or code unlock
 * restarts the activity for the same program with a message, which the new instance shows once the
 * course is known to be unlocked.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.facebook.appevents.AppEventsLogger;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentVideoplayerListBinding;
import com.raldeto.ufsacademy.features.Quiz.View.ProductDialogFragment;
import com.raldeto.ufsacademy.features.UserTracking.UserTracking;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.coursevideo.model.CourseVideoAPIServiceModel;
import com.raldeto.ufsacademy.features.coursevideo.model.CourseVideoViewModel;
import com.raldeto.ufsacademy.features.coursevideo.player.PlayerPlayList;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PlayListItem;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.PostTransactionResponse;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.QuizCardDisplay;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.home.courses.adapter.AssignedTrainingsAdapter;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageViewModel;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.utilities.AppConstants;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;
import com.raldeto.ufsacademy.features.utilities.views.AcademyCommonInfoDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the click listener for its own views and as the view the presenter calls back into.
 * All state lives in instance fields except the two public static flags, which outlive any one
 * instance.
 */
public class CourseVideoListFragment extends BaseFragment
        implements View.OnClickListener, ICourseVideoListFragmentView {

    private String TAG = CourseVideoListFragment.class.getSimpleName();

    /**
     * Host callback, set in onAttach only when the context implements IProductPopUpView; it stays
     * null otherwise, so onProductClick checks it before use.
     */
    private IProductPopUpView mProductPopUpView;
    /**
     * The last product picked in onProductClick and the dialog shown for it; both are replaced on
     * every product click.
     */
    private ProductDetailModel mCurrentSelectedProductModel;
    private ProductDialogFragment mProductDialog;
    /**
     * Playlist adapter, built only when the course response holds at least one video; the methods
     * that delegate to it do nothing while it is null.
     */
    private CourseVideoAdapter courseVideoListAdapter;
    /**
     * One layout manager per list, created in initiateView, because each RecyclerView needs its
     * own instance; the course-video list is vertical and the related lists scroll horizontally.
     */
    private LinearLayoutManager llManagerCourseVideos;
    private LinearLayoutManager llManagerRelatedVideos;
    private LinearLayoutManager llManagerRelatedProducts;
    /**
     * Image shown while loading and passed to the information dialog and the relaunch bundle; it
     * is read from the arguments with a default, then replaced by the program image for a master
     * class.
     */
    private String placeHolderImageURL;
    /**
     * True while the description section is collapsed; handleVideoDropdown flips it on every
     * toggle.
     */
    private boolean isDescriptionHidden = true;
    /**
     * -1 means no program was passed; initiateView then closes the activity, and the service
     * methods that need an id return early.
     */
    private int mProgramId = -1;
    private String mMasterPurchaseMsg = "";//passed if master class is purchased already.
    private int favVideoId = -1;//if open from favorite video list it is passed for player openining directly.
    private boolean isReWatchVideos = false;//when user has completed coures and then want to watch again.
    private boolean isCourseStatusComplete = false; // end of last video course status set as complete.
    private List<ProductDetailModel> mProductList = new ArrayList<>();
    private AssignedTrainingsAdapter mTrainingJuniorAdapter;
    /**
     * Page of assigned trainings last requested or received; page 1 replaces the list and later
     * pages are appended by the adapter.
     */
    private int mPageNumbAssigned;
    private String mCourseName = "";
    private boolean isPaymentEnable;
    /**
     * Quiz card from the last course response; masterCourseLocked reads it to decide whether the
     * quiz lock row stays visible, so it is stored before the master-class UI is built.
     */
    private QuizCardDisplay quizCardDisplayLocal = null;
    /**
     * Code-lock flags start from the launch arguments and are overwritten by the course response;
     * together they choose between the locked and the unlocked master-class UI.
     */
    private boolean isCourseLockedByCode;
    private boolean isCourseUnlockedByUser;
    private CourseCodeAccessDialog courseCodeAccessDialog;
    /**
     * Created on the first code validation and scoped to this fragment, so later validations reuse
     * it.
     */
    private HomePageViewModel mHomePageViewModel;
    /**
     * Number of characters the code field needs before the unlock button is enabled.
     */
    private int MIN_TEXT_LENGTH = 3;

    /**
     * Created in initiateView after the arguments are read; the service methods check it for null
     * because they can be reached before that.
     */
    private CourseVideoListPresenter presenterVideoFrag;
    private boolean isProgramLiked;
    private static final String PRODUCT_DIALOG_TAG = "product_dialog_tag";
    private String mGenreCourseName;

    /**
     * Highest scroll milestone already reported: 0, 25, 50, 75 or 100. Once it reaches 100, no
     * further scroll events are sent.
     */
    private int previousTrackPer;

    /**
     * Starts as a non-master course and changes only when the course response describes a master
     * class; the description, dropdown and auto-assignment logic read it.
     */
    private int courseType = AppConstants.IsMasterAndPurchase.NON_MASTER_COURSE;

    /**
     * Static flags written by displayQuizCardView; because they are static, they keep the values
     * of the last course shown, across fragment instances.
     */
    public static boolean isCourseWithQuiz;
    public static boolean allVideoWatchedCourse;
    /**
     * Billing client and product details handed in by initBillingFlowInformation; both must be set
     * before initiateMasterPurchase can launch the billing flow, otherwise it shows an information
     * dialog.
     */
    private BillingClient mBillingClient;
    private SkuDetails mSKUDetail;

    //Master CLASS Purchase Related.
    private CourseVideoResponse.MasterClass mMasterClassObj;
    /**
     * View binding inflated in onCreateView; every UI method reaches its views through it.
     */
    private FragmentVideoplayerListBinding binding;
    /**
     * Created lazily by isNetworkAndBasicAPICheck or checkForAssignedTrainings;
     * initiateRelatedCourseService and callForAssignedTrainingsAPI return early while it is null.
     */
    private CourseVideoViewModel mCourseViewModel;
    /**
     * Set in onAttach only when the context implements ICourseVideoView;
     * updateUIAfterCourseVideoService returns without doing anything while it is null.
     */
    private ICourseVideoView mCourseVideoView; // parent container view.


    /**
     * Returns an instance with no arguments. Unless the caller sets arguments holding a ProgramId,
     * initiateView finds -1 and ends in the toast-and-finish path.
     */
    public static CourseVideoListFragment newInstance() {
        return new CourseVideoListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initiateView, which wires the listeners, reads the
        // arguments and starts the course request.
        binding = (FragmentVideoplayerListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_videoplayer_list, container, false);
        initiateView();
        // getActivity is null when the fragment is not attached, so the logger and the tracker are
        // only touched when it is not.
        if (getActivity() != null) {
            AppEventsLogger.newLogger(getActivity());
            UFSAcademyApplication application = (UFSAcademyApplication) getActivity().getApplication();
            application.getDefaultTracker();
        }
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name every time the fragment becomes visible, not once per creation.
        Analytics.trackScreenName(getActivity(), "Course Video Screen");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host may implement either interface or neither; each field stays null when its
        // interface does not match.
        if (context instanceof ICourseVideoView) {
            mCourseVideoView = (ICourseVideoView) context;
        }
        if (context instanceof IProductPopUpView) {
            mProductPopUpView = (IProductPopUpView) context;
        }
    }


    @Override
    public void onClick(View view) {
        // Analytics label that joins the genre argument and the shown title, used by the event
        // calls in the cases below.
        String label = mGenreCourseName + " - " + binding.tVideoProgramName.getText().toString();
        switch (view.getId()) {
            //FAVORITE COURSE SELECTED
            case R.id.iv_video_favorite_program:
                if (isProgramLiked) {
                    addRemoveFavoriteProgramService("UN_FAVORITE");
                    Analytics.trackEvents(getActivity(), "course detail", "remove favourites clicked", label, binding.tVideoProgramName.getText().toString());
                } else {
                    addRemoveFavoriteProgramService("FAVORITE");
                    Analytics.trackEvents(getActivity(), "course detail", "add favourites clicked", label, binding.tVideoProgramName.getText().toString());
                    Analytics.trackGoogleAnalyticsEvents(getActivity(), "Favorite Course", "Course | " + binding.tVideoProgramName.getText().toString(), null);
                }
                // Stays disabled until updateUIAfterFavoriteProgramService re-enables it, so taps
                // cannot send overlapping favourite requests meanwhile.
                binding.ivVideoFavoriteProgram.setEnabled(false);
                break;

            //EXPAND DESCRIPTION OF COURSE SELECTED
            case R.id.iv_video_dropdown_icon:
                handleVideoDropdown();
                break;

            //SEND EMAIL WITH PDF ATTACHED
            case R.id.t_video_playback_handout_send_btn:
                // The progress dialog is shown before the checks; onSuccessSendEmail hides it
                // after the handout mail has been sent.
                DialogUtil.showProgressDialog(getActivity(), false);
                if (isNetworkAndBasicAPICheck() && mProgramId != -1) {
                    Analytics.trackEvents(getActivity(), "course detail", "send handout clicked", label, binding.tVideoProgramName.getText().toString());
                    String _shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
                    String _tenantSlugName = PreferenceUtil.getTenantSlugName(getActivity());
                    presenterVideoFrag.sendEmailToUserForProgramDetailsPdf(_shotClassToken, _tenantSlugName, mProgramId);
                } else {
                    ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
                    getActivity().finish();
                }
                break;

            //LAUNCH NON MASTER CLASS QUIZ / LAUNCH MASTER CLASS PURCHASE
            case R.id.t_video_playback_start_quiz:
                // The hosting CourseVideoActivity decides between the quiz and the purchase; with
                // any other host the tap does nothing.
                if (getActivity() != null && getActivity() instanceof CourseVideoActivity) {
                    if (((CourseVideoActivity) getActivity()).isNonMasterClassOrMasterPurchased()) {
                        Analytics.trackEvents(getActivity(), "course detail", "start quiz clicked", label, binding.tVideoProgramName.getText().toString());
                        // Disabling the button and raising the static navigation flag before
                        // navigating keeps a second tap from starting the quiz again.
                        binding.tVideoPlaybackStartQuiz.setEnabled(false);
                        CourseVideoActivity.isNavigatedToQuiz = true;
                        CourseVideoActivity.getInstance().navigateUserToQuizActivity();
                    } else {
                        // For a locked master class, the same button starts the purchase instead
                        // of the quiz.
                        initiateMasterPurchase();
                    }
                }
                break;

            //MASTER PURCHASE WITH GOOGLE PAYMENT GATEWAY
            case R.id.layout_price_tag:
                initiateMasterPurchase();
                break;


            // Replaces the unlock-with-code button with the code entry row.
            case R.id.unlock_with_code_fl:
                initiateMasterCodeUnlock();
                break;
            case R.id.master_unlock_btn_tv:
                // codeValidationApi hides this dialog in both its success and failure callbacks.
                DialogUtil.showProgressDialog(getActivity(), false);
                codeValidationApi();
                break;


            //INITIATION OF COURSE SHARING SIMILAR TO APP SHARING.
            case R.id.iv_share_app:
                shareApplication();
                break;
            default:
                break;
        }
    }


    /**
     * Wires every listener, reads the launch arguments and starts the first request. The arguments
     * must be read before the presenter call, because initiateCourseVideoService depends on
     * mProgramId.
     */
    private void initiateView() {

        binding.ivShareApp.setVisibility(View.VISIBLE);

        //LINEAR LAYOUT MANAGERS FOR COURSE VIDEOS, RELATED VIDEOS AND RELATED PRODUCTS
        llManagerCourseVideos = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        llManagerRelatedVideos = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        llManagerRelatedProducts = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // favorite button
        binding.ivVideoFavoriteProgram.setOnClickListener(this);

        //SHARE APP INTENT
        binding.ivShareApp.setOnClickListener(this);

        // expand to description of course.
        binding.ivVideoDropdownIcon.setOnClickListener(this);

        //start quiz
        binding.tVideoPlaybackStartQuiz.setOnClickListener(this);

        //master class unlock by code
        binding.unlockWithCodeFl.setOnClickListener(this);

        binding.masterUnlockBtnTv.setOnClickListener(this);

        //handout
        binding.tVideoPlaybackHandoutSendBtn.setOnClickListener(this);

        // Enables the unlock button from MIN_TEXT_LENGTH characters on: 'AB' keeps it gray and
        // disabled, while 'ABC' turns it orange and enables it.
        binding.mstrCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.mstrCodeEt.getText().toString().length() >= MIN_TEXT_LENGTH) {
                    binding.masterUnlockBtnTv.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_corner_orange_selector, null));
                    binding.masterUnlockBtnTv.setEnabled(true);
                } else {
                    binding.masterUnlockBtnTv.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corner_button_gray, null));
                    binding.masterUnlockBtnTv.setEnabled(false);
                }
                // Emptying the field clears the red border and the server message that a rejected
                // code left behind in codeValidationApi.
                if (binding.mstrCodeEt.getText().toString().length() == 0) {
                    binding.mstrCodeBorderLl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_rounded_corner, null));
                    binding.mstrCodeTil.setHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.correct_grey, null)));
                    binding.mstrCodeTil.setHint(getResources().getString(R.string.code));
                }
            }
        });

        //master class purchase
        binding.layoutPriceTag.setOnClickListener(this);

        //track scroll depth for analytics.
        binding.scrollvVideoPlaybackParent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll range is the content height minus the viewport: a content bottom of
                // 3000 with a viewport of 1000 gives 2000, so a scrollY of 1100 is 55%.
                int max_bottom = v.getChildAt(0).getBottom() - v.getHeight();
                // Content that fits inside the viewport has no range and reports nothing here,
                // which also avoids dividing by zero.
                if(max_bottom >0){
                    int per = v.getScrollY()*100/max_bottom;
                    // Only percentages above the last milestone are passed on, so scrolling back
                    // up sends nothing.
                    if(per > previousTrackPer){
                        trackGAAnalyticFromScroll(per);
                    }
                }
            }
        });


        // Every key has a default except genre_course, which is null when it is absent.
        if (getArguments() != null) {
            mProgramId = getArguments().getInt("ProgramId", -1);
            isProgramLiked = getArguments().getBoolean("BUNDLE_FAV_COURSE", false);
            favVideoId = getArguments().getInt("FAV_VIDEO_ID", -1);
            placeHolderImageURL = getArguments().getString("ImageUrl", "https://media.example/images/course_placeholder");
            isReWatchVideos = getArguments().getBoolean("REWATCH_VIDEOS", false);
            mMasterPurchaseMsg = getArguments().getString("MasterClassPurchasedSuccessfully", "");//if empty then no mtr class purchased.
            mGenreCourseName = getArguments().getString("genre_course");
            // for code
            isPaymentEnable = getArguments().getBoolean("is_payment_enabled", false);
            isCourseLockedByCode = getArguments().getBoolean("isCourseLockedByCode", false);
            isCourseUnlockedByUser = getArguments().getBoolean("isCourseUnlockedByUser", false);
        }
        // The presenter is built after the arguments so that the course request below sees the
        // program id.
        presenterVideoFrag = new CourseVideoListPresenter(this, getActivity());
        initiateCourseVideoService(isReWatchVideos, favVideoId);
    }


    /**
     * Scroll Event to track according to Scrolling !!!
     * @param i scrolled percentage
     */
    private void trackGAAnalyticFromScroll(int i) {
        // Maps a scroll percentage to a 25, 50, 75 or 100 milestone and fills in skipped
        // milestones by recursive calls, each of which sends its own event. From 0, a value of 55
        // first calls itself with 25, which sets 25 and sends 'Scroll 25%'; it then sets 50 and
        // sends 'Scroll 50%'. Percentages below 25 match no branch and, while the milestone is
        // still 0, send nothing.
        if(previousTrackPer != 100) {
            if (i >= 25 && i<=49 && previousTrackPer != 25) {
                previousTrackPer = 25;
                LogUtil.e("GaTrackings ", String.valueOf(25));
            }
            else if (i >= 50 && i <= 74 && previousTrackPer != 50) {
                if(previousTrackPer==0){trackGAAnalyticFromScroll(25);}
                previousTrackPer = 50;
                LogUtil.e("GaTrackings ", String.valueOf(50));
            } else if (i >= 75 && i <= 99 && previousTrackPer != 75) {
                // A jump into the 75 range back-fills 25 and 50 when starting from 0, or only 50
                // when starting from 25.
                if (previousTrackPer == 0) {
                    trackGAAnalyticFromScroll(25);
                    trackGAAnalyticFromScroll(50);
                } else if(previousTrackPer ==25){
                    trackGAAnalyticFromScroll(50);
                }
                previousTrackPer = 75;
                LogUtil.e("GaTrackings ", String.valueOf(75));
            }
            else if(i==100){
                if (previousTrackPer == 0){
                    trackGAAnalyticFromScroll(25);
                    trackGAAnalyticFromScroll(50);
                    trackGAAnalyticFromScroll(75);
                }
                else if(previousTrackPer == 25){
                    trackGAAnalyticFromScroll(50);
                    trackGAAnalyticFromScroll(75);
                }
                else if(previousTrackPer == 50){
                    trackGAAnalyticFromScroll(75);
                }
                previousTrackPer = 100;
                LogUtil.e("GaTrackings ", String.valueOf(100));
            }
            // The event always carries the current milestone, whether or not this call changed it.
            if(previousTrackPer!=0){
                String labelName =  "Scroll "+String.valueOf(previousTrackPer)+"%";
                Analytics.trackGoogleAnalyticsEvents(getActivity(), labelName,"Screen Engagement"
                        ,"Course Details Screen");
            }
        }
    }


    /**
     * Dropdown for extra course details present.
     */
    private void handleVideoDropdown() {
        // Toggles the expanded state and rotates the arrow 180 degrees over 200 ms;
        // showDescriptionForMasterClass then decides whether the plain description or the
        // master-class panel is the part that becomes visible.
        if (isDescriptionHidden) {
            binding.tVideoProgramDescription.setVisibility(View.VISIBLE);
            binding.tVideoProgramBrands.setVisibility(View.VISIBLE);
            isDescriptionHidden = false;
             showDescriptionForMasterClass(View.VISIBLE);
            binding.ivVideoDropdownIcon.animate().rotation(180f).setDuration(200).start();
        } else {
            binding.tVideoProgramDescription.setVisibility(View.GONE);
            binding.tVideoProgramBrands.setVisibility(View.GONE);
            isDescriptionHidden = true;
            showDescriptionForMasterClass(View.GONE);
            binding.ivVideoDropdownIcon.animate().rotation(0f).setDuration(200).start();
        }

    }


    /**
     * The code entry row stays visible until the activity is relaunched.
     */
    private void initiateMasterCodeUnlock() {
        binding.unlockWithCodeFl.setVisibility(View.GONE);
        binding.mstrCodeLl.setVisibility(View.VISIBLE);
    }


    /**
     * API Call / Service for code validation.
     */

    private void codeValidationApi() {
        // Sends the typed code for this program as a Masterclass code; the program id goes both as
        // a number and as a string.
        String _shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
        String _tenantSlugName = PreferenceUtil.getTenantSlugName(getActivity());
        String code = binding.mstrCodeEt.getText().toString();
        // Created on first use and scoped to this fragment, so later validations reuse the same
        // instance.
        if (mHomePageViewModel == null) {
            mHomePageViewModel = new ViewModelProvider(this).get(HomePageViewModel.class);
        }
        mHomePageViewModel.validateCourseAccessCode(getActivity(), _shotClassToken, _tenantSlugName, mProgramId, "0", code, "Masterclass", String.valueOf(mProgramId), new IOnGenericApiResponseListener<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel response) {
                // Status '0' means the code was rejected: the server message replaces the hint,
                // and the field stays red until the text is cleared.
                if (response.getStatus().equals("0")) {
                    binding.mstrCodeTil.setHint(response.getMessage());
                    binding.mstrCodeBorderLl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_error_bg, null));
                    binding.mstrCodeTil.setHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.error_red, null)));
                } else {
                    binding.mstrCodeBorderLl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.edittext_rounded_corner, null));
                    binding.mstrCodeTil.setHintTextColor(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.correct_grey, null)));
                    showPopUpDialog(getActivity(), response.getMessage(), true);
                    // The success pop-up is shown first and the relaunch waits 1000 ms. The
                    // activity then restarts with the server message, so the new instance shows
                    // the course unlocked.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reLaunchCourseVideoAfterMasterPurchase(response.getMessage());
                        }
                    }, 1000);
                }
                DialogUtil.hideProgressDialog();
            }

            @Override
            public void onFailure(String failureMessage) {
                DialogUtil.hideProgressDialog();
            }
        });
    }


    /**
     * Receives the related-course list, shows the section, stores the courses not yet completed as
     * JSON for later suggestions, and binds the horizontal adapter. A null list hides the section
     * and clears the stored suggestions.
     */
    @Override
    public void updateUIAfterRelatedCourseService(List<RelatedVideoResponse.Program> programList) {
        binding.viewVideoRelatedServiceProgress.setVisibility(View.GONE);
        if (programList != null && getActivity() != null) {
            binding.rlayoutVideoRelatedParent.setVisibility(View.VISIBLE);
            binding.tVideoRelatedTitle.setVisibility(View.VISIBLE);
            if (programList.size() > 0) {
                List<RelatedVideoResponse.Program> suggestedCourse = new ArrayList<>();
                for (RelatedVideoResponse.Program pro : programList) {
                    // The status is trimmed and compared case-insensitively, so ' completed ' is
                    // also left out of the suggestions.
                    if (!pro.getProgramStatus().trim().equalsIgnoreCase("Completed")) {
                        suggestedCourse.add(pro);
                    }
                }
                // An empty filter result clears the preference instead of storing an empty array.
                if (suggestedCourse.size() > 0) {
                    PreferenceUtil.setSuggestedPreference(getActivity(), AppUtils.getGson().toJson(suggestedCourse));
                } else {
                    PreferenceUtil.setSuggestedPreference(getActivity(), null);
                }
            } else {
                PreferenceUtil.setSuggestedPreference(getActivity(), null);
            }
            // A tap opens the access-code dialog for the clicked program. On success the current
            // activity is replaced by a new one for that program, which carries the server message
            // under pending_notification_msg.
            RelatedCourseVideoAdapter adapter = new RelatedCourseVideoAdapter(getActivity(), programList, new OnCourseClickedListener() {
                @Override
                public void onCourseClicked(Bundle b, boolean isMasterClass) {
                    courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(b.getInt("ProgramId"), "0", isMasterClass, isMasterClass ? "Masterclass" : "General", new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                        @Override
                        public void accessGranted(BaseResponseModel response) {
                            b.putString("pending_notification_msg", response.getMessage());
                            getActivity().startActivity(new Intent(getActivity(), CourseVideoActivity.class).putExtras(b));
                            ((CourseVideoActivity) getActivity()).overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                            ((CourseVideoActivity) getActivity()).finish();

                            courseCodeAccessDialog.dismiss();
                        }

                    });
                    courseCodeAccessDialog.show(getActivity().getSupportFragmentManager(), "dialog_course_access_by_code");
                }
            });
            binding.recyclevVideoPlaybackRelated.setLayoutManager(llManagerRelatedVideos);
            binding.recyclevVideoPlaybackRelated.setAdapter(adapter);
        } else {
            binding.rlayoutVideoRelatedParent.setVisibility(View.GONE);
            PreferenceUtil.setSuggestedPreference(getActivity(), null);
        }
        // Runs after the adapter is bound, so the measurement sees the list that was just added.
        track100PercentageIfAllContentareShown();
    }


    /**
     * Posts to the related list so that the measurement runs after layout. The visible share is
     * the viewport height over the content bottom: 1000 over 2000 gives 50, and trackGAAnalytics
     * records that milestone without any scrolling.
     */
    private void track100PercentageIfAllContentareShown() {
        binding.recyclevVideoPlaybackRelated.post(() -> {
            int max_bottom = binding.scrollvVideoPlaybackParent.getChildAt(0).getBottom();
            int height = binding.scrollvVideoPlaybackParent.getHeight();
            LogUtil.e("GaTrackings", String.valueOf(max_bottom) + " " + String.valueOf(height));
            trackGAAnalytics(height * 100 / max_bottom);
        });
    }


    /**
     * Uses the same milestone ranges as trackGAAnalyticFromScroll but does not back-fill: from 0,
     * a value of 80 records 75 alone. Values above 100 match no range and leave the milestone
     * unchanged.
     */
    private void trackGAAnalytics(int i) {
        if(previousTrackPer != 100) {
            if (i >= 25 && i<=49 && previousTrackPer != 25) {
                previousTrackPer = 25;
                LogUtil.e("GaTrackings ", String.valueOf(25));
            } else if (i >= 50 && i <= 74 && previousTrackPer != 50) {
                previousTrackPer = 50;
                LogUtil.e("GaTrackings ", String.valueOf(50));
            } else if (i >= 75 && i <= 99 && previousTrackPer != 75) {
                previousTrackPer = 75;
                LogUtil.e("GaTrackings ", String.valueOf(75));
            }
            else if(i==100){
                previousTrackPer = 100;
                LogUtil.e("GaTrackings ", String.valueOf(100));
            }
            if(previousTrackPer!=0){
                String labelName =  "Scroll "+String.valueOf(previousTrackPer)+"%";
                Analytics.trackGoogleAnalyticsEvents(getActivity(), labelName,"Screen Engagement"
                        ,"Course Details Screen");
            }
        }
    }



    /**
     * Failures to start the share chooser, such as no app that can handle the intent, are logged
     * and swallowed.
     */
    public void shareApplication() {
        Analytics.trackEvents(getActivity(), "Share App", null, "share icon", mCourseName);
        Intent shareApplication = DialogUtil.getShareAppIntent(getString(R.string.message_share_application));
        try {
            startActivity(shareApplication);

        } catch (Exception e) {
            LogUtil.e(getClass().getName(), e.getMessage());
        }

    }

    /**
     * Callback for a related course being clicked.
     */

    public interface OnCourseClickedListener {


        /**
         * Receives the program bundle built by the related adapter and whether that program is a
         * master class, which picks the 'Masterclass' or the 'General' code type.
         */
        void onCourseClicked(Bundle b, boolean isMasterClass);
    }


    /**
     * Service Call Loading status has in progress.
     */
    @Override
    public void serviceCallInProgress() {
        // The hosting activity switches to its own loading state using the placeholder image,
        // while the fragment hides its content behind its progress layout.
        if (getActivity() != null && getActivity() instanceof CourseVideoActivity) {
            ((CourseVideoActivity) getActivity()).showServiceCallProgress(placeHolderImageURL);
        }
        if (binding.rlayoutParentLoadProgress != null) {
            binding.rlayoutParentLoadProgress.setVisibility(View.VISIBLE);
        }
        if (binding.llayoutParentContentDisplay != null) {
            binding.llayoutParentContentDisplay.setVisibility(View.GONE);
        }
    }


    /**
     * Service Call Loading status has been completed.
     *
     * @param serviceId
     */
    @Override
    public void serviceCallComplete(int serviceId) {
        // Reverses serviceCallInProgress for both the activity and the fragment layouts.
        if (getActivity() != null && getActivity() instanceof CourseVideoActivity) {
            ((CourseVideoActivity) getActivity()).hideServiceCallProgress();
        }
        if (binding.llayoutParentContentDisplay != null) {
            binding.llayoutParentContentDisplay.setVisibility(View.VISIBLE);
        }
        if (binding.rlayoutParentLoadProgress != null) {
            binding.rlayoutParentLoadProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Service Call Loading status has been completed with error.
     */
    @Override
    public void serviceCallFailureError(String serviceName, String errorMessage) {
        // Any failed service closes the screen after a toast, as long as the fragment is still
        // attached.
        LogUtil.d(TAG, "****** Service Call Error Occurred For: " + serviceName + " : " + errorMessage);

        if (getActivity() != null) {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
            getActivity().finish();
        }
    }


    /**
     * Initiate service call for getting video detail in api for play.
     *
     * @param isReWatchVideos
     * @param courseVideoId
     */
    @Override
    public void initiateCourseVideoService(boolean isReWatchVideos, int courseVideoId) {
        // Needs network, a stored token and slug, and a real program id; without them the screen
        // has nothing to show and the activity is closed.
        if (isNetworkAndBasicAPICheck() && mProgramId != -1) {
            presenterVideoFrag.callCourseVideoService(PreferenceUtil.getShotClassToken(getActivity()),
                    PreferenceUtil.getTenantSlugName(getActivity()), mProgramId, isReWatchVideos, courseVideoId);
        } else {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
            getActivity().finish();
        }
    }


    /**
     * initiate update program duration for video on completing of video play.
     * initiate update video duration for particular video when user selects other .
     *
     * @param videoId
     * @param videoURL
     * @param videoTime
     */
    @Override
    public void initiateUpdateVideoPlayDurationService(String currentToken, String currentSlug, int videoId, String videoURL, int videoTime) {
        // The presenter is null only before initiateView has run; calls made in that window are
        // dropped.
        if (presenterVideoFrag != null) {
            presenterVideoFrag.callUpdateVideoPlayDurationService(currentToken, currentSlug, videoId, videoURL, videoTime);
        }
    }


    /**
     * Service call to get Favorite status changed for program.
     *
     * @param actionStatus
     */
    @Override
    public void addRemoveFavoriteProgramService(String actionStatus) {

        // Requests are dropped without notice when offline or when no program id is set.
        if (mProgramId != -1 && presenterVideoFrag != null) {
            if (isNetworkAndBasicAPICheck()) {
                presenterVideoFrag.callAddRemoveFavoriteProgramService(actionStatus, PreferenceUtil.getShotClassToken(getActivity()),
                        PreferenceUtil.getTenantSlugName(getActivity()), mProgramId);
            }

        }

    }

    @Override
    public void addRemoveFavoriteShotClassVideoService(String actionStatus, int videoId) {
        // Uses the same guards as the program favourite and sends the video id together with the
        // program id.
        if (mProgramId != -1 && presenterVideoFrag != null) {
            if (isNetworkAndBasicAPICheck()) {
                presenterVideoFrag.callAddRemoveFavoriteShotClassVideoService(actionStatus, PreferenceUtil.getShotClassToken(getActivity()),
                        PreferenceUtil.getTenantSlugName(getActivity()), mProgramId, videoId);
            }

        }
    }

    //Start of Master Class Purchase / Unlock related code changes.
    /**
     * Starts the billing flow when SKU details and billing client are available,
     * otherwise shows the master class information dialog.
     */
    @Override
    public void initiateMasterPurchase() {
        // Assumes a CourseVideoActivity host. The activity is told that a pop-up is opening before
        // either the billing flow or the information dialog appears, and cancelMasterPurchase
        // sends the matching close.
        if (getActivity() == null || getActivity().getSupportFragmentManager() == null)
            return;

        ((CourseVideoActivity) getActivity()).onPopUpLaunched();

        // Billing data comes from initBillingFlowInformation; until both parts have arrived, the
        // information dialog is shown instead.
        if (mSKUDetail != null && mBillingClient != null) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(mSKUDetail)
                    .build();
            mBillingClient.launchBillingFlow(getActivity(), billingFlowParams);
        } else {
            AcademyCommonInfoDialog.newInstance(getString(R.string.masterclass), -1, placeHolderImageURL, getString(R.string.master_purchase_message), false, true, "", "", false, "", 0).show(getActivity().getSupportFragmentManager(), AcademyCommonInfoDialog.MMT_DIALOG_TAG);
        }
    }

    /**
     * LOGIC :
     * 1) PREPARE POST DATA REQUEST OBJ TO SEND TO BACKEND
     * 2) CALL API TO PROVIDE HIM UNLOCK ACCESS OF MASTER CLASS
     *
     * @param purchase google billing client class.
     */
    @Override
    public void purchaseMasterClassByInAppPayment(Purchase purchase) {
        LogUtil.d(TAG, "START of purchaseMasterClassByInAppPayment");
        // isNetworkAndBasicAPICheck also creates mCourseViewModel, which the call below needs;
        // without master-class details from the course response nothing is sent.
        if (isNetworkAndBasicAPICheck() && mMasterClassObj != null) {
            LogUtil.d(TAG, "Master class object :" + mMasterClassObj);
            DialogUtil.showProgressDialog(getActivity(), false);
            try {
                // The transaction body is built from the SKU, the master class and the billing
                // purchase. Observing with the view lifecycle owner drops the observer when the
                // view is destroyed. The result arrives in updateOnMasterClassPurchase, which
                // hides the progress dialog.
                mCourseViewModel.updateMasterPurchaseDetails(getActivity(),
                        PreferenceUtil.getShotClassToken(getActivity()),
                        PreferenceUtil.getTenantSlugName(getActivity()),
                        CourseVideoAPIServiceModel.getPostTransactionDataSet(mSKUDetail, getActivity(), mMasterClassObj, purchase))
                        .observe(getViewLifecycleOwner(), this::updateOnMasterClassPurchase);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            LogUtil.d(TAG, "START of purchaseMasterClassByInAppPayment");
        }

    }

    /**
     * Sends the master class purchase details to the backend without a billing purchase.
     */
    @Override
    public void goForMasterPurchase() {
        // Sends the same request as purchaseMasterClassByInAppPayment, but with a null purchase in
        // the transaction data.
        LogUtil.d(TAG, "START of goForMasterPurchase");
        if (isNetworkAndBasicAPICheck() && mMasterClassObj != null) {
            LogUtil.d(TAG, "Master class object :" + mMasterClassObj);
            DialogUtil.showProgressDialog(getActivity(), false);
            try {
                mCourseViewModel.updateMasterPurchaseDetails(getActivity(),
                        PreferenceUtil.getShotClassToken(getActivity()),
                        PreferenceUtil.getTenantSlugName(getActivity()),
                        CourseVideoAPIServiceModel.getPostTransactionDataSet(mSKUDetail, getActivity(), mMasterClassObj, null))
                        .observe(getViewLifecycleOwner(), this::updateOnMasterClassPurchase);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            LogUtil.d(TAG, "COMPLETION of goForMasterPurchase");
        }
    }

    @Override
    public boolean isNetworkAndBasicAPICheck() {
        // Returns false when there is no activity, no stored token or tenant slug, or no network.
        if (getActivity() == null || PreferenceUtil.getShotClassToken(getActivity()) == null || PreferenceUtil.getTenantSlugName(getActivity()) == null) {
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            return false;
        }
        // Side effect: the first check that passes creates the fragment-scoped view model, and
        // later callers rely on this check having run.
        if(mCourseViewModel==null)
            mCourseViewModel = ViewModelProviders.of(this).get(CourseVideoViewModel.class);
        return true;
    }


    /**
     * Stores the billing client and product details. When details exist, the price tag shows the
     * SKU price with an empty currency argument; masterCourseLocked leaves this text alone once
     * billing is ready.
     */
    public void initBillingFlowInformation(BillingClient BillingClient, SkuDetails skuDetails) {

        LogUtil.d(TAG, "START of initiateBillingFlow");
        this.mBillingClient = BillingClient;
        this.mSKUDetail = skuDetails;
        // Set price for masterclass after its related SKU ID data has obtained.
        if (this.mSKUDetail != null && !isDetached()) {
            binding.tMasterPriceTag.setText(String.format(getResources().getString(R.string.purchase_for), "", this.mSKUDetail.getPrice()));
        }
        LogUtil.d(TAG, "COMPLETION of initiateBillingFlow");


    }


    /**
     * Service call completed with update response.
     *
     * @param postTransactionResponse purchase update response, null on failure.
     */

    @Override
    public void updateOnMasterClassPurchase(PostTransactionResponse postTransactionResponse) {
        LogUtil.d(TAG, "START of updateOnMasterClassPurchase");
        DialogUtil.hideProgressDialog();
        // A response means the purchase was recorded, and the activity restarts with a success
        // message naming the course. Null means failure and shows a timed pop-up, but only under
        // CourseVideoActivity.
        if (postTransactionResponse != null) {
            reLaunchCourseVideoAfterMasterPurchase(getString(R.string.master_purchase_successful, mCourseName));
        } else {
            if (getActivity() != null && getActivity() instanceof CourseVideoActivity) {
                String failureMessage = getString(R.string.master_purchase_failure, mCourseName);
                PopUpWindowView.PopUpBuilder popUpBuilder = new PopUpWindowView.PopUpBuilder(getActivity(), failureMessage).enableTimer(true);
                popUpBuilder.build();
            }
        }
        LogUtil.d(TAG, "COMPLETION of updateOnMasterClassPurchase");
    }


    /**
     * Trigger to relaunch the course after OR Master Class purchase.
     */
    private void reLaunchCourseVideoAfterMasterPurchase(String message) {
        // Needs an attached activity, a program id and network; otherwise nothing happens. The new
        // activity gets only the program id, the image and the message, so the other arguments
        // fall back to their defaults. Its masterClassUnlocked then shows the message.
        if (getActivity() != null && mProgramId != -1) {
            if (NetworkUtils.isNetworkConnected(getActivity())) {
                Bundle bundle = new Bundle();
                bundle.putInt("ProgramId", mProgramId);
                bundle.putString("ImageUrl", placeHolderImageURL);
                bundle.putString("MasterClassPurchasedSuccessfully", message);
                startActivity(new Intent(getActivity(), CourseVideoActivity.class).putExtras(bundle));
                getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                getActivity().finish();
            }
        }
    }

    /**
     * Updates the master class UI: stores the master class details, expands the
     * description and shows the locked or unlocked state.
     *
     * @param masterClassDetails
     */
    @Override
    public void updateQuizUIForMasterClass(CourseVideoResponse.MasterClass masterClassDetails) {
        // Ignored when detached, when there is no view, or when no master-class data is given. The
        // details are kept for the purchase requests.
        if (getActivity() != null && getView() != null && masterClassDetails != null) {
            mMasterClassObj = masterClassDetails;
            // Visibility was just set, so the check passes and the description section is toggled,
            // expanding it when it was collapsed.
            binding.ivVideoDropdownIcon.setVisibility(View.VISIBLE);
            if (binding.ivVideoDropdownIcon.getVisibility() == View.VISIBLE) {
                handleVideoDropdown();
            }
            binding.ivVideoFavoriteProgram.setVisibility(View.VISIBLE);
            binding.layoutVideoMasterClassDetails.setVisibility(View.GONE);
            // Unlocked when purchased, or when a code lock has already been opened by this user; a
            // code lock on its own still shows the locked UI.
            if (mMasterClassObj != null && (mMasterClassObj.isPurchased() || (isCourseLockedByCode && isCourseUnlockedByUser))) {
                masterClassUnlocked();
            } else {
                masterCourseLocked(masterClassDetails);
            }
        }
    }

    /**
     * This course is MasterClass and still course locked.
     *
     * @param masterClassDetails
     */
    private void masterCourseLocked(CourseVideoResponse.MasterClass masterClassDetails) {
        // Locked master class: shows the price tag and the quiz lock.
        binding.layoutPriceTag.setVisibility(View.VISIBLE);

        // Code entry is offered only while a code lock exists and has not yet been opened.
        if (isCourseLockedByCode && !isCourseUnlockedByUser) {
            binding.unlockWithCodeFl.setVisibility(View.VISIBLE);
        } else {
            binding.unlockWithCodeFl.setVisibility(View.GONE);
        }

        // The server currency and amount fill the price only while billing is not ready; once it
        // is ready, the SKU price from initBillingFlowInformation is kept.
        if (mSKUDetail == null || mBillingClient == null) {
            if (!TextUtils.isEmpty(masterClassDetails.getCurrency()) &&
                    !TextUtils.isEmpty(String.valueOf(masterClassDetails.getAmount()))) {
                binding.tMasterPriceTag.setText(String.format(getResources().getString(R.string.purchase_for), masterClassDetails.getCurrency(), masterClassDetails.getAmount()));
            }
        }
        binding.layoutVideoQuizLock.setVisibility(View.VISIBLE);
        // Up to three description lines fill three fixed rows, and missing or empty entries leave
        // their row as it was. When the first line is present but there is no quiz card, the quiz
        // lock is hidden again.
        if (masterClassDetails.getMasterDescription() != null) {
            int size = masterClassDetails.getMasterDescription().length;
            if (size > 0 && !TextUtils.isEmpty(masterClassDetails.getMasterDescription()[0])) {
                binding.layoutVideoMasterDes1.setVisibility(View.VISIBLE);
                binding.tVideoMasterDesc1.setText(masterClassDetails.getMasterDescription()[0].trim());
                if (quizCardDisplayLocal != null) {
                    binding.layoutVideoQuizLock.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutVideoQuizLock.setVisibility(View.GONE);
                }
            }
            if (size > 1 && !TextUtils.isEmpty(masterClassDetails.getMasterDescription()[1])) {
                binding.layoutVideoMasterDes2.setVisibility(View.VISIBLE);
                binding.tVideoMasterDesc2.setText(masterClassDetails.getMasterDescription()[1].trim());
            }
            if (size > 2 && !TextUtils.isEmpty(masterClassDetails.getMasterDescription()[2])) {
                binding.layoutVideoMasterDes3.setVisibility(View.VISIBLE);
                binding.tVideoMasterDesc3.setText(masterClassDetails.getMasterDescription()[2].trim());
            }
        }
    }

    /**
     * Master Course has already been purchased or unlocked.
     * Logic :
     * 1) Hide the locked UI.
     * 2) If Master Course Message is not empty, show it.
     */
    private void masterClassUnlocked() {
        //if the course is master class and is already purchased, update the UI and get ready for course launch.
        binding.layoutPriceTag.setVisibility(View.GONE);
        // Re-enables the quiz button, which is disabled on each start tap.
        binding.layoutVideoQuizLock.setVisibility(View.GONE);
        binding.tVideoPlaybackStartQuiz.setEnabled(true);
        binding.layoutVideoMasterClassDetails.setVisibility(View.GONE);
        // The message is non-empty only when this activity was started by a purchase or code
        // relaunch, so the confirmation shows once per relaunch.
        if (!TextUtils.isEmpty(mMasterPurchaseMsg) && getActivity() instanceof CourseVideoActivity) {
            PopUpWindowView.PopUpBuilder popBuilder = new PopUpWindowView.PopUpBuilder(getActivity(), mMasterPurchaseMsg).enableTimer(true);
            popBuilder.build();
        }
    }

    /**
     * Locked master classes, and code-locked courses not yet opened, show the master-class panel
     * with the given visibility and always hide the description and brands; all other courses do
     * the reverse.
     */
    private void showDescriptionForMasterClass(int visibility) {
        if (courseType == AppConstants.IsMasterAndPurchase.MASTER_NOT_PURCHASED || (isCourseLockedByCode && !isCourseUnlockedByUser)) {
            binding.layoutVideoMasterClassDetails.setVisibility(visibility);
            binding.tVideoProgramDescription.setVisibility(View.GONE);
            binding.tVideoProgramBrands.setVisibility(View.GONE);
        } else {
            binding.layoutVideoMasterClassDetails.setVisibility(View.GONE);
            binding.tVideoProgramDescription.setVisibility(visibility);
            binding.tVideoProgramBrands.setVisibility(visibility);
        }
    }

    /**
     * Updates the course details UI from the loaded course and its play list,
     * and starts the course tracking.
     * @param quizCardDisplay
     * @param isReWatchVideos
     * @param isCourseStatusComplete
     */
    @Override
    public void updateUIAfterCourseVideoService(CourseVideoResponse.ProgramVideo programVideo, List<PlayListItem> playListItems, QuizCardDisplay quizCardDisplay, boolean isReWatchVideos, boolean isCourseStatusComplete) {
        // Returns silently when the view or the host callback is gone, because the response can
        // arrive after detachment.
        if (getActivity() == null || !isAdded() || getView() == null || mCourseVideoView == null || programVideo == null) {
            return;
        }
        // Stored before updateQuizUIForMasterClass runs, since that method reads it.
        this.quizCardDisplayLocal = quizCardDisplay;
        if (!TextUtils.isEmpty(programVideo.getName())) {
            this.mCourseName = programVideo.getName();
            binding.tVideoProgramName.setText(mCourseName);
            mCourseVideoView.setCourseNameForAnalytics(mCourseName);
        }

        // The assignment text appears only for assigned programs when the stored role id is 2.
        if (programVideo.isAssigned() && PreferenceUtil.getRollId(getActivity()) == 2) {
            binding.layoutProgramAssignText.setVisibility(View.VISIBLE);
        } else {
            binding.layoutProgramAssignText.setVisibility(View.GONE);
        }
        // The handout row is made visible only here, and only for a non-empty call-to-action text.
        if(programVideo.getcTADescription()!=null && programVideo.getcTADescription().length()>0) {
            binding.llVideoPalyerSendEmail.setVisibility(View.VISIBLE);
            binding.tHandoutText.setText(programVideo.getcTADescription());
        }
        if (programVideo.isProgramLiked()) {
            isProgramLiked = true;
            binding.ivVideoFavoriteProgram.setSelected(true);
        } else {
            isProgramLiked = false;
            binding.ivVideoFavoriteProgram.setSelected(false);
        }
        if (!TextUtils.isEmpty(programVideo.getVideoDuration())) {
            binding.tVideoProgramDuration.setText(AppUtils.getParsedTimeDuration(getActivity(), programVideo.getVideoDuration(), false));
        }
        // The first video's key learning becomes the course description. This runs before
        // courseType is updated from this response, so it uses the type held beforehand.
        if (playListItems != null && playListItems.size() != 0) {
            updateVideoDescription(playListItems.get(0).getKeyLearning());
        }

        // Stays -1 when the response has no videos.
        int noOfVideoToBeDisplayed = -1;
        if (playListItems != null && playListItems.size() > 0) {
            int videoSize = playListItems.size();
            noOfVideoToBeDisplayed = videoSize;
            // Chooses the singular or plural label: 1 uses video_count_lt_1, and 2 or more use
            // video_count_gt_1.
            if (videoSize <= 1) {
                binding.tVideoProgramCountVideo.setText(String.valueOf(videoSize).concat(getString(R.string.video_count_lt_1)));
            } else {
                binding.tVideoProgramCountVideo.setText(String.valueOf(videoSize).concat(getString(R.string.video_count_gt_1)));
            }
            String brands = "";
            String[] associatedBrands = programVideo.getAssociatedBrands();
            // Each brand becomes '#name, ' and the last two characters are cut off, so ['A','B']
            // gives '#A, #B'. The text stays hidden until the dropdown expands it.
            if (associatedBrands != null && associatedBrands.length > 0) {
                for (String b : associatedBrands) {
                    brands = brands.concat("#").concat(b).concat(", ");
                }

                String brandString = (brands.length() > 0 ? brands.substring(0, brands.length() - 2) : brands);
                binding.tVideoProgramBrands.setVisibility(View.GONE);
                binding.tVideoProgramBrands.setText(brandString);
            } else {
                binding.tVideoProgramBrands.setVisibility(View.GONE);
            }
            //update Course name
            mCourseVideoView.updateCurrentCourseName(mCourseName);

            // Server values replace the code-lock flags read from the arguments.
            isCourseUnlockedByUser = programVideo.isCourseUnlockedByUser();
            isCourseLockedByCode = programVideo.isCourseLockedByCode();

            // The type resolves to purchased or not purchased from the purchase flag, and a code
            // lock the user has opened also counts as purchased: purchased false with unlocked
            // true gives MASTER_PURCHASED.
            if (programVideo.isMasterClass() && programVideo.getMasterClassDetails() != null) {
                placeHolderImageURL = programVideo.getImageURL();
                courseType = AppConstants.IsMasterAndPurchase.MASTER_COURSE;
                courseType = programVideo.getMasterClassDetails().isPurchased() ? AppConstants.IsMasterAndPurchase.MASTER_PURCHASED : AppConstants.IsMasterAndPurchase.MASTER_NOT_PURCHASED;
                if(programVideo.isCourseUnlockedByUser())
                    courseType = AppConstants.IsMasterAndPurchase.MASTER_PURCHASED;
                mCourseVideoView.updateOnMasterClass(courseType);
                updateQuizUIForMasterClass(programVideo.getMasterClassDetails());
            }

            // Rewatching keeps the item now playing marked; otherwise the shared static playlist
            // is rebuilt from scratch.
            if (isReWatchVideos) {
                playListItems = updatePlayListWithCurrentPlayItem(playListItems);
            } else {
                PlayerPlayList.resetMediaPlayList();
                PlayerPlayList.createMediaPlayList(playListItems);
            }
            // an empty play list does not count as fully watched
            boolean allVideoWatchedCurrentCourse = false;
            // Ends true only if every item has been watched; the first unwatched item stops the
            // loop with false.
            for (PlayListItem item : playListItems) {
                if (!item.isVideoWatched()) {
                    allVideoWatchedCurrentCourse = false;
                    break;
                }
                allVideoWatchedCurrentCourse = true;
            }

            // The adapter gets true only when the server also reports the program as Completed.
            allVideoWatchedCurrentCourse = programVideo.getProgramStatus().equalsIgnoreCase("Completed") ? allVideoWatchedCurrentCourse : false;
            if (playListItems.size() > 0) {
                courseVideoListAdapter = new CourseVideoAdapter(getActivity(), programVideo.getName(), programVideo.getId(), playListItems, this, favVideoId,
                        isReWatchVideos, isCourseStatusComplete, quizCardDisplay, allVideoWatchedCurrentCourse,programVideo.isUnderprocess);
                llManagerCourseVideos.setSmoothScrollbarEnabled(true);
                binding.recyclevVideoPlayback.setLayoutManager(llManagerCourseVideos);
                binding.recyclevVideoPlayback.setAdapter(courseVideoListAdapter);
                // Posted so that the scroll reset runs after the new adapter has been laid out.
                binding.recyclevVideoPlayback.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclevVideoPlayback.scrollTo(0, 0);
                    }
                });
            }

            // Kept for initiateCompleteProgramVideoSeriesService, which skips the completion call
            // for courses that are already complete.
            this.isCourseStatusComplete = isCourseStatusComplete;
            LogUtil.d("CourseVVideosAPIServiceModel", "------------------ COURSE/PROGRAM STATUS: " + programVideo.getId() + " : " + programVideo.getProgramStatus());

            // Auto-assignment applies only to courses the user may watch (non-master or purchased)
            // when both statuses are present. It fires for NotAssigned, or for InProgress with
            // training 'Not Started' or 'UnAssigned', with values trimmed and compared
            // case-insensitively.
            if ((courseType == AppConstants.IsMasterAndPurchase.NON_MASTER_COURSE || courseType == AppConstants.IsMasterAndPurchase.MASTER_PURCHASED) && PreferenceUtil.getShotClassToken(getActivity()) != null && PreferenceUtil.getTenantSlugName(getActivity()) != null && !TextUtils.isEmpty(programVideo.getProgramStatus()) && !TextUtils.isEmpty(programVideo.getTrainingStatus())) {
                if (programVideo.getProgramStatus().trim().equalsIgnoreCase("NotAssigned") ||
                        (programVideo.getProgramStatus().trim().equalsIgnoreCase("InProgress") && programVideo.getTrainingStatus().trim().equalsIgnoreCase("Not Started")) ||
                        (programVideo.getProgramStatus().trim().equalsIgnoreCase("InProgress") && programVideo.getTrainingStatus().trim().equalsIgnoreCase("UnAssigned"))) {
                    initiateAssignProgramToUserService(PreferenceUtil.getShotClassToken(getActivity()), PreferenceUtil.getTenantSlugName(getActivity()), programVideo.getId());
                }
            }

            // Records a Course/Started event for the session and stores this program as the
            // current one.
            UserTrackingRequestModel trackingRequestModel = new UserTrackingRequestModel();
            trackingRequestModel.setSessionId(PreferenceUtil.getUserSessionId(getActivity()));
            trackingRequestModel.setActivityName("Course");
            trackingRequestModel.setEventName("Started");
            trackingRequestModel.setProgramId(mProgramId);
            LogUtil.d(">>>", "Started Course" + mProgramId);
            PreferenceUtil.setCurrentProgramId(getActivity(), mProgramId);
            UserTracking.trackUserActivity(getActivity(), PreferenceUtil.getShotClassToken(getActivity()), PreferenceUtil.getTenantSlugName(getActivity()), trackingRequestModel);
        } else {
            //API doesn't return data - no data found on server.
            binding.tVideoProgramCountVideo.setText(String.valueOf(0).concat(getString(R.string.video_count_lt_1)));
            // With no videos, the count shows 0 and the activity switches to its no-video state.
            if (getActivity() != null && getActivity() instanceof CourseVideoActivity) {
                ((CourseVideoActivity) getActivity()).noVideoAvailableForPlay();
            }
        }


        // Recomputed without the Completed check, and false when no videos came back; this value
        // becomes the static allVideoWatchedCourse.
        boolean allVideoWatchedCurrentCourse = false;
        if (playListItems != null) {
            for (PlayListItem item : playListItems) {
                if (!item.isVideoWatched()) {
                    allVideoWatchedCurrentCourse = false;
                    break;
                }
                allVideoWatchedCurrentCourse = true;
            }
        }
        displayQuizCardView(noOfVideoToBeDisplayed, quizCardDisplay, allVideoWatchedCurrentCourse);


        //related module
        goAheadWithProductsAssignRelatedVideosAPI(programVideo.getId());

        // Master classes end with the master section shown, after the dropdown toggle done in
        // updateQuizUIForMasterClass.
        if (programVideo.isMasterClass()) {
            showDescriptionForMasterClass(View.VISIBLE);
            LogUtil.d("robin : ", "handleVideoDropdown");
        }
    }

    @Override
    public void initiateCompleteShotClassVideoService(String token, String slugName, int videoId) {
        // Dropped when the slug is null; the token is not checked here.
        if (presenterVideoFrag != null && getActivity() != null && slugName != null) {
            presenterVideoFrag.callCompleteShotClassVideoService(token, slugName, videoId);
        }
    }

    /**
     * Marks the course video series as complete unless it is already complete.
     *
     * @param token
     * @param tenantName
     * @param id
     */
    @Override
    public void initiateCompleteProgramVideoSeriesService(String token, String tenantName, int id) {
        // Skipped when the course response has already reported the course as complete.
        if (presenterVideoFrag != null) {
            if (!isCourseStatusComplete) {
                presenterVideoFrag.callCompleteProgramVideoSeriesService(token, tenantName, id);
            }
        }
    }


    @Override
    public void updateUIAfterFavoriteProgramService(String actionStatus, int responseId, Object response) {
        // Re-enabled for any response, undoing the disable done on tap.
        binding.ivVideoFavoriteProgram.setEnabled(true);
        // The state changes only for a Boolean TRUE response with id 1111, and only for a FAVORITE
        // or UN_FAVORITE action.
        if (Boolean.TRUE.equals(response)) {
            if (responseId == 1111) {
                if(actionStatus.equalsIgnoreCase("FAVORITE")) {
                    isProgramLiked = true;
                    binding.ivVideoFavoriteProgram.setSelected(true);
                }
                else if(actionStatus.equalsIgnoreCase("UN_FAVORITE")){
                    isProgramLiked = false;
                    binding.ivVideoFavoriteProgram.setSelected(false);
                }

            }
        }
    }

    /**
     * When user locks / unlocks favorite individual video it proxies to list for updating it.
     *
     * @param videoId
     * @param favorite
     */
    @Override
    public void updateUIAfterFavoriteShotClassVideoStatus(int videoId, boolean favorite) {
        // Does nothing until the playlist adapter exists.
        if (courseVideoListAdapter != null) {
            courseVideoListAdapter.updateAdapterForVideoFavoriteStatusChange(videoId, favorite);
        }
    }


    /**
     * Provides UI enhancements of course video details.
     *
     * @param desc
     */
    @Override
    public void updateVideoDescription(String desc) {
        // Only purchased master classes and non-master courses show their text; locked courses and
        // empty texts show the no-description string.
        binding.ivVideoDropdownIcon.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(desc) && (this.courseType == AppConstants.IsMasterAndPurchase.MASTER_PURCHASED || this.courseType == AppConstants.IsMasterAndPurchase.NON_MASTER_COURSE)) {
            binding.tVideoProgramDescription.setText(desc);
        } else {
            binding.tVideoProgramDescription.setText(getString(R.string.no_description));
        }
    }


    /**
     * function used to update quiz card and view count if to be shown.
     *
     * @param videosPlaySizeLeft
     */
    @Override
    public void displayQuizCardView(int videosPlaySizeLeft, QuizCardDisplay quizCardDisplay, boolean allVideoWatchedCurrentCourse) {
        // A quiz card means one quiz. The start button and the 1 or 0 quiz count follow it, and
        // the static flags are updated for other classes to read.
        if (quizCardDisplay != null) {
            binding.tVideoPlaybackStartQuiz.setVisibility(View.VISIBLE);
            binding.tVideoProgramCountQuiz.setText(getString(R.string.quiz_count_1));
            isCourseWithQuiz = true;
        } else {
            binding.tVideoPlaybackStartQuiz.setVisibility(View.GONE);
            binding.tVideoProgramCountQuiz.setText(getString(R.string.quiz_count_0));
            isCourseWithQuiz = false;
        }

        CourseVideoListFragment.allVideoWatchedCourse = allVideoWatchedCurrentCourse;
    }


    /**
     * Called after the course handout email has been sent.
     *
     * @param message : Success Message.
     */
    @Override
    public void onSuccessSendEmail(String message) {
        // The handout button turns green only while the activity is not finishing.
        DialogUtil.hideProgressDialog();
        showPopUpDialog(getActivity(), message, true);
        if (getActivity() != null && !getActivity().isFinishing()) {
            binding.tVideoPlaybackHandoutSendBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_button_green));
        }
    }


    @Override
    public void updateCurrentAdapterPlayList(int selectedPlayIndex) {
        // Forwarded to the adapter; ignored until the adapter has been built.
        if (courseVideoListAdapter != null) {
            courseVideoListAdapter.updateCurrentAdapterPlayList(selectedPlayIndex);
        }
    }

    @Override
    public void nextVideoTrackPlayback(int mTrackPos, int mBackupTrackPos) {
        if (courseVideoListAdapter != null) {
            // Forwards both track positions to the adapter; ignored until the adapter has been
            // built.
            courseVideoListAdapter.updateAdapterPlayList(mTrackPos, mBackupTrackPos);
        }
    }


    /**
     * Shows the products of the course in the product pop-up, opened at the clicked product.
     */
    public void onProductClick(List<ProductDetailModel> productList, int position) {
        // position must be a valid index into productList. The dialog receives its own copy of the
        // list, while mProductList keeps the caller's list.
        if (getActivity() == null) {
            return;
        }
        mProductList = productList;
        mCurrentSelectedProductModel = productList.get(position);
        if (mProductPopUpView != null) {
            mProductPopUpView.onPopUpLaunched();
        }
        mProductDialog = ProductDialogFragment.newInstance(new ArrayList<>(productList), position);
        mProductDialog.show(getActivity().getSupportFragmentManager(), PRODUCT_DIALOG_TAG);
    }

    /**
     * The completed video asks for the app-share notice; the hosting activity shows it.
     */
    @Override
    public void showAppShareNotification() {
        // Nothing is shown when the host does not implement ICourseVideoView.
        if (mCourseVideoView != null) {
            mCourseVideoView.showAppShareNotification();
        }
    }

    /**
     * Counterpart of the onPopUpLaunched call in initiateMasterPurchase; assumes a
     * CourseVideoActivity host.
     */
    @Override
    public void cancelMasterPurchase(){
        ((CourseVideoActivity) getActivity()).onPopUpClosed();
    }




    /*
    ASSIGNED TRAINING ADAPTER LOGIC.
     */
    @Override
    public void checkForAssignedTrainings(String currentToken, String slugName) {
        // Assigned trainings are loaded only for role id 2 with a team code above 0; for everyone
        // else the section is hidden and the stored list cleared.
        if (getActivity() == null)
            return;
        int role = PreferenceUtil.getRollId(getActivity());

        if (role == 2 && PreferenceUtil.getTeamCode(getActivity()) > 0) {
            binding.layoutVideoAssignTrain.setVisibility(View.VISIBLE);
            if (mCourseViewModel == null)
                mCourseViewModel = ViewModelProviders.of(this).get(CourseVideoViewModel.class);
            LinearLayoutManager lm = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            lm.setSmoothScrollbarEnabled(true);
            binding.recyclevVideoAssignTrainVideos.setLayoutManager(lm);
            // Paging restarts at page 1 with five items per page.
            mPageNumbAssigned = 1;
            callForAssignedTrainingsAPI(currentToken, slugName, mPageNumbAssigned, 5);

            binding.recyclevVideoAssignTrainVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Only rightward scrolls load more. With 5 items and the last fully visible
                    // item at index 4, 4 + 1 >= 5, so the next page is requested.
                    if (dx > 0) {
                        //Scrolled To Right: load next page when the end is reached
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (linearLayoutManager != null) {
                            int itemCount = linearLayoutManager.getItemCount();
                            int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1;
                            if (lastVisibleItemPosition >= itemCount) {
                                mPageNumbAssigned += 1;
                                if (PreferenceUtil.getShotClassToken(getActivity()) != null && PreferenceUtil.getTenantSlugName(getActivity()) != null) {
                                    callForAssignedTrainingsAPI(PreferenceUtil.getShotClassToken(getActivity()), PreferenceUtil.getTenantSlugName(getActivity()), mPageNumbAssigned, 5);
                                }
                            }
                        }
                    }
                }
            });

        } else {
            noAssignTrainingsView();
        }
    }

    /**
     * Requests one page of trainings for the stored team code and handles it in a LiveData
     * observer tied to the fragment lifecycle. The synchronized modifier only serialises entry
     * into this setup; the response arrives later, in the observer.
     */
    @Override
    public synchronized void callForAssignedTrainingsAPI(String shotClassToken, String slugName, int pNumberAssigned, int pageSize) {

        if (getActivity() == null || mCourseViewModel == null) {
            return;
        }
        mCourseViewModel.getAssignedTrainingsJunior(getActivity(),
                shotClassToken,
                slugName,
                0,
                PreferenceUtil.getTeamCode(getActivity()),
                pNumberAssigned,
                pageSize).observe(CourseVideoListFragment.this, assignedTrainingLiveData -> {
            binding.viewVideoAssignTrainServiceProgress.setVisibility(View.GONE);
            // The page counter is set to the page this response belongs to.
            mPageNumbAssigned = pNumberAssigned;
            if (assignedTrainingLiveData != null) {
                if (assignedTrainingLiveData.size() > 0) {
                    //remove the training which is currently being played here
                    AssignedTraining trainingStarting = null;
                    // The program already on screen is removed from the list before display.
                    for (AssignedTraining trainingVal : assignedTrainingLiveData) {
                        if (trainingVal.programId == mProgramId) {
                            trainingStarting = trainingVal;
                        }
                    }
                    if (trainingStarting != null) {
                        assignedTrainingLiveData.remove(trainingStarting);
                    }
                    // Page 1 builds a new adapter and stores the list as JSON, or hides the
                    // section when only the current program came back. Later pages are appended to
                    // the existing adapter.
                    if (pNumberAssigned == 1) {
                        if (assignedTrainingLiveData.size() > 0) {
                            mTrainingJuniorAdapter = new AssignedTrainingsAdapter(getActivity(),
                                    assignedTrainingLiveData, true);
                            binding.recyclevVideoAssignTrainVideos
                                    .setAdapter(mTrainingJuniorAdapter);
                            PreferenceUtil.setStartTrainingCourse(getActivity(), AppUtils.getGson().toJson(assignedTrainingLiveData));
                        } else {
                            noAssignTrainingsView();
                        }
                    } else {
                        if (mTrainingJuniorAdapter != null) {
                            mTrainingJuniorAdapter.updateAssignListPagination(assignedTrainingLiveData);
                        }
                    }
                } else {
                    // An empty page 1 keeps the section but shows the no-trainings text; empty
                    // later pages change nothing.
                    if (pNumberAssigned == 1) {
                        binding.tVideoAssignTrainNoTrainings.setVisibility(View.VISIBLE);
                        PreferenceUtil.setStartTrainingCourse(getActivity(), null);
                    }
                }
            } else {
                // A null result on page 1 hides the whole section.
                if (pNumberAssigned == 1) {
                    noAssignTrainingsView();
                }
            }
        });
    }

    private void noAssignTrainingsView() {
        binding.layoutVideoAssignTrain.setVisibility(View.GONE);
        PreferenceUtil.setStartTrainingCourse(getActivity(), null);
    }

    @Override
    public void goAheadWithProductsAssignRelatedVideosAPI(int mId) {
        // The check also creates the view model that the two requests below need; an id of 0 or -1
        // makes no requests.
        if (!isNetworkAndBasicAPICheck() || mId == 0 || mId == -1) {
            return;
        }

        String currentToken = PreferenceUtil.getShotClassToken(getActivity());
        String currentSlug = PreferenceUtil.getTenantSlugName(getActivity());

        //check for assigned trainings
        checkForAssignedTrainings(currentToken, currentSlug);

        //api call for related course video.
        initiateRelatedCourseService(currentToken, currentSlug, mId);
    }

    @Override
    public void initiateRelatedCourseService(String token, String slugName, int id) {

        // Returns when no view model exists yet, that is, before any successful
        // isNetworkAndBasicAPICheck.
        if (mCourseViewModel == null)
            return;

        // Observed with the fragment as owner; the list goes to updateUIAfterRelatedCourseService.
        mCourseViewModel.getRelatedSkills(getActivity(),
                        token,
                        slugName,
                        id)
                .observe(CourseVideoListFragment.this, this::updateUIAfterRelatedCourseService);
    }


    @Override
    public void initiateAssignShotClassVideoService(String shotClassToken, String slugName, int id) {
        // Token and slug are read from preferences, so callers such as
        // updatePlayListWithCurrentPlayItem pass null for them.
        if (presenterVideoFrag == null || !isNetworkAndBasicAPICheck()) {
            return;
        }
        presenterVideoFrag.callAssignShotClassVideoService(PreferenceUtil.getShotClassToken(getActivity()), PreferenceUtil.getTenantSlugName(getActivity()), id);
    }

    @Override
    public void initiateAssignProgramToUserService(String shotClassToken, String slugName, int id) {
        // Skipped when the presenter, token or slug is missing, or the id is -1; the last argument
        // is passed as 2.
        if (presenterVideoFrag == null || shotClassToken == null || slugName == null || id == -1) {
            return;
        }
        presenterVideoFrag.callAssignProgramToUserService(shotClassToken, slugName, id, 2);
    }



    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public List<PlayListItem> updatePlayListWithCurrentPlayItem(List<PlayListItem> playListItems) {
        // Rebuilds the shared static playlist from the new items, then marks the item whose URL
        // matches the activity's playing URL, compared case-insensitively, and tells the activity
        // its index.
        PlayerPlayList.resetMediaPlayList();
        PlayerPlayList.createMediaPlayList(playListItems);
        Activity mActivity = getActivity();
        if (mActivity != null && mActivity instanceof CourseVideoActivity) {
            String playingURL = ((CourseVideoActivity) mActivity).getVideoPlayingURL();
            // When no URL is playing, the rebuilt list is returned unmarked.
            if (TextUtils.isEmpty(playingURL) || playListItems == null) {
                return PlayerPlayList.getMediaPlayList();
            }
            for (int i = 0; i < playListItems.size(); i++) {
                if (playListItems.get(i).getVideoUrl() != null && playListItems.get(i).getVideoUrl().equalsIgnoreCase(playingURL)) {
                    playListItems.get(i).setPlaying(true);
                    ((CourseVideoActivity) mActivity).updatePlayerTrackPosFirstLaunch(i);
                    // A matched video that is still NotAssigned gets assigned to the user.
                    if (playListItems.get(i).getShotClassVideoAssignStatus() != null && playListItems.get(i).getShotClassVideoAssignStatus().equalsIgnoreCase("NotAssigned")) {
                        initiateAssignShotClassVideoService(null, null, playListItems.get(i).getVideoId());
                    }
                }
            }
            // Returns the shared playlist, not the list that was passed in.
            return PlayerPlayList.getMediaPlayList();
        }
        // Outside CourseVideoActivity, the shared playlist is cleared and null is returned.
        PlayerPlayList.resetMediaPlayList();
        return null;
    }
    //End of Master Class Purchase / Unlock related code changes.
}
