/*
 * Shows the team screen and switches between three layouts: a team member list, an invite panel,
 * and a no-team or join panel. The choice depends on the role id stored in preferences. handleUser
 * is the entry point: role 1 asks the service whether a team exists and then asks the presenter
 * for the member list, role 2 takes the junior chef path, and any other role gets the create or
 * join panel. The presenter and the service report back through the view and callback methods
 * here, and getMemberListResponse fills the adapter. Deleting a member removes it from the list at
 * once, then calls the server and shows a timed popup with an undo link. An Observer registration
 * on ObservableManager lets other screens trigger refreshes by posting Intents.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentMyTeamBinding;
import com.raldeto.ufsacademy.features.UserTracking.UserTracking;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.assigncourses.launch.LaunchAssignCourse;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.UserSubscriptionSingleton;
import com.raldeto.ufsacademy.features.model.RemoveTeamMemberModel;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.team.CreateTeamFragment;
import com.raldeto.ufsacademy.features.team.TeamCreationActivity;
import com.raldeto.ufsacademy.features.team.model.AddMemberRequest;
import com.raldeto.ufsacademy.features.team.model.ITeamExistsCallBack;
import com.raldeto.ufsacademy.features.team.model.JoinedMember;
import com.raldeto.ufsacademy.features.team.model.MemberInfoModelResponse;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.TeamCreationServiceModel;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.AppConstants;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;
import com.raldeto.ufsacademy.features.utilities.views.AcademyCommonInfoDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

/**
 * Fragment hosted by an activity that may implement IMainView; it also acts as the presenter's
 * view, the team-exists callback and an Observer of app-wide update Intents.
 */
