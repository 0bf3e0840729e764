/*
 * Shows the signed-in user's profile header and their assigned training lists, and can forward
 * straight to the edit-account screen. On view creation it reads the redirect flag, creates the
 * view model and starts two request chains, using the token and tenant slug read from preferences.
 * The profile result either fills the header views or, on redirect, only stores fields and opens
 * MyAccountFragment. Training assignments are consumed as a queue: each result is added to the
 * shared adapter, then the next queued assignment is fetched until none remain.
 */
package com.raldeto.ufsacademy.features.home.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentMyAccountProfileBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.myaccount.model.MyAccountProfileViewModel;
import com.raldeto.ufsacademy.features.home.myaccount.pojomodel.UserTypeAssignment;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;
import com.raldeto.ufsacademy.features.utilities.AppConstants;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands itself to ProfileTrainingTypesAdapter, so the view interface methods below serve both this
 * fragment's own flow and calls that carry a row's view holder.
 */
public class MyAccountProfileFragment extends BaseFragment implements IMyAccountProfileView {
    private FragmentMyAccountProfileBinding binding;
    private MyAccountProfileViewModel myAccountProfileViewModel;

    /**
     * Profile values filled by setupDataForUser and setupUIForUser and forwarded to the edit
     * screen; the token and slug are re-read on each refresh, and either being empty makes both
     * request methods return early.
     */
    private String mShotClassToken, mTenantSlungName, mUserEmail, mUserTeamCode, mUserTeamName, mUserProfileUrl, businessType, jobType;
    private String city, tv_businessAddress;
    private String businessName;
    /**
     * Passed unchanged to the profile details request.
     */
    private int platform = 1;
    private boolean mIsSubscribeTeamInvite;
    private boolean mPersonalConsent, mIsCampaignActive;
    private String mCampaignDates;
    /**
     * Built on the first training result and reused until resetTheFieldsForRestart clears it.
     */
    private ProfileTrainingTypesAdapter mProfileTrainingsAdapter;
    /**
     * Acts as a queue: checkForAllRequiredTrainings removes and fetches the head entry on each
     * pass.
     */
    private List<UserTypeAssignment> mUserAssignmentList;
    /**
     * Each LiveData is kept with its observer so resetTheFieldsForRestart can detach them; for
     * trainings only the most recent request's pair is held.
     */
    private LiveData<UserProfileDetailResponse> mUserProfileLiveData;
    private Observer<UserProfileDetailResponse> mUserProfileObserver;
    private LiveData<List<AssignedTraining>> mTrainingLiveData;
    private Observer<List<AssignedTraining>> mTrainingObserver;
    private CourseCodeAccessDialog courseCodeAccessDialog;
    /**
     * isAccessGranted is set once a course code is accepted and never cleared here, so every later
     * onResume refetches everything.
     */
    private boolean isAccessGranted = false, isRedirectToEditProfile = false;
    /**
     * Argument key shared by newInstance, onViewCreated and the redirect branch of
     * updateUIProfileDetails.
     */
    private static String IS_REDIRECT_TO_EDIT_PROFILE = "IS_REDIRECT_TO_EDIT_PROFILE";

    /*GA Screen Tracking*/
    private void gaMyProfileScreenTracking() {
        Analytics.trackGoogleAnalyticsEvents(getActivity(), "Click", "Home Screen", "My Profile");
        LogUtil.d("GaTracking ", "Home Screen Click My Profile");
    }

