/*
 * Runs the screen that assigns trainings to team members, in one or two steps. With no member in
 * the intent, the user picks trainings, then members, then sends. With a member in the intent, the
 * user picks trainings and sends straight away. Selections arrive through the public
 * updateBottomCounter and updateMember methods and are kept in lists. The paired member lists stay
 * aligned by index. The team list is fetched once at start and handed to each new members
 * fragment. A send builds an AssignCourseRequestBody, posts it through AssignCourseToJuniorMembers
 * and closes the screen whatever the outcome. Only on success are analytics events fired and an
 * intent broadcast through ObservableManager.
 */
package com.raldeto.ufsacademy.features.assigncourses.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.assigncourses.api.AssignCourseToJuniorMembers;
import com.raldeto.ufsacademy.features.assigncourses.launch.LaunchAssignCourse;
import com.raldeto.ufsacademy.features.assigncourses.model.AssignCourseRequestBody;
import com.raldeto.ufsacademy.features.assigncourses.usecase.IAssignCourseView;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.team.model.ITeamExistsCallBack;
import com.raldeto.ufsacademy.features.team.model.JoinedMember;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.PendingMemberDetail;
import com.raldeto.ufsacademy.features.team.model.TeamCreationServiceModel;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;
import com.raldeto.ufsacademy.features.utilities.views.TextViewMed;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import java.util.ArrayList;
import java.util.List;

public class AssignCourseActivity extends BaseActivity implements IAssignCourseView, View.OnClickListener {

