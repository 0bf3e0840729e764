/*
 * Shows one team member's profile (name, email, photo and learning counts) above a list of their
 * trainings. The list adapter and the allowed actions depend on the viewer's stored role id. Each
 * resume clears the list, requests the profile detail, and starts a chain of training requests.
 * Each successful training response, arriving through the presenter callback, triggers the request
 * for the next type: assigned, then completed, then other. Role 1 viewers can cancel a course,
 * send a reminder or assign new courses. Other viewers open a course video, behind a code dialog
 * when the course is locked. The view also observes the shared ObservableManager to show a popup,
 * and role 2 users get a one-time info dialog.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentProfileBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.assigncourses.launch.LaunchAssignCourse;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.team.model.MyTeamMembers;
import com.raldeto.ufsacademy.features.team.model.RemainderCourseRequest;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.team.model.UserLearningInfo;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;
import com.raldeto.ufsacademy.features.utilities.views.AcademyCommonInfoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ProfileFragment extends BaseFragment implements IProfileView, View.OnClickListener, Observer {
    public static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * Every training request asks for page 1 with 40 items. This class never requests a later
     * page.
     */
    private static final int PAGE_SIZE = 40;
    private static final int PAGE_NUM = 1;
    /**
     * These three type codes go to the presenter and set the order of the request chain: 0, then
     * 1, then 2.
     */
    public static final int TRAINING_ASSIGN_TYPE = 0;
    public static final int TRAINING_COMPLETE_TYPE = 1;
    private static final int TRAINING_OTHER_TYPE = 2;
    private FragmentProfileBinding mBinding;
    private ProfilePresenterImpl mPresenter;
    private HeadChefJuniorProfileAdapter mHeadChefJuniorProfiledapter;
    private JuniorProfileAdapter mJuniorChefProfileAdapter;
    /**
     * The stored role id is read once in onCreateView. Role 1 gets the head-chef adapter and any
     * other value gets the junior adapter. Responses are applied to the list only for roles 1 and
     * 2.
     */
    private int mRollId;
    /**
     * The member whose profile is shown. When it is null, the profile fetch, training fetches,
     * cancel and reminder all do nothing.
     */
    private TeamMember mTeamMember;
    /**
     * Kept as a field so the accessGranted callback can dismiss the dialog it belongs to.
     */
    private CourseCodeAccessDialog mCourseCodeAccessDialog;
    /**
     * Set when a cancel is tapped and read by handleAnalyticsEvent after the cancel succeeds.
     */
    private String mCourseName;
    /**
     * The handler and runnable are fields so onPause can remove exactly the callback that
     * fetchUserProfileAndAssignTraining posted.
     */
    private final Handler mInfoDialogHandler = new Handler();
    private final Runnable mInfoDialogRunnable = () -> showMMTInfoDialgForNewJuniorChefUser();

    /**
     * Stores the member under "team_member_detail", the key getTeamMemberFromBundle reads back.
     */
    static ProfileFragment createProfileFragment(TeamMember teamMember) {
        ProfileFragment profileFragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("team_member_detail", teamMember);
        profileFragment.setArguments(bundle);
        return profileFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // The role must be known before initUi, because setAdapter picks the adapter type from
        // mRollId.
        getRollId();
        initUi();
        setPresenter();
        registerObserver();
        // Reading the member last works because it is only used later, by onResume fetches and
        // click handlers.
        getTeamMemberFromBundle();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from course assignment or a video shows fresh
        // data.
        fetchUserProfileAndAssignTraining();
    }

    @Override
    public void onPause() {
        // Drops the pending info dialog so it cannot appear after the user leaves. The next resume
        // posts it again.
        mInfoDialogHandler.removeCallbacks(mInfoDialogRunnable);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unregisters together with the view, mirroring registerObserver in onCreateView.
        ObservableManager.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    private void registerObserver() {
        ObservableManager.getInstance().addObserver(this);
    }

    private void initUi() {
        mBinding.nestedScrollViewId.setScreenType(2);
        setAdapter();
        mBinding.includeAssignLyt.assign.setOnClickListener(this);
        mBinding.backArrow.setOnClickListener(this);
    }

    private void getTeamMemberFromBundle() {
        if (getArguments() != null && getArguments().containsKey("team_member_detail")) {
            mTeamMember = getArguments().getParcelable("team_member_detail");
        }
    }

    private void resetAdapterList() {
        // Clears only the adapter that matches the role, before the refetch chain fills it again.
        if (mRollId == 1 && mHeadChefJuniorProfiledapter != null) {
            mHeadChefJuniorProfiledapter.resetList();
        } else if (mRollId == 2 && mJuniorChefProfileAdapter != null) {
            mJuniorChefProfileAdapter.resetList();
        }
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.recylerViewId.setLayoutManager(layoutManager);
        mBinding.recylerViewId.setItemAnimator(new DefaultItemAnimator());
        if (mRollId == 1) {
            mHeadChefJuniorProfiledapter = new HeadChefJuniorProfileAdapter(new ArrayList<>(), ProfileFragment.this,
                    new HeadChefJuniorProfileAdapter.OnSwipeItemClick() {
                        @Override
                        public void onCancelClick(AssignedTraining item) {
                            // The course name is saved before the request so the analytics event
                            // after a successful cancel can name it.
                            if (item != null) {
                                mCourseName = item.programName;
                                cancelCourse(item);
                            }
                        }

                        @Override
                        public void onRemainderClick(AssignedTraining item) {
                            if (item != null) {
                                assignRemainderCourse(item);
                            }
                        }

                        @Override
                        public void onStartAssingNowClick(AssignedTraining training) {
                            // The training argument is ignored. Assignment always targets this
                            // profile's member.
                            handleStartAssignClick(mTeamMember);
                        }
                    });
            mBinding.recylerViewId.setAdapter(mHeadChefJuniorProfiledapter);
        } else {
            setMarginTopForRecylerView();
            mBinding.assignTrainingLyt.setVisibility(View.GONE);
            mJuniorChefProfileAdapter = new JuniorProfileAdapter(new ArrayList<>(), ProfileFragment.this,
                    new HorizontalJuniorProfileAdapter.OnItemClick() {
                @Override
                public void onCourseClick(AssignedTraining item) {
                    if (item != null) {
                        // The video opens directly when the course is not code-locked, or is
                        // unlocked by the user, completed or a masterclass. For example, a locked
                        // course that is not unlocked, not completed and not a masterclass opens
                        // the code dialog instead.
                        if (!item.isCourseLockedByCode || item.isCourseUnlockedByUser || item.isCompletedByUser || item.isMasterClass) {
                            launchCourseVideoActivity(item, null);
                        } else {
                            mCourseCodeAccessDialog = CourseCodeAccessDialog.newInstance(item.programId, "0",
                                    item.isMasterClass, item.isMasterClass ? "Masterclass" : "General",
                                    new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                                        @Override
                                        public void accessGranted(BaseResponseModel response) {
                                            // The server message from the code check is passed on
                                            // as the video screen's pending notification message.
                                            launchCourseVideoActivity(item, response.getMessage());
                                            mCourseCodeAccessDialog.dismiss();
                                        }
                                    });
                            mCourseCodeAccessDialog.show(getActivity().getSupportFragmentManager(), "dialog_course_access_by_code");
                        }
                    }
                }
            });
            mBinding.recylerViewId.setAdapter(mJuniorChefProfileAdapter);
        }
        // The scroll is posted so it runs after the list is laid out, which leaves the nested
        // scroll view at the top.
        mBinding.recylerViewId.post(() -> mBinding.nestedScrollViewId.scrollTo(0, 0));
    }

    private void setMarginTopForRecylerView() {
        // Casts the layout params to MarginLayoutParams and sets a margin_20 top margin. The other
        // margins are set to zero.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.recylerViewId.getLayoutParams();
        params.setMargins(0, (int) getResources().getDimension(R.dimen.margin_20), 0, 0);
        mBinding.recylerViewId.setLayoutParams(params);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(getActivity(), false);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideProgressDialog();
    }

    private void setPresenter() {
        mPresenter = new ProfilePresenterImpl(this, getActivity());
    }

    private void fetchGetAssignTraining(int trainingType) {
        // The training result comes back through onGetTrainingApiResponse or
        // onGetTrainingApiFailure. The request carries the stored token, the tenant slug, and the
        // member's id and team code.
        hideOrShowProgress(View.VISIBLE);
        if (mTeamMember != null && getActivity() != null) {
            String apiShotclassToken = PreferenceUtil.getShotClassToken(getActivity());
            String slug = PreferenceUtil.getTenantSlugName(getActivity());
            String userId = mTeamMember.getUserId();
            String junior_chef_team_code = mTeamMember.getTeamCode();
            mPresenter.getAssignTraining(getActivity(), apiShotclassToken, slug, trainingType,
                    userId, junior_chef_team_code, PAGE_NUM, PAGE_SIZE);
        }
    }

    private void fetchUserProfileAndAssignTraining() {
        // Order matters here: clear the list, request the profile, start the training chain with
        // the assigned type, then post the info dialog 1000 ms later.
        if (getView() != null) {
            resetAdapterList();
            fetchUserProfileDetails();
            //fetching assigned training data
            fetchGetAssignTraining(TRAINING_ASSIGN_TYPE);
            mInfoDialogHandler.postDelayed(mInfoDialogRunnable, 1000);
        }
    }

    private void fetchUserProfileDetails() {
        if (mTeamMember != null) {
            String apiShotclassToken = PreferenceUtil.getShotClassToken(getActivity());
            String slug = PreferenceUtil.getTenantSlugName(getActivity());
            mPresenter.getUserProfileDetail(apiShotclassToken, slug,
                    mTeamMember.getUserId(), mTeamMember.getTeamCode());
        }
    }

    /**
     * Shows an information popup on the profile screen for a Junior chef user who opens it for the first time
     */
    private void showMMTInfoDialgForNewJuniorChefUser() {
        // This checks the logged-in user's stored role, not the role of the viewed member.
        if (PreferenceUtil.getRollId(getActivity()) == 2) {
            String userID = PreferenceUtil.getUserName(getActivity());
            boolean isJuniorChefShowProfile = PreferenceUtil.isJunorChefSeenProfile(getActivity(), userID);
            // The user is marked as having seen the dialog before it is shown, keyed by user name,
            // so it appears at most once per stored user name.
            if (!isJuniorChefShowProfile) {
                PreferenceUtil.addJuniorChefForProfile(getActivity(), userID);
                showMMTInfoDialog();
            }
        }
    }

    private void getRollId() {
        mRollId = PreferenceUtil.getRollId(getActivity());
    }

    @Override
    public void onUserProfileSuccessResponse(UserProfileDetailResponse userProfileDetailResponse) {
        // When the response is null or the fragment is detached, setProfilePic is called with an
        // empty URL instead.
        if (userProfileDetailResponse != null && getActivity() != null) {
            MyTeamMembers myTeamMember = userProfileDetailResponse.getMyTeamMembers();
            UserLearningInfo userLearningInfo = userProfileDetailResponse.getUserLearningInfo();
            // The team join code is saved before any view work.
            PreferenceUtil.saveTeamJoinCode(getContext(), userProfileDetailResponse.teamJoinCode);
            if (myTeamMember != null) {
                String name;
                // The last name is added only when it is non-empty. First name X with last name Y
                // gives "X Y"; an empty last name gives just "X".
                if (!TextUtils.isEmpty(myTeamMember.getLastName())) {
                    name = myTeamMember.getFirstName() + " "
                            + myTeamMember.getLastName();
                } else {
                    name = myTeamMember.getFirstName();
                }
                mBinding.nameTxt.setText(name);
                mBinding.emailTxt.setText(myTeamMember.getEmailId());
                setProfilePic(myTeamMember.getProfileImage());
            }
            if (userLearningInfo != null) {
                mBinding.videoCountTxt.setText(String.valueOf(userLearningInfo.getTotalWatchedShotClasses()));
                mBinding.skillLearnedCountTxt.setText(String.valueOf(userLearningInfo.getTotalWatchedPrograms()));
                // Appends a percent sign to the correct-answer value, so 75 becomes "75%".
                String finalValue = String.valueOf(userLearningInfo.getCorrectAnswerPercentage()) + "%";
                mBinding.correctAnswerTxt.setText(finalValue);
            }
        } else {
            setProfilePic("");
        }
    }

    @Override
    public void onUserProfileErrorResponse() {
        // Toasts only while the host activity exists and is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ToastUtils.getInstance(getActivity()).showShortToast(
                    getActivity().getString(R.string.service_error_failure_message));
        }

    }

    @Override
    public void onGetTrainingApiFailure(String throwable) {
        // A failure ends the chain, because the next training type is requested only after a
        // successful response.
        hideOrShowProgress(View.GONE);
        ToastUtils.getInstance(getActivity()).showShortToast(throwable);
    }

    @Override
    public void onGetTrainingApiResponse(int trainingType, AssignedTrainingResponse assignedTrainingResponse) {
        handleGetAssignTrainingResponse(trainingType, assignedTrainingResponse);
    }

    @Override
    public void handleStartAssignClick(TeamMember item) {
        LaunchAssignCourse.launchAssignCourseActivity(getActivity(), item);
    }

    @Override
    public void onRemainderSuccess(String message) {
        if (message == null) {
            // A null message is replaced with the generic service failure text.
            message = getString(R.string.service_error_failure_message);
        }
        ToastUtils.getInstance(getActivity()).showLongToast(message);
    }

    @Override
    public String getAssignTrainingTitle() {
        return getString(R.string.assigned_trainings);
    }

    @Override
    public String getAssignTrainingTitleForJuniorChef() {
        return getString(R.string.junior_assigned_trainings);
    }

    @Override
    public String getCompleteAssignTrainingTitle() {
        return getString(R.string.completed_assigned_trainings);
    }

    @Override
    public String otherTrainingTitle() {
        return getString(R.string.other_trainings);
    }

    private void handleGetAssignTrainingResponse(int trainingType, AssignedTrainingResponse
            assignedTrainingResponse) {
        // Responses that arrive after the host is gone or finishing are dropped, so no later type
        // is requested.
        if (getActivity() == null || getActivity().isFinishing())
            return;

        hideOrShowProgress(View.GONE);
        List<AssignedTraining> assignedTrainingList = null;
        // The presenter turns the response into list items in the form the role's adapter expects.
        // For any role other than 1 or 2 the list stays null.
        if (mRollId == 1) {
            assignedTrainingList = mPresenter.getHeadChefJuniorProfileAdapterList(trainingType, assignedTrainingResponse);
            updateHeadChefJuniorProfileAdapter(assignedTrainingList);
        } else if (mRollId == 2) {
            assignedTrainingList = mPresenter.getJuniorProfileAdapterList(trainingType, assignedTrainingResponse);
            updateJuniorChefProfileAdapter(assignedTrainingList);
        }
        // Type 0 sets the assign button and requests type 1. Type 1 requests type 2. Type 2 ends
        // the chain. The progress bar is hidden here and shown again by each next fetch.
        if (trainingType == TRAINING_ASSIGN_TYPE) {
            toggleAssignButtonView(assignedTrainingList);
            fetchGetAssignTraining(TRAINING_COMPLETE_TYPE);
        } else if (trainingType == TRAINING_COMPLETE_TYPE) {
            fetchGetAssignTraining(TRAINING_OTHER_TYPE);
        }
    }

    private void setProfilePic(String imageUrl) {
        if (getActivity() != null) {
            // The same drawable is used as the placeholder while loading and as the image when
            // loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.tn_pc)
                    .error(R.drawable.tn_pc);
            Glide.with(getActivity()).setDefaultRequestOptions(requestOptions).load(
                    imageUrl).into(mBinding.teamImg);
        }
    }

    private void toggleAssignButtonView(List<AssignedTraining> assignedTrainingFinalList) {
        if (getView() != null) {
            // Role 2 viewers never see the assign section.
            if (mRollId == 2) {
                getView().findViewById(R.id.assign_training_lyt).setVisibility(View.GONE);
                return;
            }
            // A null or empty list leaves the visibility unchanged. Otherwise the first item
            // decides: an empty-content placeholder hides the section and a real training shows
            // it.
            if (assignedTrainingFinalList != null &&
                    assignedTrainingFinalList.size() > 0) {
                AssignedTraining assignedTraining = assignedTrainingFinalList.get(0);
                if (getView() != null && assignedTraining.isEmptyContent) {
                    getView().findViewById(R.id.assign_training_lyt).setVisibility(View.GONE);
                } else {
                    getView().findViewById(R.id.assign_training_lyt).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void hideOrShowProgress(int view) {
        if (mBinding.progressBar != null) {
            mBinding.progressBar.setVisibility(view);
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    private void updateHeadChefJuniorProfileAdapter(List<AssignedTraining> assignedTrainingList) {
        // Null lists are skipped. The adapter exists here because setAdapter created the one
        // matching this role.
        if (assignedTrainingList != null) {
            mHeadChefJuniorProfiledapter.notifyData(assignedTrainingList);
        }
    }

    private void updateJuniorChefProfileAdapter(List<AssignedTraining> assignedTrainingList) {
        if (assignedTrainingList != null) {
            mJuniorChefProfileAdapter.notifyData(assignedTrainingList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assign:
                // The assign button does the same as the list's start-assign action, for this
                // profile's member.
                handleStartAssignClick(mTeamMember);
                break;
            case R.id.back_arrow:
                if (getActivity() != null) {
                    // Closes the host activity, not just this fragment.
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    private void cancelCourse(AssignedTraining item) {
        // The result arrives in onCancelCourseResponse.
        if (mTeamMember != null) {
            String apiShotclassToken = PreferenceUtil.getShotClassToken(getActivity());
            String slug = PreferenceUtil.getTenantSlugName(getActivity());
            int programId = item.programId;
            String userId = mTeamMember.getUserId();
            String junior_chef_team_code = mTeamMember.getTeamCode();
            mPresenter.cancelCourse(apiShotclassToken, slug, programId,
                    userId, junior_chef_team_code);
        }
    }

    private void assignRemainderCourse(AssignedTraining item) {
        if (mTeamMember != null) {
            // The reminder carries the member's email, team code and user id along with the course
            // id and name.
            RemainderCourseRequest remainderCourseRequest = new RemainderCourseRequest();
            remainderCourseRequest.setJuniorChefEmailId(mTeamMember.getEmailId());
            remainderCourseRequest.setTeamCode(mTeamMember.getTeamCode());
            remainderCourseRequest.setJuniorChefUserId(mTeamMember.getUserId());
            remainderCourseRequest.setCourseId(item.programId);
            remainderCourseRequest.setCourseName(item.programName);
            String apiShotclassToken = PreferenceUtil.getShotClassToken(getActivity());
            String slug = PreferenceUtil.getTenantSlugName(getActivity());
            mPresenter.AssignedCourseRemainder(apiShotclassToken, slug, remainderCourseRequest);
        }
    }

    @Override
    public void onCancelCourseResponse(boolean isSaved) {
        String message;
        // On success the event is logged and the whole screen is refetched, including all three
        // training types. On failure only the generic error is shown.
        if (isSaved) {
            handleAnalyticsEvent();
            fetchUserProfileAndAssignTraining();
            message = getString(R.string.success_cancel_course);
        } else {
            message = getString(R.string.service_error_failure_message);
        }
        ToastUtils.getInstance(getActivity()).showLongToast(message);
    }

    /**
     * Send the analytics event for google analytics
     */
    private void handleAnalyticsEvent() {
        if (mCourseName != null) {
            // Logs a "Delete Course" event in the "Course" category, labelled with the saved
            // course name, with value 1.
            Analytics.trackGoogleAnalyticsEventsWithUserType(getActivity(), "Delete Course",
                    "Course", mCourseName, 1L, null);
        }
    }

    private void launchCourseVideoActivity(AssignedTraining item, String msg) {
        if (getActivity() != null) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("ProgramId", item.programId);
            mBundle.putString("ImageUrl", item.imageURL);
            mBundle.putBoolean("course_under_progress", item.isUnderprocess());
            // ProfileActivity.update checks this same key before showing a completion popup.
            mBundle.putBoolean("last_activity_profile_frag", true);
            // This is null when the course opened without a code check.
            mBundle.putString("pending_notification_msg", msg);
            // Only trainings of type 0 add the profile_screen flag.
            if (item.type == 0) {
                mBundle.putBoolean("profile_screen", true);
            }
            Intent intent = new Intent(getActivity(), CourseVideoActivity.class);
            intent.putExtras(mBundle);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    /**
     * To show the info dialog when Junior chef user open profile screen for the first time.
     */
    private void showMMTInfoDialog() {
        DialogFragment dialogFragment = AcademyCommonInfoDialog
                .newInstance(getString(R.string.progress_title),
                        -1, null, getString(R.string.progress_txt),
                        false, true, "", "", false,
                        "", 0);
        // The dialog is shown only when an activity and its fragment manager are available.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            dialogFragment.show(getActivity().getSupportFragmentManager(),
                    AcademyCommonInfoDialog.MMT_DIALOG_TAG);
        }
    }

    /**
     * Observer callback
     *
     * @param o    - the observable object.
     * @param data - the data passed to notifyObservers.
     */
    @Override
    public void update(Observable o, Object data) {
        if (data instanceof Intent) {
            Intent intent = (Intent) data;
            // The popup shows only when "show_to_home_screen" is present and false. A missing key
            // or a true value is ignored.
            if (intent.hasExtra("show_to_home_screen")
                    && !intent.getBooleanExtra("show_to_home_screen", false)) {
                String pendingMsg = intent.getStringExtra("success_pop_msg");
                showPopUpDialog(getActivity(), pendingMsg, true);
            }
        }
    }
}