    /*This method is used to update the training progress list based on training type*/
    @Nullable
    private List<AssignedTraining> getUpdatedTrainingProgressList(Context context, UserTypeAssignment profileTrainingType, @Nullable List<AssignedTraining> assignedTrainingList) {
        // Entries to drop are collected first and removed after the loop, because removing inside
        // a for-each over the same list would throw ConcurrentModificationException.
        List<AssignedTraining> deleteProgressCompletedList = new ArrayList<>();
        // The caller's list is filtered in place and the same reference returned; null, empty
        // input or user type 2 return it untouched. Example: titled in-progress with A completed
        // and B not, A is removed and B kept; titled completed, B is removed instead.
        if (assignedTrainingList != null && assignedTrainingList.size() > 0 && profileTrainingType.getUserType() != 2) {
            if (!TextUtils.isEmpty(profileTrainingType.getTrainingTitle())) {
                if (profileTrainingType.getTrainingTitle().equalsIgnoreCase(context.getString(R.string.trainings_in_progress))) {
                    for (AssignedTraining assignedTraining : assignedTrainingList) {
                        if (assignedTraining.isCompletedByUser) {
                            deleteProgressCompletedList.add(assignedTraining);
                        }
                    }
                } else if (profileTrainingType.getTrainingTitle().equalsIgnoreCase(context.getString(R.string.completed_trainings))) {
                    for (AssignedTraining assignedTraining : assignedTrainingList) {
                        if (!assignedTraining.isCompletedByUser) {
                            deleteProgressCompletedList.add(assignedTraining);
                        }
                    }
                }
                if (deleteProgressCompletedList.size() > 0) {
                    for (AssignedTraining assignedTraining : deleteProgressCompletedList) {
                        assignedTrainingList.remove(assignedTraining);
                    }
                }
            }
        }
        return assignedTrainingList;
    }


    private void initializeView() {
        if (getActivity() == null) {
            return;
        }
        // The progress bar stays visible until a profile or training callback hides it.
        binding.progressBarAccountProfile.setVisibility(View.VISIBLE);
        binding.tAccountProfileEdit.setOnClickListener(view -> openEditAccountFragment());
    }

    private void openEditAccountFragment() {
        // Does nothing unless hosted by MainActivity; fields not yet filled by a profile response
        // are passed as null or default values.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).switchFragmentOptions(MyAccountFragment.newInstance(mUserEmail, mUserTeamCode, mUserTeamName,
                    mUserProfileUrl, mIsSubscribeTeamInvite, businessType, businessName, city, mPersonalConsent,
                    mIsCampaignActive, mCampaignDates, tv_businessAddress, jobType, isRedirectToEditProfile),
                    "My_Account_Tab", true, true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding so the view ids are reached through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a code unlock the lists are reloaded so the unlocked course shows its new state.
        if (isAccessGranted) {
            initiateAccountProfileAPIs();
        }
        // FLAG_SECURE blocks screenshots and hides the window in the recent-apps preview while
        // this screen is resumed; onStop clears it again.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Analytics.trackScreenName(getActivity(), "My Account Profile Screen");
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /*This method is used to show/hide trainings progress*/
    @Override
    public void showHideTrainingsProgress(int visibility) {
        if (binding.progressBarAccountProfile != null) {
            binding.progressBarAccountProfile.setVisibility(visibility);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The redirect flag comes from arguments, so it is re-read whenever the view is recreated.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(IS_REDIRECT_TO_EDIT_PROFILE)) {
            isRedirectToEditProfile = bundle.getBoolean(IS_REDIRECT_TO_EDIT_PROFILE);
        }
        // Order matters: both request methods return early while the view model is null, and
        // initializeView shows the progress bar they later hide.
        initializeViewModel();
        initializeView();
        initiateAccountProfileAPIs();

        /*GA Tracking*/
        gaMyProfileScreenTracking();
    }