public class MyTeamFragment extends BaseFragment implements View.OnClickListener,
        IMyTeamFragmentView, Observer, ITeamExistsCallBack {
    public static final String TAG = "MyTeamFragment";
    /**
     * Delete type sent to the server for any member whose getType() is not 2.
     */
    private static final String DELETE_ASSIGN_TYPE = "assigned";
    public static final String DELETE_PENDING_TYPE = "pending";
    /**
     * Null until onCreateView inflates the layout; every view access goes through it.
     */
    private FragmentMyTeamBinding binding;
    private TeamAdapter mAdapter;
    /**
     * Member most recently chosen for deletion; the undo link and the popup timeout both read this
     * field when they fire, not when the popup was built.
     */
    private TeamMember mTeamMember;
    /**
     * Set only when the attached context implements IMainView, otherwise it stays null.
     */
    private IMainView mView;
    private MyTeamPresenterImpl mPresenter;
    /**
     * Last count passed to setTotalMemberCountTxt; toggleAddMemberView uses it to decide whether
     * the assign-training layout comes back.
     */
    private int joinedMemberCount;
    /**
     * Latest successful member list response; resend, delete, push notification and analytics read
     * the team code and name from it.
     */
    private MemberListModelResponse memberListModelResponse;
    private MyTeamViewModel myTeamViewModel;
    /**
     * Role id copied from preferences by handleUser; it stays 0 until that first runs, and the
     * join and create click handlers read it when tapped.
     */
    private int rollId;

    public MyTeamFragment() {
    }

    public static MyTeamFragment newInstance() {
        return new MyTeamFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement IMainView leave mView null, so the calls made through it
        // need a suitable host.
        if (context instanceof IMainView) {
            mView = (IMainView) context;
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_team,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initUI only wires views, setPresenter creates the presenter and view
        // model, and setAdapter's click handlers then use both.
        super.onViewCreated(view, savedInstanceState);
        initUI();
        setPresenter();
        setAdapter();
        registerReceiver();
        registerKeyboardDismissListener();
    }

    @Override
    public void onDestroyView() {
        // Unregisters from ObservableManager so no update Intent reaches a fragment whose binding
        // views are gone.
        ObservableManager.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Register KEYBOARD OPERATIONS
     */
    private void registerKeyboardDismissListener() {
        KeyboardUtil.setupUI(getActivity(), binding.scrollViewId);
    }

    private void registerReceiver() {
        ObservableManager.getInstance().addObserver(this);
    }

    private void setAdapter() {
        // The adapter starts empty; updateAdapter later supplies a new list from each response.
        mAdapter = new TeamAdapter(new ArrayList<>(), new TeamAdapter.AdapterClickListener() {
            @Override
            public void onDeleteClick(int position, TeamMember member) {
                // Stored before the local removal because updateAdapterForDeletedMembers and the
                // later popup both read mTeamMember.
                mTeamMember = member;
                if (mAdapter != null) {
                    // Removes the row locally first, then asks the server, with isDelete true
                    // meaning a real delete rather than an undo.
                    updateAdapterForDeletedMembers(position);
                    deleteMemberFromTeam(member, true);
                }
            }

            @Override
            public void onEditClick(TeamMember member) {
                if (member instanceof PendingMemberDetail) {
                    handleEditMember((PendingMemberDetail) member);
                }
            }

            @Override
            public void onProfileClic(TeamMember member) {
                // Type 1 rows are treated as JoinedMember and cast directly; other types open no
                // profile.
                if (member.getType() == 1) {
                    JoinedMember memberDetails = (JoinedMember) member;
                    if (memberListModelResponse != null) {
                        // Profiles need the team code, which comes from the list response rather
                        // than from the member row.
                        memberDetails.setTeamCode(memberListModelResponse.getTeamCode());
                    }
                    launchProfileActivity(memberDetails);
                }
            }

            @Override
            public void onResendClick(TeamMember member) {
                if (member instanceof PendingMemberDetail) {
                    handleResendInvite((PendingMemberDetail) member);
                }
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.rcyclView.setLayoutManager(mLayoutManager);
        binding.rcyclView.setItemAnimator(new DefaultItemAnimator());
        binding.rcyclView.setAdapter(mAdapter);
    }

    private void launchProfileActivity(JoinedMember member) {
        if (member != null) {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            intent.putExtra("team_member_detail", member);
            startActivity(intent);
        }
    }


    /**
     * Handle RESEND Invite
     */
    private void handleResendInvite(PendingMemberDetail member) {
        // The resend service takes a list, so the single pending member is wrapped in a
        // one-element list.
        List<AddMemberRequest> requestList = new ArrayList<>();
        AddMemberRequest memberRequest = new AddMemberRequest();
        memberRequest.setTeamCode(member.getTeamCode());
        // The team name comes from memberListModelResponse, so a list response must have arrived
        // before a resend.
        memberRequest.setTeamName(memberListModelResponse.getTeamName());
        memberRequest.setJuniorChefFirstName(member.getFirstName());
        memberRequest.setEmailId(member.getEmailId());
        requestList.add(memberRequest);
        String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
        String tenantSlugName = PreferenceUtil.getTenantSlugName(getActivity());
        // The result comes back through resendInviteApiResponse.
        mPresenter.resendInvite(shotClassToken, tenantSlugName, requestList);
    }

    /**
     * Handle Edit Member Field
     */
    private void handleEditMember(PendingMemberDetail member) {
        mView.launchTeamCreationActivityFromEditMember(member);
    }

    /**
     * Handle Edit Team Data Field
     */
    private void handleEditTeam() {
        mView.launchTeamCreationActivityFromEditTeam(memberListModelResponse);
    }


    private void setPresenter() {
        mPresenter = new MyTeamPresenterImpl(this);
        // The view model is scoped to the fragment, while its event is observed with the view
        // lifecycle owner, so callbacks stop when the view is destroyed.
        myTeamViewModel = new ViewModelProvider(this).get(MyTeamViewModel.class);
        myTeamViewModel.getUserProfileDetailsReceivedEvent().observe(getViewLifecycleOwner(), o -> {
            // Each profile-details event goes to the host activity first, then handleUser re-reads
            // the role and redraws the screen.
            if (mView != null) {
                mView.onGetUserProfileDetailResponse(o);
            }
            handleUser();
        });
    }

    private void initUI() {
        binding.rcyclView.setNestedScrollingEnabled(false);
        binding.addMember.setOnClickListener(this);
        binding.editTeam.setOnClickListener(this);
        binding.scrollViewId.setScreenType(1);
        binding.assign.setOnClickListener(this);
        // Team code text comes from preferences, not from the member list response.
        binding.includeInviteTeamMember.labelTeamCode.setText(getString(R.string.label_your_team_code, PreferenceUtil.getTeamJoinCode(getContext())));
        binding.includeInviteTeamMember.labelShareTeamCode.setOnClickListener(this);
    }

    /**
     * Updates the screen according to the user's role.
     */
    @Override
    public void handleUser() {
        // Hides any progress dialog left open by getSubscriptionStatus before choosing the layout.
        DialogUtil.hideProgressDialog();
        // The role is re-read on every call, so a role saved elsewhere, such as 2 after joining a
        // team, takes effect the next time this runs.
        rollId = PreferenceUtil.getRollId(getActivity());
        LogUtil.d("head", "roll id" + rollId);
        handleUserTypeBasedOnRollId(rollId);
    }

    private void handleUserTypeBasedOnRollId(int rollId) {
        // For example, role 1 checks for a team and records the leaderboard visit, 2 updates the
        // junior chef view, and 0 or any other value shows the individual create or join panel.
        switch (rollId) {
            case 1:
                initiateTeamExistAPI();
                trackUserActivitiesforCms();
                break;
            case 2:
                updateJuniorChefUi();
                break;
            default:
                dismissProgressDialog();
                handleIndividualUser();
                break;
        }
    }

    @Override
    public void dismissProgressDialog() {
        DialogUtil.hideProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("DEBUG", "onResume of HomeFragment");
        // With subscription type 0 the screen is drawn at once; otherwise profile details are
        // fetched first and the view model observer calls handleUser when they arrive.
        if (AppUtils.getSubscriptionType() == 0) {
            handleUser();
        } else {
            getSubscriptionStatus();
        }
        // Shows any result message that CreateTeamFragment left in its static flags.
        CheckForPopup();
        //Disable ScreenRecorder or Screenshot
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        Analytics.trackScreenName(getActivity(), "My Team Screen");
    }

    @Override
    public void onStop() {
        super.onStop();
        //Allow ScreenRecorder or Screenshot again
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void getSubscriptionStatus() {
        // Returns without calling handleUser, so the screen stays as it was when there is no host
        // view or the activity is finishing.
        if (mView == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        DialogUtil.showProgressDialog(getActivity(), true);
        myTeamViewModel.getUserProfileDetails();
    }

    @Override
    public void onPause() {
        LogUtil.d("DEBUG", "OnPause of HomeFragment");
        super.onPause();
        // Timed popups are closed on pause so their timeout actions do not run while the screen is
        // hidden.
        closePopup();
    }

    private void closePopup() {
        if (getActivity() != null) {
            // Posted to the content view so the close runs on the UI thread after the current
            // pass.
            getActivity().findViewById(android.R.id.content).post(() -> {
                if (PopUpWindowView.isEnableTimer()) {
                    PopUpWindowView.closePopWindow();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_member:
                toggleAddMemberView();
                break;
            case R.id.edit_team:
                handleEditTeam();
                break;
            case R.id.assign:
                LaunchAssignCourse.launchAssignCourseActivity(getActivity(), null);
                break;
            case R.id.labelShareTeamCode:
                // Builds share text from the user's first name and the stored team join code.
                Intent shareAppIntent = DialogUtil.getShareAppIntent(
                        getString(R.string.message_share_team_code,
                                PreferenceUtil.getUserFirstName(getContext()),
                                PreferenceUtil.getTeamJoinCode(getContext())),
                        getString(R.string.subject_share_team_code));
                // startActivity throws when no app can take the share Intent; that is logged
                // rather than crashing.
                try {
                    startActivity(shareAppIntent);
                } catch (Exception e) {
                    LogUtil.e(getClass().getName(), e.getMessage());
                }
        }
    }

    @Override
    public void getMemberListResponse(boolean isSuccess, Object response) {
        // Dialog, background and scroll position are reset before the lifecycle check, so they run
        // even when the result is then dropped.
        DialogUtil.hideProgressDialog();
        changeBackgroundColor(R.drawable.member_bkg);
        binding.scrollViewId.scrollTo(0, 0);
        if (getActivity() == null || getView() == null) {
            return;
        }
        if (isSuccess) {
            // A successful response of any other type is ignored and the current list stays.
            if (response instanceof MemberListModelResponse) {
                memberListModelResponse = (MemberListModelResponse) response;
                handleTeamMemberList(memberListModelResponse);
            }
        } else {
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
        }
    }

    private void handleTeamMemberList(MemberListModelResponse memberListModelResponse) {
        List<TeamMember> memberList = getMemberList(memberListModelResponse);
        // An empty list shows the invite panel instead of the member list, but the team name,
        // count and image are still applied below.
        if (memberList.size() > 0) {
            updateAdapter(memberList);
        } else {
            showHideLayoutAccordingToType(false);
        }
        setTeamDetails(memberListModelResponse);
        showMMTInfoDialgForNewJuniorChefUser(memberListModelResponse.getTeamImageUrl());
    }


    /**
     * Always returns a new list, the joined members then the pending invites, so the adapter
     * never shares the response's list.
     */
    private List<TeamMember> getMemberList(MemberListModelResponse memberListModelResponse) {
        // Joined members come first from getContentList, which is skipped when null or empty.
        List<TeamMember> teamMembersList = new ArrayList<>();
        if (memberListModelResponse.getContentList() != null && memberListModelResponse.getContentList().size() > 0) {
            teamMembersList.addAll(memberListModelResponse.getContentList());
        }
        // Pending invites follow the joined members, numbered from 1, so edit and resend reach them.
        if (memberListModelResponse.getPendingMemberDetailsLst() != null) {
            teamMembersList.addAll(memberListModelResponse.getPendingMemberDetailsLst());
            mPresenter.updatePendingMemberIndex(teamMembersList);
        }
        return teamMembersList;
    }

    private void handleIndividualUser() {
        if (getView() == null || getActivity() == null) {
            return;
        }
        // Uses findViewById on the root view instead of the binding; both panels become visible
        // together.
        getView().findViewById(R.id.layout_team_not_available).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.layout_join_normal).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.btn_no_team_create).setOnClickListener(v -> {
            // For the junior chef role these buttons only show the leave-team popup when the
            // subscription has expired; otherwise a tap does nothing.
            if (rollId == AppConstants.JUNIOR_CHEF_ROLL_ID) {
                if (AppUtils.isSubscriptionExpired()) {
                    showLeaveTeamMsgPopUp();
                }
            } else {
                launchTeamCreatioinActivity();
            }
        });
        getView().findViewById(R.id.join_btn).setOnClickListener(v -> {
            if (rollId == AppConstants.JUNIOR_CHEF_ROLL_ID) {
                if (AppUtils.isSubscriptionExpired()) {
                    showLeaveTeamMsgPopUp();
                }
            } else {
                /**
                 * validating team code
                 */
                mPresenter.validateTeamCode(binding.layoutJoinNormal.teamNameEt.getText().toString());
            }
        });
    }

    private void launchTeamCreatioinActivity() {
        if (getActivity() != null) {
            Intent myIntent = new Intent(getActivity(), TeamCreationActivity.class);
            startActivity(myIntent);
            // Fade animations replace the default activity transition.
            getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    private void initiateTeamExistAPI() {
        if (getActivity() == null) {
            return;
        }
        // The check only runs with a network connection and a non-empty token and tenant slug;
        // otherwise no dialog is shown and isTeamExists is never called.
        if (NetworkUtils.isNetworkConnected(getActivity())
                && !TextUtils.isEmpty(PreferenceUtil.getShotClassToken(getActivity()))
                && !TextUtils.isEmpty(PreferenceUtil.getTenantSlugName(getActivity()))) {
            // The progress dialog opened here is closed by isTeamExists on most paths, but not on
            // the team-exists path.
            DialogUtil.showProgressDialog(getActivity(), false);
            TeamCreationServiceModel.checkMyTeamExists(PreferenceUtil.getShotClassToken(getActivity())
                    , PreferenceUtil.getTenantSlugName(getActivity()), this);
        }
    }

    @Override
    public void isTeamExists(boolean isSuccess, Object result) {
        // Answers that arrive after the fragment has lost its activity or view are dropped.
        if (getActivity() == null || getView() == null) {
            return;
        }
        if (isSuccess && result != null) {
            // The result is cast to Boolean, so the service must deliver a Boolean when it reports
            // success.
            UserSubscriptionSingleton.getInstance().setTeamExist((Boolean) result);
            // An expired paid subscription takes priority over the team answer: the create or join
            // panel is shown with restore and upgrade texts.
            if (AppUtils.getSubscriptionType() != 0 && AppUtils.isSubscriptionExpired()) {
                DialogUtil.hideProgressDialog();
                handleIndividualUser();
                updateLabelForHeadChefSubscriptiption();
            } else {
                if (Boolean.TRUE.equals(result)) {
                    getView().findViewById(R.id.layout_team_not_available).setVisibility(View.GONE);
                    // The progress dialog stays open here until the member list callback hides it.
                    fetchLeaderBoardDetailsForHeadChef();
                } else {
                    DialogUtil.hideProgressDialog();
                    showTeamMemberView(View.GONE);
                    getView().findViewById(R.id.layout_team_not_available).setVisibility(View.VISIBLE);
                    changeBackgroundColor(R.color.color_transparent);
                    // Replaces any listener set by handleIndividualUser so this button always
                    // opens team creation.
                    getView().findViewById(R.id.btn_no_team_create).setOnClickListener(v -> launchTeamCreatioinActivity());
                }
            }
        } else {
            DialogUtil.hideProgressDialog();
            ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.service_error_failure_message));
        }
    }

    private void fetchLeaderBoardDetailsForHeadChef() {
        // Passes this fragment as the view that receives the list result.
        mPresenter.getLeaderBoardForHeadChef(PreferenceUtil.getShotClassToken(getActivity()),
                PreferenceUtil.getTenantSlugName(getActivity()), this);
    }

    private void updateAdapter(List<TeamMember> teamMemberList) {
        showTeamMemberView(View.VISIBLE);
        // Sets the count to the full list size, pending invites included; setTeamDetails then
        // replaces it with getTotalRows.
        setTotalMemberCountTxt(teamMemberList.size());
        if (mAdapter != null) {
            // mAdapter is null only before setAdapter has run in onViewCreated.
            mAdapter.setData(teamMemberList);
        }
    }

    private void setBackgroundWithTeamImage() {
        //Adjust the background image size with margin and padding.
        ViewGroup.LayoutParams layoutParams = binding.imgLyt.getLayoutParams();
        // A fixed height sized for the team image.
        layoutParams.height = (int) getResources().getDimension(R.dimen.team_img_bck_height);
        binding.imgLyt.setLayoutParams(layoutParams);
        binding.teamImg.setVisibility(View.VISIBLE);
    }

    private void setBackgroundWithoutImage() {
        //Adjust the background image size with margin and padding with no image
        ViewGroup.LayoutParams layoutParams = binding.imgLyt.getLayoutParams();
        // Without an image the container shrinks to its content and the image view is removed from
        // layout.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.imgLyt.setLayoutParams(layoutParams);
        binding.teamImg.setVisibility(View.GONE);
    }

    /**
     * Team details set.
     */
    private void setTeamDetails(MemberListModelResponse memberListModelResponse) {
        if (getActivity() == null) {
            return;
        }
        // An empty team name leaves the previous text in place.
        if (!TextUtils.isEmpty(memberListModelResponse.getTeamName())) {
            binding.teamName.setText(memberListModelResponse.getTeamName());
        }
        // For example, with 3 joined and 2 pending rows updateAdapter shows 5, and a totalRows of
        // 3 then replaces it with 3.
        setTotalMemberCountTxt(memberListModelResponse.getTotalRows());
        String teamImgUrl = memberListModelResponse.getTeamImageUrl();
        if (!TextUtils.isEmpty(teamImgUrl)) {
            setBackgroundWithTeamImage();
            // The same drawable is used while loading and when loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.tn_pc)
                    .error(R.drawable.tn_pc);
            Glide.with(getActivity())
                    .setDefaultRequestOptions(requestOptions)
                    .load(teamImgUrl)
                    .into(binding.teamImg);
        } else {
            setBackgroundWithoutImage();
        }
    }

    private void fetchLeaderBoardDetailsForJuniorChef() {
        // Leaderboard request for the junior chef path, used by updateJuniorChefUi.
        mPresenter.getLeaderBoardDetail(PreferenceUtil.getShotClassToken(getActivity()),
                PreferenceUtil.getTenantSlugName(getActivity()), this);
    }

    private void fetchLeaderBoardDetailForJuniorChef() {
        // Same presenter call as fetchLeaderBoardDetailsForJuniorChef, used after the team details
        // arrive.
        String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
        String tenantSlugName = PreferenceUtil.getTenantSlugName(getActivity());
        mPresenter.getLeaderBoardDetail(shotClassToken, tenantSlugName, this);
    }

    private void setTotalMemberCountTxt(int totalMemberCount) {
        // Stored before the lifecycle check, so toggleAddMemberView sees the latest count even
        // when the text is not updated.
        joinedMemberCount = totalMemberCount;
        if (getActivity() == null) {
            return;
        }
        // A count of 0 hides the assign and joined-member heading views; other counts leave their
        // visibility unchanged.
        if (totalMemberCount == 0) {
            showOrHideJoinedMemberView(View.GONE);
        }
        // The plural form uses the count both to pick the form and as the format argument.
        String membersTxt = getActivity().getResources().getQuantityString(R.plurals.members, totalMemberCount, totalMemberCount);
        binding.memeberCount.setText(membersTxt);
    }

    private void toggleAddMemberView() {
        // Closing the invite panel brings back the assign layout only when joined members exist;
        // for example, a count of 0 keeps it hidden.
        if (binding.includeInviteTeamMember.getRoot().getVisibility() == View.VISIBLE) {
            binding.includeInviteTeamMember.getRoot().setVisibility(View.GONE);
            if (joinedMemberCount == 0) {
                binding.assignTrainingLyt.setVisibility(View.GONE);
            } else {
                binding.assignTrainingLyt.setVisibility(View.VISIBLE);
            }
            binding.addMember.setText(getString(R.string.plus_add_member));
        } else {
            // The button becomes a close label while the invite panel is open, and the assign
            // layout is hidden meanwhile.
            binding.addMember.setText(getString(R.string.label_close));
            binding.includeInviteTeamMember.getRoot().setVisibility(View.VISIBLE);
            binding.assignTrainingLyt.setVisibility(View.GONE);
        }
    }

    private void showTeamMemberView(int visibility) {
        if (getView() == null) {
            return;
        }
        // Changes a layout found by id on the root view, not through the binding.
        getView().findViewById(R.id.layout_team_exists).setVisibility(visibility);
    }

    private void showPopUpDialog(Boolean isDeleteSuccess) {
        if (getActivity() == null) {
            return;
        }
        if (mTeamMember != null) {
            // Popup text is built from mTeamMember, the last member passed to delete.
            String memberName = mTeamMember.getFirstName();
            String message;
            String undo;
            // A successful delete offers an undo link; a failed one passes a null clickable
            // string, so no link is built.
            if (isDeleteSuccess) {
                message = getString(R.string.you_have_removed, memberName);
                undo = getString(R.string.undo);
            } else {
                message = getString(R.string.not_deleted_success, memberName);
                undo = null;
            }
            new PopUpWindowView.PopUpBuilder(getActivity(), message)
                    .clickableString(undo)
                    .enableTimer(true)
                    .sevenSecDismissLisntener(() -> pushNotificationRemoveFromTeam(mTeamMember))
                    .clickableSpanListener(new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            PopUpWindowView.closePopupforClickableString();
                            // Undo calls the delete service again with isDelete false to restore
                            // the same member.
                            deleteMemberFromTeam(mTeamMember, false);
                        }
                    })
                    .build();
        }
    }

    private void pushNotificationRemoveFromTeam(TeamMember mTeamMember) {
        // Only joined members are notified, since pending invites have no joined user to tell.
        if (mTeamMember instanceof JoinedMember) {
            LogUtil.d(TAG, "calling push notification" + this.mTeamMember.getTeamMemberId() + ":" + memberListModelResponse.getTeamCode());
            RemoveTeamMemberModel removeTeamMemberModel = new RemoveTeamMemberModel();
            // Email and user id are read from the mTeamMember field, not from the parameter.
            removeTeamMemberModel.setJuniorChefEmailId(this.mTeamMember.getEmailId());
            removeTeamMemberModel.setJuniorChefUserId(this.mTeamMember.getUserId());
            removeTeamMemberModel.setTeamCode(memberListModelResponse.getTeamCode());
            removeTeamMemberModel.setTeamName(memberListModelResponse.getTeamName());
            mPresenter.pushNotiRemoveMember(removeTeamMemberModel);
        }
    }

    private void deleteMemberFromTeam(TeamMember member, final boolean isDelete) {
        // Without a list response there is no team code, so neither a delete nor an undo is sent.
        if (memberListModelResponse == null) {
            return;
        }
        if (member == null) {
            return;
        }
        // When offline no request is made and no popup appears; a row already removed locally
        // stays removed until the next refresh.
        if (NetworkUtils.isNetworkConnected(Objects.requireNonNull(getActivity()))) {
            TeamCreationServiceModel.deleteMemberFromTeam(PreferenceUtil
                            .getShotClassToken(getActivity()),
                    PreferenceUtil.getTenantSlugName(getActivity()),
                    member.getType() == 2 ? DELETE_PENDING_TYPE : DELETE_ASSIGN_TYPE,
                    member.getTeamMemberId(),
                    isDelete,
                    memberListModelResponse.getTeamCode(),
                    new IOnGenericApiResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            if (isDelete) {
                                handleAnalyticsEventForDeleteMember(true);
                                showPopUpDialog(result);
                                // A false result means the server did not delete, so the list is
                                // fetched again to bring the row back.
                                if (!result) {
                                    fetchLeaderBoardDetailsForHeadChef();
                                }
                            } else {
                                // A successful undo shows the joined-member views again for joined
                                // members, shows the list layout and reloads the team.
                                if (result) {
                                    if (member instanceof JoinedMember) {
                                        showOrHideJoinedMemberView(View.VISIBLE);
                                    }
                                    showHideLayoutAccordingToType(true);
                                    fetchLeaderBoardDetailsForHeadChef();
                                    handleAnalyticsEventForDeleteMember(false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            // Only a failed delete is reported and reloaded; a failed undo changes
                            // nothing on screen.
                            if (isDelete) {
                                showPopUpDialog(false);
                                fetchLeaderBoardDetailsForHeadChef();
                            }
                        }
                    });
        }
    }

    /**
     * Counts entries that are instances of the given class; for example, 2 JoinedMember and 1
     * PendingMemberDetail give 2 for JoinedMember. A null list gives 0.
     */
    private int getTeamMemberCountOfJoinedOrPendingType(List<TeamMember> teamList, Class<? extends TeamMember> aClass) {
        int joinedMemberCount = 0;
        if (teamList != null) {
            for (TeamMember member : teamList) {
                if (aClass.isInstance(member)) {
                    joinedMemberCount++;
                }
            }
        }
        return joinedMemberCount;
    }

    @Override
    public void onGetTeamDetailResponse(MemberListModelResponse memberListModelResponse) {
        // Applies the team name and image, then requests the junior chef leaderboard.
        setTeamDetails(memberListModelResponse);
        fetchLeaderBoardDetailForJuniorChef();
    }

    @Override
    public void onGetTeamDetailResponseFailure(String errorMsg) {
        // A fixed failure message is shown, not errorMsg.
        ToastUtils.getInstance(getActivity()).showLongToast(getString(R.string.service_error_failure_message));
    }

    private void updateAdapterForDeletedMembers(int position) {
        if (mTeamMember == null) {
            return;
        }
        // Works on the adapter's own data list, removing the member by object match before asking
        // the adapter to remove the row at position.
        List<TeamMember> mTeamMembers = mAdapter.getData();
        mTeamMembers.remove(mTeamMember);
        // Recounts before any refresh so the member count and layout change right away.
        toggleTeamMemberViewIfNoMembersExist(mTeamMembers);
        if (mTeamMember.getType() == 2) {
            // Removing a pending invite re-indexes the remaining pending rows.
            mPresenter.updatePendingMemberIndex(mTeamMembers);
        }
        mAdapter.remove(position);
    }

    private void toggleTeamMemberViewIfNoMembersExist(List<TeamMember> mTeamMembers) {
        if (mTeamMembers != null) {
            // Only joined members are counted; for example, deleting the last joined member while
            // 2 invites remain shows a count of 0.
            int joinedMemberCount = getTeamMemberCountOfJoinedOrPendingType(mTeamMembers, JoinedMember.class);
            setTotalMemberCountTxt(joinedMemberCount);
            // The invite panel replaces the list only when no rows of either kind remain.
            if (mTeamMembers.size() == 0) {
                showHideLayoutAccordingToType(false);
            }
        }
    }

    private void showHideLayoutAccordingToType(boolean isTeamMemberExist) {
        if (isTeamMemberExist) {
            // true shows the list and the add-member button and closes the invite panel.
            binding.includeInviteTeamMember.getRoot().setVisibility(View.GONE);
            binding.layoutTeamList.setVisibility(View.VISIBLE);
            binding.addMember.setVisibility(View.VISIBLE);
        } else {
            // false shows the invite panel inside the team layout and hides the add-member and
            // assign controls, since there is no one to assign to.
            binding.includeInviteTeamMember.getRoot().setVisibility(View.VISIBLE);
            showTeamMemberView(View.VISIBLE);
            binding.layoutTeamList.setVisibility(View.VISIBLE);
            binding.addMember.setVisibility(View.GONE);
            binding.assignTrainingLyt.setVisibility(View.GONE);
        }
    }

    /**
     * update changes as per head chef subscription.
     */
    private void updateLabelForHeadChefSubscriptiption() {
        if (getView() == null) {
            return;
        }
        // Hides team code entry so a lapsed head chef sees only restore texts and an upgrade
        // button.
        binding.layoutJoinNormal.teamCodeLyt.setVisibility(View.GONE);
        binding.layoutTeamNotAvailable.noTeamTitle.setText(getString(R.string.restore_team_title));
        binding.layoutTeamNotAvailable.noTeamMessage.setText(getString(R.string.restore_team_msg, AppUtils.getHeadChefName()));
        binding.layoutTeamNotAvailable.btnNoTeamCreate.setText(getString(R.string.upgrade_txt));
    }

    private void updateJuniorChefUi() {
        // An expired subscription shows the create or join panel with a top margin and an info
        // popup; otherwise the head-chef-only controls are hidden and the leaderboard loaded.
        if (AppUtils.isSubscriptionExpired()) {
            handleIndividualUser();
            addTopMargin();
            showInfoPopUp();
        } else {
            hideViewsForJuniorChef();
            fetchLeaderBoardDetailsForJuniorChef();
        }
    }

    private void addTopMargin() {
        if (getView() == null) {
            return;
        }
        View rootView = getView().findViewById(R.id.layout_team_not_available);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
        int topMargin = (int) getResources().getDimension(R.dimen.margin_50);
        marginLayoutParams.setMargins(0, topMargin, 0, 0);
        rootView.requestLayout();
    }

    private void hideViewsForJuniorChef() {
        binding.assign.setVisibility(View.GONE);
        binding.assignTrainingLyt.setVisibility(View.GONE);
        // INVISIBLE keeps the space of the edit and add buttons, while the assign views are GONE
        // and free theirs.
        binding.editTeam.setVisibility(View.INVISIBLE);
        binding.addMember.setVisibility(View.INVISIBLE);
    }

    /**
     * Show info PopUp Msg.
     */
    private void showInfoPopUp() {
        // isAdded is also checked because getString needs an attached fragment.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        String firstName = PreferenceUtil.getUserFirstName(getActivity());
        String teamName = AppUtils.getTeamName();
        String popUpMessage = getString(R.string.info_junior_msg, firstName, teamName);
        PopUpWindowView.PopUpBuilder popupWindowBuilder = new PopUpWindowView.PopUpBuilder(getActivity(), popUpMessage);
        popupWindowBuilder.showInfoView(true);
        // No timer, so this popup has no timed dismissal.
        popupWindowBuilder.enableTimer(false);
        popupWindowBuilder.build();
    }

    private void showLeaveTeamMsgPopUp() {
        if (getActivity() == null) {
            return;
        }
        String teamName = AppUtils.getTeamName();
        String clickableStrMsg = getString(R.string.leave_team_msg);
        String popUpMessage = getString(R.string.info_leaveteam_pop_msg, teamName);
        int orangeColor = getActivity().getResources().getColor(R.color.primary_text_orange);
        PopUpWindowView.PopUpBuilder popupWindowBuilder = new PopUpWindowView.PopUpBuilder(getActivity(), popUpMessage);
        popupWindowBuilder.clickablColor(orangeColor);
        // When this popup's timer ends, the junior chef info popup follows.
        popupWindowBuilder.sevenSecDismissLisntener(() -> showInfoPopUp());
        popupWindowBuilder.clickableSpanListener(new ClickableSpan() {
            @Override
            public void onClick(View textView) {

            }
        });
        popupWindowBuilder.build();
    }


    @Override
    public void navToHomeWithTeamSuccessPopUp(MemberInfoModelResponse response) {
        if (getActivity() == null) {
            return;
        }
        // Role 2 is saved before restarting MainActivity so the next handleUser takes the junior
        // chef path.
        PreferenceUtil.saveRollId(getActivity(), 2);
        Intent intent = new Intent(getActivity(), MainActivity.class);
        if (!TextUtils.isEmpty(response.getTeamName())) {
            intent.putExtra("TEAM_NAME_KEY", response.getTeamName());
        }
        // The flag asks MainActivity to return to the home page; the team name is added only when
        // present.
        intent.putExtra("NAV_BACK_TO_HOME_PAGE", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void showTeamCodeError(boolean show, String error) {
        // A null error keeps the current text, so a later show reuses it.
        if (error != null) {
            binding.layoutJoinNormal.teamCodeError.setText(error);
        }
        if (show) {
            DialogUtil.hideProgressDialog();
            binding.layoutJoinNormal.teamCodeError.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // jump.
            binding.layoutJoinNormal.teamCodeError.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showProgressDialog() {
        DialogUtil.showProgressDialog(getActivity(), false);
    }

    @Override
    public void teamMemberInfoError(String message) {
        DialogUtil.hideProgressDialog();
        // The message argument is not shown; a fixed resource string is shown.
        ToastUtils.getInstance(getActivity()).showShortToast(getString(R.string.shot_class_token_regenerated_message));
    }

    /**
     * Refreshes the junior chef UI when the update flag is set.
     *
     * @param intent - intent
     */
    private void handleUpdateMyTeamScreenJC(Intent intent) {
        // Both the flag and the stored junior chef role are needed, so the Intent does nothing for
        // other roles.
        if (intent.getBooleanExtra("update_screen_jc", false)
                && rollId == AppConstants.JUNIOR_CHEF_ROLL_ID) {
            updateJuniorChefUi();
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // Values that are not Intents are ignored.
        if (o instanceof Intent) {
            Intent intent = (Intent) o;
            // Extras are checked in this order and only the first match is handled; for example,
            // an Intent carrying both update_my_team_screnn and update_screen_jc only reloads the
            // head chef list.
            if (intent.hasExtra("update_my_team_screnn")) {
                handleUpdateMyTeamScreenHC(intent);
            } else if (intent.hasExtra("update_getuser_profile_details")) {
                handleForUpdateGetProfileDetails(intent);
            } else if (intent.hasExtra("update_screen_jc")) {
                handleUpdateMyTeamScreenJC(intent);
            } else {
                intent.hasExtra("update_junior");
            }
        }
    }

    /**
     * Reloads the head chef leaderboard when the update flag is set.
     *
     * @param intent - intent
     */
    private void handleUpdateMyTeamScreenHC(Intent intent) {
        if (intent.getBooleanExtra("update_my_team_screnn", false)) {
            fetchLeaderBoardDetailsForHeadChef();
        }
    }

    private void handleForUpdateGetProfileDetails(Intent intent) {
        // The extra must be true; a false value triggers no profile fetch.
        if (intent.getBooleanExtra("update_getuser_profile_details", false)) {
            getSubscriptionStatus();
        }
    }

    private void CheckForPopup() {
        // Each static flag is cleared after its popup so a message shows only once; both member
        // flags show the same success text.
        if (CreateTeamFragment.member_updated_success) {
            showPopUpDialog(getActivity(), getActivity().getResources().getString(R.string.successfull_member_update_msg), true);
            CreateTeamFragment.member_updated_success = false;
        }

        if (CreateTeamFragment.member_updated_not_success) {
            showPopUpDialog(getActivity(), getActivity().getResources().getString(R.string.successfull_member_update_msg), true);
            CreateTeamFragment.member_updated_not_success = false;
        }
        if (CreateTeamFragment.team_updated_success) {
            showPopUpDialog(getActivity(), getActivity().getResources().getString(R.string.success_edit_team), true);
            CreateTeamFragment.team_updated_success = false;
        }
    }


    @Override
    public void validateTeamCode(boolean success) {
        // A valid code clears the error and asks for member info; the progress dialog stays until
        // navToHomeWithTeamSuccessPopUp or teamMemberInfoError.
        if (success) {
            showTeamCodeError(false, null);
            DialogUtil.showProgressDialog(getActivity(), false);
            mPresenter.getTeamMemberInfo(binding.layoutJoinNormal.teamNameEt.getText().toString());
        } else {
            showTeamCodeError(true, getString(R.string.valide_code_error));
        }
    }

    private void showOrHideJoinedMemberView(int onOff) {
        // The assign-training layout and the joined-members heading always change together.
        binding.assignTrainingLyt.setVisibility(onOff);
        binding.headingAssignedMembers.setVisibility(onOff);
    }

    @Override
    public void resendInviteApiResponse(boolean isSuccess, String responseMsg) {
        // Only success shows a popup; a failed resend shows nothing.
        if (isSuccess) {
            showPopUpDialog(getActivity(), responseMsg, true);
        }
    }

    private void showMMTInfoDialgForNewJuniorChefUser(String imageURl) {
        // Reads the role from preferences rather than the rollId field.
        int rollId = PreferenceUtil.getRollId(getActivity());
        if (rollId == AppConstants.JUNIOR_CHEF_ROLL_ID) {
            String userName = PreferenceUtil.getUserName(getActivity());
            boolean seenLeaderBoard = PreferenceUtil.isJuniorChefSeenLeaderboard(getActivity(), userName);
            if (!seenLeaderBoard) {
                // The user is recorded before the dialog is shown, so each stored user name sees
                // the leaderboard intro at most once.
                PreferenceUtil.addJuniorChefForLeaderboard(getActivity(), userName);
                showMMTInfoDialog(imageURl);
            }
        }
    }

    private void showMMTInfoDialog(String imageUrl) {
        // The dialog is created before the lifecycle checks, so it is built even when it is then
        // not shown.
        AcademyCommonInfoDialog dialog = AcademyCommonInfoDialog.newInstance(getString(R.string.the_leaderboard), -1, imageUrl,
                getString(R.string.intro_txt), false, true, "", "", false, "",0);
        FragmentActivity activity = getActivity();
        // The dialog is not shown when the activity is finishing or destroyed, or when the
        // fragment manager's isStateSaved() check returns true.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (!fragmentManager.isStateSaved()) {
                dialog.show(fragmentManager, AcademyCommonInfoDialog.MMT_DIALOG_TAG);
            }
        }
    }

    private void handleAnalyticsEventForDeleteMember(boolean isDelete) {
        // Skips tracking when detached or when there is no team response to label the event with.
        if (getActivity() == null || memberListModelResponse == null) {
            return;
        }
        String teamName = memberListModelResponse.getTeamName();
        String teamCode = memberListModelResponse.getTeamCode();
        String genreCourseLabel = Analytics.getGenreCourseLabel(teamName, teamCode);
        // true labels a delete, false an undo; the event value is always 1.
        String label = isDelete ? "Delete Junior Chef" : "Undo Deleted Junior Chef";
        Analytics.trackGoogleAnalyticsEventsWithUserType(getActivity(),
                label, "Team", genreCourseLabel, 1L, null);
    }

    private void changeBackgroundColor(int backgroundDrawable) {
        if (getActivity() != null) {
            // Takes a resource id; both drawable and color resources are passed, and
            // ContextCompat.getDrawable resolves either.
            binding.scrollViewId.setBackground(ContextCompat.getDrawable(getActivity(), backgroundDrawable));
        }
    }

    /**
     * track User actitivies to Academy CMS system.
     */
    private void trackUserActivitiesforCms() {
        // Runs on every handleUser call for role 1, so each redraw of the screen records another
        // leaderboard start.
        UserTrackingRequestModel trackingRequestModel = new UserTrackingRequestModel();
        trackingRequestModel.setSessionId(PreferenceUtil.getUserSessionId(getContext()));
        trackingRequestModel.setActivityName("Leaderboard");
        trackingRequestModel.setEventName("Started");
        // leaderboard screen doesn't have classId and ProgramId
        trackingRequestModel.setProgramId(null);
        trackingRequestModel.setClassId(null);
        // The session id, token and tenant slug all come from preferences.
        UserTracking.trackUserActivity(getContext(), PreferenceUtil.getShotClassToken(getContext()),
                PreferenceUtil.getTenantSlugName(getContext()), trackingRequestModel);
    }

}