    /**
     * Step identifiers. fragmentShowing holds the current step, and onClick uses it to decide what
     * the assign button does.
     */
    public static final int SELECT_TRAININGS = 1;
    public static final int SELECT_MEMBERS = 2;
    private int fragmentShowing = SELECT_TRAININGS;
    private TextViewMed t_added_counter;
    private int noOfSelectedTrainings = 0;
    private int noOfSelectedMembers = 0;
    private FrameLayout frame_assign_members_container;
    private FrameLayout frame_assign_courses_container;
    /**
     * Program ids in the order they were selected. They become the request's ProgramId array.
     */
    private ArrayList<String> selectedTrainings = new ArrayList<>();
    /**
     * selectedMembers and selectedMemberTeamCode are parallel lists, so index i in one belongs to
     * index i in the other.
     */
    private ArrayList<String> selectedMembers = new ArrayList<>();
    private ArrayList<String> selectedMemberTeamCode = new ArrayList<>();
    /**
     * Set only when the members step is shown. It is used by toggleMemberSelections, whose button
     * is visible only in that step.
     */
    private SelectMembersFragment fragment;
    /**
     * When non-null, the flow has one step: the step label reads 1 of 1 and the assign button
     * sends the request directly.
     */
    private TeamMember mTeamMember;
    private TextViewRegular t_cancel;
    private ImageView iv_back;
    private TextViewRegular t_selectAll;
    private TextViewMed btnAssign;
    private TextView labelTitle;
    private TextViewRegular t_label_step;
    /**
     * Ensures the trainings fragment is added only once, so its selections survive a trip to the
     * members step and back.
     */
    private boolean Isfresh = true;
    private String TAG = AssignCourseActivity.class.getSimpleName();
  /**
   * Created on the first training selection. It holds the names reported to analytics after a
   * successful send.
   */
  private  List<String>  mAnalyticsListNames;
    /**
     * Null until fetchTeamMember's callback arrives. It is then passed to every members fragment
     * created afterwards.
     */
    private List<TeamMember> mTeamMemberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_courses);
        // Must run before initView, because initView shows the first step, and the step label
        // depends on mTeamMember.
        getTeamMemberFromBundle();
        initView();
        fetchTeamMember();

    }

    /**
     * A count of 0 uses the quantity-1 plural text and disables sending. For example, 3 gives "3 "
     * plus the plural text for 3, with the button enabled.
     */
    private void SetMemberCount(int count){
        if(count == 0) {
            t_added_counter.setText(String.valueOf(count)
                    .concat(" ").concat(String.valueOf(getResources().getQuantityText(R.plurals.selected_members, 1))));
            btnAssign.setEnabled(false);
        }
        else{
            t_added_counter.setText(String.valueOf(count)
                    .concat(" ").concat(String.valueOf(getResources().getQuantityText(R.plurals.selected_members, count))));
            btnAssign.setEnabled(true);
        }
    }

    /**
     * Every outcome hides the progress dialog and finishes the activity. Only a true result fires
     * analytics and the broadcast, and isFromProfileScreen is passed on to the broadcast.
     */
    private void assignCourse(AssignCourseRequestBody requestBody,final boolean isFromProfileScreen){
        DialogUtil.showProgressDialog(AssignCourseActivity.this,true);
        AssignCourseToJuniorMembers.assignCourse(PreferenceUtil.getShotClassToken(this)
                , PreferenceUtil.getTenantSlugName(this), requestBody, new IOnGenericApiResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        DialogUtil.hideProgressDialog();
                        if(!data){
                            finish();
                            ToastUtils.getInstance(AssignCourseActivity.this).showLongToast(AssignCourseActivity.this.getString(R.string.service_error_failure_message));
                        }else {
                            AssignCourseActivity.this.finish();
                            notifyObserver(isFromProfileScreen);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        DialogUtil.hideProgressDialog();
                        ToastUtils.getInstance(AssignCourseActivity.this).showLongToast(AssignCourseActivity.this.getString(R.string.service_error_failure_message));
                        finish();
                    }
                });
    }

    /**
     * Only the member-list callback is handled. An empty list shows the no-members popup, a
     * non-empty one fills mTeamMemberList, and null content shows an error toast. A negative flag
     * or another object type is ignored.
     */
    private void fetchTeamMember() {

        TeamCreationServiceModel.getTeamMemberList(PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), new ITeamExistsCallBack() {
            @Override
            public void isTeamExists(boolean isTeamExists, Object obj) {

            }

            @Override
            public void getMemberListResponse(boolean isListAvaliable, Object obj) {
                if(isListAvaliable){
                    if(obj instanceof MemberListModelResponse) {

                        MemberListModelResponse mMemberListModelResponse = (MemberListModelResponse) obj;
                        List<JoinedMember> memberList = mMemberListModelResponse.getContentList();

                        if (memberList != null) {
                            if (memberList.size() == 0) {
                                AssignCourseActivity.this.showPopUpDialog();
                            } else {
                                mTeamMemberList = getTeamMemberList(mMemberListModelResponse);
                            }
                        } else {
                            ToastUtils.getInstance(AssignCourseActivity.this).showShortToast(getString(R.string.service_error_failure_message));
                        }
                    }
                }
            }
        });
    }

    private void getTeamMemberFromBundle(){
        if(getIntent().hasExtra(LaunchAssignCourse.EXTRA_TEAM_MEMEBER)){
            mTeamMember = getIntent().getParcelableExtra(LaunchAssignCourse.EXTRA_TEAM_MEMEBER);
        }
    }

    /**
     * Joined members come first and pending members are appended. For example, 3 joined and 2
     * pending give 5 entries, with the pending ones at indexes 3 and 4. The result is null when
     * the response or its content list is null.
     */
    private List<TeamMember> getTeamMemberList(MemberListModelResponse memberListResponse) {
        if(memberListResponse!=null && memberListResponse.getContentList() != null) {
            List<TeamMember> mTeamMemberList = new ArrayList<>();
            mTeamMemberList.addAll(memberListResponse.getContentList());

            List<PendingMemberDetail> pendingMemberDetailsLst = memberListResponse.getPendingMemberDetailsLst();
            if(pendingMemberDetailsLst != null && pendingMemberDetailsLst.size() > 0){
                mTeamMemberList.addAll(memberListResponse.getPendingMemberDetailsLst());
            }
            return mTeamMemberList;
        }
        return null;
    }

    /**
     * Sends one analytics event with value 1 for each selected training name, including any
     * repeats in the list.
     */
    private void handleAnalyitcsEvent() {
        if  (mAnalyticsListNames != null && mAnalyticsListNames.size() != 0) {
            for(String strName:mAnalyticsListNames) {
                LogUtil.d(TAG, "action Assign Course category Course label " + strName);
                Analytics.trackGoogleAnalyticsEventsWithUserType(this, "Assign Course", "Course", strName,1,"");
            }
        }
    }

    /**
     * Builds a one-entry member array from the intent's member. requestBody serves only as the
     * outer instance for the inner class, and a separate body is what gets sent.
     */
    private void handleAssignCourseForIndividuaTeamMember() {

        AssignCourseRequestBody requestBody = new AssignCourseRequestBody();
        AssignCourseRequestBody.MyTeamMembers myTeamMembers[] = new AssignCourseRequestBody.MyTeamMembers[1];
        AssignCourseRequestBody.MyTeamMembers myTeamMember = requestBody.new MyTeamMembers();
        myTeamMember.setTeamCode(mTeamMember.getTeamCode());
        myTeamMember.setUserId(mTeamMember.getUserId());
        myTeamMembers[0] = myTeamMember;
        AssignCourseRequestBody finalAssignCourseRequestBody = new AssignCourseRequestBody();
        String[] programIds = new String[selectedTrainings.size()];
        for (int i = 0; i < selectedTrainings.size(); i++)
            programIds[i] = selectedTrainings.get(i);
        finalAssignCourseRequestBody.setProgramId(programIds);
        finalAssignCourseRequestBody.setMyTeamMembers(myTeamMembers);

        assignCourse(finalAssignCourseRequestBody,true);
    }

    /**
     * Routes all four controls to this activity's onClick, then shows the trainings step.
     */
    private void initView() {
        t_cancel = (TextViewRegular) findViewById(R.id.t_cancel);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        t_selectAll = (TextViewRegular) findViewById(R.id.t_select_all);
        btnAssign = findViewById(R.id.t_assign_btn);
        t_added_counter = (TextViewMed) findViewById(R.id.t_added_counter);
        frame_assign_members_container = (FrameLayout) findViewById(R.id.frame_assign_members_container);
        frame_assign_courses_container = (FrameLayout) findViewById(R.id.frame_assign_courses_container);
        labelTitle = (TextView) findViewById(R.id.t_title);
        t_label_step = findViewById(R.id.t_label_step);

        t_cancel.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        t_selectAll.setOnClickListener(this);
        btnAssign.setOnClickListener(this);

        setFragments(SELECT_TRAININGS);
    }

    /**
     * show_to_home_screen is the inverse of isFromProfileScreen: the single-member path passes
     * true, so the flag is false. The broadcast is sent after finish() has been called.
     */
    private  void notifyObserver(boolean isFromProfileScreen){
        handleAnalyitcsEvent();
        Intent intent = new Intent();
        String msg = AssignCourseActivity.this.getString(R.string.assigned_course);
        intent.putExtra("update_my_team_screnn", true);
        intent.putExtra("show_to_home_screen",!isFromProfileScreen);
        intent.putExtra("success_pop_msg",msg);
        ObservableManager.getInstance().notifyData(intent);
    }

    /**
     * Clears both parallel lists together so their indexes stay aligned. It also resets the label,
     * so the next toggle selects all.
     */
    private void resetSelectedList() {
        selectedMembers.clear();
        selectedMemberTeamCode.clear();
        t_selectAll.setText(getString(R.string.select_all));
    }

    private void showPopUpDialog() {
        String popUpStr = getString(R.string.no_team_member_msg);

        new PopUpWindowView.PopUpBuilder(this, popUpStr).enableTimer(false).build();
    }
    /**
     * The trainings fragment is added once and afterwards only made visible again. The members
     * fragment is replaced with a new instance on each call, so member picks start over. The cast
     * holds because getTeamMemberList builds an ArrayList, though the list may still be null.
     */
    private void setFragments(int type) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();

        if (type == SELECT_TRAININGS) {
            String fragmentTag = "select_trainings";
            if(Isfresh) {
                mFragmentTransaction.add(R.id.frame_assign_courses_container, SelectTrainingsFragment.newInstance(), fragmentTag).commit();
                Isfresh=false;
            }
            fragmentShowing = SELECT_TRAININGS;
            setViewWithFragment(fragmentShowing);
            frame_assign_courses_container.setVisibility(View.VISIBLE);
            frame_assign_members_container.setVisibility(View.GONE);
        } else {
            String fragmentTag = "select_members";
            frame_assign_members_container.setVisibility(View.VISIBLE);
            frame_assign_courses_container.setVisibility(View.GONE);

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("member_list",(ArrayList<? extends Parcelable>) mTeamMemberList);
            fragment = SelectMembersFragment.newInstance();
            fragment.setArguments(bundle);

            mFragmentTransaction.replace(R.id.frame_assign_members_container, fragment, fragmentTag).commit();
            fragmentShowing = SELECT_MEMBERS;
            setViewWithFragment(fragmentShowing);
        }
        mFragmentTransaction.addToBackStack("select_trainings");
    }

    /**
     * The trainings step restores its counter from noOfSelectedTrainings, so coming back shows the
     * earlier count. With no intent member, the label shows step 1 of 2.
     */
    private void setViewWithFragment(int mFragmentShowing) {
        switch (mFragmentShowing) {
            case SELECT_TRAININGS:
                labelTitle.setText(getString(R.string.select_trainings));
                btnAssign.setText(getString(R.string.assign));
                t_added_counter.setText(String.valueOf(noOfSelectedTrainings).concat(" ").concat(String.valueOf(getResources().getQuantityText(R.plurals.selected_trainings, noOfSelectedTrainings))));
                iv_back.setVisibility(View.GONE);
                t_cancel.setVisibility(View.VISIBLE);
                t_selectAll.setVisibility(View.GONE);
                String step = mTeamMember == null? getString(R.string.step_of, 1, 2) : getString(R.string.step_of, 1, 1);
                t_label_step.setText(step);
                setNoOfSelectedTrainings(noOfSelectedTrainings);
                break;
            case SELECT_MEMBERS:
                labelTitle.setText(getString(R.string.select_members));
                btnAssign.setText(getString(R.string.send));
                iv_back.setVisibility(View.VISIBLE);
                t_cancel.setVisibility(View.GONE);
                t_selectAll.setVisibility(View.VISIBLE);
                SetMemberCount(noOfSelectedMembers);
                String step_2 = getString(R.string.step_of, 2, 2);
                t_label_step.setText(step_2);
                // The members step always shows zero selected and a disabled send button when it
                // opens, which matches the lists cleared in onClick just before the switch.
                SetMemberCount(0);
                break;
        }
    }

    @Override
    public void onAssignButtonClick() {
    }

    @Override
    public void onBackPressed() {
        // When there is more than one back-stack entry, the trainings step is shown again by
        // switching container visibility instead of popping. Otherwise the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount()  > 1) {
           frame_assign_courses_container.setVisibility(View.VISIBLE);
            frame_assign_members_container.setVisibility(View.GONE);
            fragmentShowing = SELECT_TRAININGS;
            setViewWithFragment(fragmentShowing);
        } else {
            finish();
        }
    }

    /**
     * The assign button's action depends on fragmentShowing and on whether a single member came in
     * the intent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.t_assign_btn:
                if (fragmentShowing == SELECT_TRAININGS) {
                    if(mTeamMember == null) {
                        // Clears earlier member picks before the members fragment is rebuilt, so
                        // the lists and the new fragment agree.
                        t_selectAll.setEnabled(true);
                        resetSelectedList();
                        setFragments(SELECT_MEMBERS);
                    }else {
                        handleAssignCourseForIndividuaTeamMember();
                    }
                } else if (fragmentShowing == SELECT_MEMBERS) {
                    // Pairs entries by index. For example, members [u1,u2] with codes [c1,c2]
                    // become {c1,u1} and {c2,u2}, and the program ids are copied in selection
                    // order.
                    if(selectedMembers.size() > 0) {
                        AssignCourseRequestBody requestBody = new AssignCourseRequestBody();
                        AssignCourseRequestBody.MyTeamMembers myTeamMembers[] = new AssignCourseRequestBody.MyTeamMembers[selectedMembers.size()];
                        for (int i = 0; i < selectedMembers.size(); i++) {
                            AssignCourseRequestBody.MyTeamMembers myTeamMember = requestBody.new MyTeamMembers();
                            myTeamMember.setTeamCode(selectedMemberTeamCode.get(i));
                            myTeamMember.setUserId(selectedMembers.get(i));
                            myTeamMembers[i] = myTeamMember;
                        }
                        AssignCourseRequestBody finalAssignCourseRequestBody = new AssignCourseRequestBody();
                        String[] programIds = new String[selectedTrainings.size()];
                        for (int i = 0; i < selectedTrainings.size(); i++)
                            programIds[i] = selectedTrainings.get(i);
                        finalAssignCourseRequestBody.setMyTeamMembers(myTeamMembers);
                        finalAssignCourseRequestBody.setProgramId(programIds);

                        assignCourse(finalAssignCourseRequestBody,false);

                    }else {
                        ToastUtils.getInstance(this).showShortToast(getString(R.string.no_member_assign_course));
                    }
                }

                break;

            case R.id.t_cancel:
                Isfresh = false;
                finish();
                break;

            // Returns to the trainings step. Because Isfresh is already false, setFragments does
            // not add a second trainings fragment.
            case R.id.iv_back:
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    fragmentShowing = SELECT_TRAININGS;
                    setFragments(SELECT_TRAININGS);
                }
                Isfresh = false;

                break;
            case R.id.t_select_all:
                toggleMemberSelections();
                break;

            default:
                // do nothing
        }
    }

    /**
     * The current label text decides the action. Select-all needs a non-empty member list. Both
     * branches clear the lists before the fragment updates, and the deselect branch restores the
     * label through resetSelectedList.
     */
    private void toggleMemberSelections() {
        if(t_selectAll.getText().toString().equalsIgnoreCase(getString(R.string.select_all))) {
            if(mTeamMemberList != null && mTeamMemberList.size() >0) {
                resetSelectedList();
                fragment.selectAllUpdate();
                t_selectAll.setText(getString(R.string.deselect_all));
            }
        }else {

            resetSelectedList();;
            fragment.deselectAllUpdate();
        }
    }

    /**
     * Sending is enabled only when at least one training is selected.
     */
    public void setNoOfSelectedTrainings(int noOfSelectedTrainings) {
        this.noOfSelectedTrainings = noOfSelectedTrainings;
        t_added_counter.setText(String.valueOf(noOfSelectedTrainings)
               .concat(" ").concat(String.valueOf(getResources().getQuantityText(R.plurals.selected_trainings, noOfSelectedTrainings))));

        if(noOfSelectedTrainings > 0) {
            btnAssign.setEnabled(true);
        }
        else{
            btnAssign.setEnabled(false);
        }
    }

    public void setNoOfSelectedMembers(int noOfSelectedMembers) {
        this.noOfSelectedMembers = noOfSelectedMembers;
        SetMemberCount(noOfSelectedMembers);
    }

    /**
     * Selecting appends the name and the id. Deselecting removes their first occurrences. For
     * example, selecting A and B gives 2, and deselecting A then gives 1.
     */
    public void updateBottomCounter(String analyticsName, String programId, boolean isSelected) {
       if(isSelected) {
           if(mAnalyticsListNames == null) {
               mAnalyticsListNames = new ArrayList<>();
           }
           mAnalyticsListNames.add(analyticsName);
           selectedTrainings.add(programId);
       }
       else{
           mAnalyticsListNames.remove(analyticsName);
           selectedTrainings.remove(programId);
       }
        setNoOfSelectedTrainings(selectedTrainings.size());
    }

    /**
     * Selection appends the pair. Deselection removes by the first matching user id, and an id
     * that is not in the list is ignored.
     */
    public void updateMember(String userId, String teamCode, boolean isSelected) {
        if(isSelected) {
            selectedMembers.add(userId);
            selectedMemberTeamCode.add(teamCode);
        }else{
            // user ids and team codes are parallel lists, so remove both at the same position
            int index = selectedMembers.indexOf(userId);
            if(index >= 0) {
                selectedMembers.remove(index);
                selectedMemberTeamCode.remove(index);
            }
        }
        setNoOfSelectedMembers(selectedMembers.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void onContinueNormalFlow() {

    }

    private void trackScreen() {
        Analytics.trackScreenName(this,"Assign Course Screen");
    }
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

}