    /**
     * Stores the redirect flag in arguments, where updateUIProfileDetails later resets it to
     * false.
     */
    public static MyAccountProfileFragment newInstance(boolean isRedirectToEditProfile) {
        MyAccountProfileFragment myAccountProfileFragment = new MyAccountProfileFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_REDIRECT_TO_EDIT_PROFILE, isRedirectToEditProfile);
        myAccountProfileFragment.setArguments(args);
        return myAccountProfileFragment;
    }

    @Override
    public void initializeViewModel() {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        myAccountProfileViewModel = new ViewModelProvider(this).get(MyAccountProfileViewModel.class);
    }

    @Override
    public void initiateAccountProfileAPIs() {
        if (getActivity() == null) {
            return;
        }
        mShotClassToken = PreferenceUtil.getShotClassToken(getActivity());
        mTenantSlungName = PreferenceUtil.getTenantSlugName(getActivity());
        // Old observers are detached and the adapter dropped before new requests, so earlier
        // results cannot be mixed into the rebuilt list.
        resetTheFieldsForRestart();
        getProfileDetailsAPI();
        // Uses the stored team code; setupUIForUser reloads with the profile's team code if the
        // two differ.
        checkForUserTypeTrainings(PreferenceUtil.getTeamCode(getActivity()));
    }

    /*
     *This method is used to get user profile details*/
    @Override
    public void getProfileDetailsAPI() {
        if (getActivity() == null || myAccountProfileViewModel == null ||
                TextUtils.isEmpty(mShotClassToken) || TextUtils.isEmpty(mTenantSlungName)) {
            return;
        }
        // Offline, the progress bar is hidden and nothing is requested or shown.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            showHideTrainingsProgress(View.GONE);
            return;
        }
        mUserProfileLiveData = myAccountProfileViewModel.getUserProfileDetails(mShotClassToken, mTenantSlungName, platform);
        // A null response is treated as a service failure and shown as a short toast.
        mUserProfileObserver = userProfileDetailResponse -> {
            if (userProfileDetailResponse != null) {
                updateUIProfileDetails(userProfileDetailResponse);
            } else {
                showHideTrainingsProgress(View.GONE);
                ToastUtils.getInstance(getActivity()).showShortToast(getActivity().getString(R.string.service_error_failure_message));
            }
        };
        // Bound to the view lifecycle, so delivery stops when the view is destroyed.
        mUserProfileLiveData.observe(getViewLifecycleOwner(), mUserProfileObserver);
    }

    /*
     * This method is used to update the user profile details*/
    @Override
    public void updateUIProfileDetails(UserProfileDetailResponse userProfileDetailResponse) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (userProfileDetailResponse != null) {
            mIsSubscribeTeamInvite = userProfileDetailResponse.isUnsubscribeLink();
            //Save invite code from user updates
            PreferenceUtil.saveTeamJoinCode(getContext(), userProfileDetailResponse.teamJoinCode);
            // Normally the header is filled; when the global edit-screen flag or the redirect
            // argument is set, only the fields are stored and the edit screen opens. Example:
            // newInstance(true) opens editing on the first response, then both flags are cleared
            // so a later return shows the profile.
            if (!AppConstants.IS_FROM_EDIT_SCREEN && !isRedirectToEditProfile) {
                setupDataForUser(userProfileDetailResponse);
                setupUIForUser(userProfileDetailResponse);
            } else {

                // Must run before openEditAccountFragment, which forwards these fields.
                setupDataForUser(userProfileDetailResponse);
                openEditAccountFragment();
                AppConstants.IS_FROM_EDIT_SCREEN = false;
                Bundle bundle = getArguments();
                if (bundle != null) {
                    // The argument is rewritten so a recreated view does not redirect again.
                    bundle.putBoolean(IS_REDIRECT_TO_EDIT_PROFILE, false);
                    setArguments(bundle);
                }
            }
        }
    }

    /**
     * Copies profile values into fields for the edit screen; team code, name and image only
     * replace earlier values when non-empty, while business, city, address and job fields are
     * overwritten even with null.
     */
    private void setupDataForUser(UserProfileDetailResponse userProfileDetailInfo) {
        if (userProfileDetailInfo.getMyTeamMembers() != null) {
            if (!TextUtils.isEmpty(userProfileDetailInfo.getMyTeamMembers().getTeamCode())) {
                mUserTeamCode = userProfileDetailInfo.getMyTeamMembers().getTeamCode();
            }
            if (!TextUtils.isEmpty(userProfileDetailInfo.getMyTeamMembers().getTeamName())) {
                mUserTeamName = userProfileDetailInfo.getMyTeamMembers().getTeamName();
            }
            // getReactivationCampaign() may be absent, so its fields are read only when it is
            // present.
            if (userProfileDetailInfo.getReactivationCampaign() != null) {
                PreferenceUtil.setCampaignTC(getActivity(), userProfileDetailInfo.getReactivationCampaign().getTermsandConditionsText());
            }
            if (!TextUtils.isEmpty(userProfileDetailInfo.getMyTeamMembers().getProfileImage())) {
                mUserProfileUrl = userProfileDetailInfo.getMyTeamMembers().getProfileImage();
            }
            businessName = userProfileDetailInfo.getMyTeamMembers().getBusinessName();
            businessType = userProfileDetailInfo.getMyTeamMembers().getBusinessType();
            // Consent is read only when team member data is present.
            mPersonalConsent = userProfileDetailInfo.isThirdPartyConsent();
            if (userProfileDetailInfo.getReactivationCampaign() != null) {
                mIsCampaignActive = userProfileDetailInfo.getReactivationCampaign().isShowMessage();
                // Start and end are joined with a semicolon, e.g. start S and end E give "S;E".
                mCampaignDates = userProfileDetailInfo.getReactivationCampaign().getStartDate() + ";" + userProfileDetailInfo.getReactivationCampaign().getEndDate();
            }
            city = userProfileDetailInfo.getMyTeamMembers().getCity();
            tv_businessAddress = userProfileDetailInfo.getMyTeamMembers().getAddress();
            jobType = userProfileDetailInfo.getMyTeamMembers().getJobTitle();
        }
    }

    private void setupUIForUser(UserProfileDetailResponse userProfileDetailInfo) {

        if (userProfileDetailInfo.getMyTeamMembers() != null) {
            if (!TextUtils.isEmpty(userProfileDetailInfo.getMyTeamMembers().getProfileImage())) {
                mUserProfileUrl = userProfileDetailInfo.getMyTeamMembers().getProfileImage();
                // Loads the image with Glide's automatic disk cache and a cross-fade into the
                // avatar view.
                Glide.with(getActivity()).load(mUserProfileUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivAccountProfileUser);
            }
            // Example: first "Ann", last "Lee" gives "Ann Lee"; with an empty first name it gives
            // " Lee" with a leading space.
            String userProfileName = "";
            if (!TextUtils.isEmpty(userProfileDetailInfo.getMyTeamMembers().getFirstName())) {
                userProfileName = userProfileDetailInfo.getMyTeamMembers().getFirstName();
            }
            if (!TextUtils.isEmpty(userProfileDetailInfo.getMyTeamMembers().getLastName())) {
                userProfileName = userProfileName.concat(" ").concat(userProfileDetailInfo.getMyTeamMembers().getLastName());
            }
            binding.tAccountProfileUserName.setText(userProfileName);

            if (!TextUtils.isEmpty(userProfileDetailInfo.getMyTeamMembers().getEmailId())) {
                mUserEmail = userProfileDetailInfo.getMyTeamMembers().getEmailId();
                binding.tAccountProfileUserEmail.setText(mUserEmail);
            }
        }
        if (userProfileDetailInfo.getUserLearningInfo() != null) {
            binding.tAccountProfileVideoCount.setText(String.valueOf(userProfileDetailInfo.getUserLearningInfo().getTotalWatchedShotClasses()));
            binding.tAccountProfileSkillsLearnCount.setText(String.valueOf(userProfileDetailInfo.getUserLearningInfo().getTotalWatchedPrograms()));
            // The percentage value gets the percent string resource appended.
            binding.tAccountProfileCorrectAnswerCount.setText(String.valueOf(userProfileDetailInfo.getUserLearningInfo().getCorrectAnswerPercentage())
                    .concat(getString(R.string.percentage_str)));
        }
        // When the profile's team code differs from the stored one, it is saved and the assignment
        // queue is rebuilt for that team, replacing the queue started in
        // initiateAccountProfileAPIs.
        if (!TextUtils.isEmpty(mUserTeamCode) && Integer.valueOf(mUserTeamCode) != PreferenceUtil.getTeamCode(getActivity())) {
            PreferenceUtil.setTeamCode(getActivity(), Integer.valueOf(mUserTeamCode));
            checkForUserTypeTrainings(Integer.valueOf(mUserTeamCode));
        }

    }

    /*This method is used to get more than one training types(Manager specific & learner trainings)*/
    @Override
    public synchronized void checkForUserTypeTrainings(int teamCode) {
        if (getActivity() == null || myAccountProfileViewModel == null) {
            return;
        }
        // Assignments depend on the stored role id and the given team code; an empty or null
        // result leaves the list area untouched.
        mUserAssignmentList = UserTypeAssignment.getUserAssignmentList(getActivity(), PreferenceUtil.getRollId(getActivity()), teamCode);
        if (mUserAssignmentList != null && mUserAssignmentList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            binding.recylerAccountProfileUserTrainings.setLayoutManager(linearLayoutManager);
            checkForAllRequiredTrainings();
        }
    }

    @Override
    public synchronized void checkForAllRequiredTrainings() {
        if (mUserAssignmentList != null && mUserAssignmentList.size() > 0) {
            showHideTrainingsProgress(View.VISIBLE);
            // Takes the head of the queue and removes it before fetching, so each assignment is
            // requested once. Example: [X type 1, Y type 2] fetches X with page size 100, then
            // after X's result Y with page size 5, then stops.
            UserTypeAssignment userTypeAssignment = mUserAssignmentList.get(0);
            mUserAssignmentList.remove(userTypeAssignment);
            int currentPage = 1;
            int listPagingSize = 5;
            if (userTypeAssignment.getUserType() != 2) {
                listPagingSize = 100;
            }
            getUserTrainingDetailsAPI(null, userTypeAssignment, currentPage, listPagingSize);
        }
    }

    /*
     * This method is used to get assigned trainings details of a particular user */
    @Override
    public void getUserTrainingDetailsAPI(ProfileTrainingTypesAdapter.TrainingTypesViewHolder viewHolder, UserTypeAssignment userTypeAssignment,
                                          int currentPageTraining, int pageSize) {
        if (getActivity() == null || myAccountProfileViewModel == null ||
                TextUtils.isEmpty(mShotClassToken) || TextUtils.isEmpty(mTenantSlungName)) {
            return;
        }

        // Always starts from the page number passed in; the queue path passes page 1.
        mTrainingLiveData = myAccountProfileViewModel.getAssignedTrainingDetails(mShotClassToken, mTenantSlungName, userTypeAssignment.getTrainingType(),
                userTypeAssignment.getTeamCode(), currentPageTraining, pageSize);
        mTrainingObserver = trainingObserver -> {
            // The UI update runs first; for training type 0 the same item objects are then tagged
            // type 0, which launchCourseVideoActivity reads when a row is tapped.
            updateUITrainingDetails(viewHolder, userTypeAssignment, currentPageTraining, trainingObserver);
            if (userTypeAssignment.getTrainingType() == 0) {
                updateListWithTrainingType(trainingObserver);
            }
        };
        mTrainingLiveData.observe(getViewLifecycleOwner(), mTrainingObserver);
    }

    /**
     * This method is used to add extra field to the training info to differentiate based on viewtype
     **/
    private static void updateListWithTrainingType(List<AssignedTraining> assignedTrainingList) {
        if (assignedTrainingList != null && assignedTrainingList.size() > 0) {
            for (AssignedTraining assignedTraining : assignedTrainingList) {
                // Marks each item as training type 0 so the launch path can add the profile_screen
                // extra.
                assignedTraining.type = 0;
            }
        }
    }

    /*
     * This method is used to update the progress and progress heading*/
    @Override
    public synchronized void updateUITrainingDetails(ProfileTrainingTypesAdapter.TrainingTypesViewHolder viewHolder, UserTypeAssignment trainingAssignDetail,
                                                     int currentPageTraining, List<AssignedTraining> assignedTrainingList) {
        if (getActivity() == null) {
            return;
        }
        // A null view holder means a queue fetch: the assignment, with its filtered list, is
        // wrapped as a single entry and either builds the adapter or is passed to
        // updateTrainingsType.
        if (viewHolder == null) {
            showHideTrainingsProgress(View.GONE);
            if (assignedTrainingList != null) {
                List<UserTypeAssignment> trainingAssignList = new ArrayList<>();
                trainingAssignDetail.setAssignedTrainingList(getUpdatedTrainingProgressList(getActivity(), trainingAssignDetail, assignedTrainingList));
                trainingAssignList.add(trainingAssignDetail);
                if (mProfileTrainingsAdapter == null) {
                    // On tap, a course locked by code, not unlocked and not completed opens the
                    // code dialog unless it is a masterclass; every other case launches the video
                    // screen directly.
                    mProfileTrainingsAdapter = new ProfileTrainingTypesAdapter(getActivity(), this, trainingAssignList, assignedTraining -> {
                        /* launch video activity*/
                        boolean isOpenVideoActivity = true;
                        boolean isChallengeTraining = assignedTraining.isMasterClass;
                        if (assignedTraining.isCourseLockedByCode && !assignedTraining.isCourseUnlockedByUser && !assignedTraining.isCompletedByUser) {
                            if (!isChallengeTraining) {
                                isOpenVideoActivity = false;
                                /*Show Dialog For Enter The Code*/
                                courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(assignedTraining.programId,
                                        "0", isChallengeTraining, isChallengeTraining ? "Masterclass" : "General", new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                                    @Override
                                    public void accessGranted(BaseResponseModel baseResponseModel) {
                                        // Setting the flag makes the next onResume reload the
                                        // lists; the server message is forwarded to the video
                                        // screen.
                                        isAccessGranted = true;
                                        launchCourseVideoActivity(assignedTraining, baseResponseModel.getMessage());
                                        courseCodeAccessDialog.dismiss();
                                    }
                                });
                                courseCodeAccessDialog.show(getActivity().getSupportFragmentManager(), "dialog_course_access_by_code");
                            }
                        }
                        if (isOpenVideoActivity) {
                            launchCourseVideoActivity(assignedTraining, null);
                        }
                    });
                    binding.recylerAccountProfileUserTrainings.setAdapter(mProfileTrainingsAdapter);
                    // Posted so the scroll to the top runs after the list has been laid out.
                    binding.recylerAccountProfileUserTrainings.post(() -> binding.nestedScrollViewAccountProfile.scrollTo(0, 0));
                } else {
                    mProfileTrainingsAdapter.updateTrainingsType(trainingAssignList);
                }
            }
            // Runs even when the result was null, so one failed assignment does not stop the rest
            // of the queue.
            checkForAllRequiredTrainings();
        } else {
            // Updating assigned training list based on assigned trainings passed into it
            if (mProfileTrainingsAdapter != null && assignedTrainingList != null && assignedTrainingList.size() > 0) {
                mProfileTrainingsAdapter.updateTrainingsUI(viewHolder, trainingAssignDetail, currentPageTraining, assignedTrainingList);
            }
        }
    }

    /*This method is used to launch the course video screen*/
    @Override
    public void launchCourseVideoActivity(AssignedTraining trainingDetail, String isCourseAlreadyUnlockedMsg) {
        // Offline, the tap does nothing.
        if (getActivity() != null && NetworkUtils.isNetworkConnected((getActivity()))) {
            Analytics.getGenreCourseLabel(trainingDetail.topicName, trainingDetail.programName);
            Bundle data = new Bundle();
            data.putInt("ProgramId", trainingDetail.programId);
            data.putString("ImageUrl", trainingDetail.imageURL);
            data.putBoolean("last_activity_profile", true);
            // Null when launched without the code dialog.
            data.putString("pending_notification_msg", isCourseAlreadyUnlockedMsg);
            data.putBoolean("course_under_progress", trainingDetail.isUnderprocess());
            // Only items tagged by updateListWithTrainingType get the profile_screen extra.
            if (trainingDetail.type == 0) {
                data.putBoolean("profile_screen", true);
            }
            Intent intent = new Intent(getActivity(), CourseVideoActivity.class);
            intent.putExtras(data);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    @Override
    public void resetTheFieldsForRestart() {
        // Detaching the old observers stops pending results from updating the rebuilt screen;
        // clearing the adapter makes the next result create a fresh one.
        if (mUserProfileLiveData != null && mUserProfileObserver != null) {
            mUserProfileLiveData.removeObserver(mUserProfileObserver);
            mUserProfileObserver = null;
            mUserProfileLiveData = null;
        }
        if (mTrainingLiveData != null && mTrainingObserver != null) {
            mTrainingLiveData.removeObserver(mTrainingObserver);
            mTrainingObserver = null;
            mTrainingLiveData = null;
        }
        mUserAssignmentList = null;
        mProfileTrainingsAdapter = null;
        if (binding.recylerAccountProfileUserTrainings != null) {
            binding.recylerAccountProfileUserTrainings.setAdapter(null);
        }

        // Shown again because a reload follows.
        showHideTrainingsProgress(View.VISIBLE);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the inherited creation extras unchanged.
        return super.getDefaultViewModelCreationExtras();
    }
}
