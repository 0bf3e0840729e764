/*
 * Loads the user's team members into a selectable list for course assignment. On creation it shows
 * a progress dialog and asks whether the user's team exists. If it does, it requests the member
 * list, merges active and pending members into one list and binds it to a new adapter. Results
 * come back through the ITeamExistsCallBack methods, isTeamExists first and then
 * getMemberListResponse. Select-all and deselect-all calls reach the adapter only once it exists,
 * and the window is marked secure while the screen is resumed.
 */
package com.raldeto.ufsacademy.features.assigncourses.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentSelectMembersBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.assigncourses.adapter.AssignCourseToMembersAdapter;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.team.model.ITeamExistsCallBack;
import com.raldeto.ufsacademy.features.team.model.MemberListModelResponse;
import com.raldeto.ufsacademy.features.team.model.TeamCreationServiceModel;
import com.raldeto.ufsacademy.features.team.model.TeamMember;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.KeyboardUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectMembersFragment extends BaseFragment implements ITeamExistsCallBack {

    private FragmentSelectMembersBinding binding;
    /**
     * Stays null until a member list response arrives, so selectAllUpdate and deselectAllUpdate do
     * nothing before then.
     */
    AssignCourseToMembersAdapter assignCourseToMembersAdapter = null;
    MemberListModelResponse modelResponse;
    /**
     * Replaced as a whole by the list built in getMemberList; it is not appended to.
     */
    List<TeamMember> teamMemberList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_select_members, container, false);
        // The layout manager is set here, before any adapter is attached by the member list
        // callback.
        initView();
        fetchData();
        registerKeyboardDismissListener();
        return binding.getRoot();
    }


    private void fetchData() {
        DialogUtil.showProgressDialog(getActivity(), true);
        // Passes this fragment as the callback, so the result arrives in isTeamExists.
        TeamCreationServiceModel.checkMyTeamExists(PreferenceUtil.getShotClassToken(getActivity()), PreferenceUtil.getTenantSlugName(getActivity()), this);
    }

    /**
     * Builds a new list with the content members first, in response order, followed by the pending
     * members. A null or empty list is skipped.
     */
    private List<TeamMember> getMemberList(MemberListModelResponse response){
        List<TeamMember> masterList = new ArrayList<>();
        if(response.getContentList() !=null){
            if(response.getContentList().size() > 0)
                masterList.addAll(response.getContentList());
        }
        if(response.getPendingMemberDetailsLst()!=null){
            if(response.getPendingMemberDetailsLst().size() > 0){
                for (int index =0; index < response.getPendingMemberDetailsLst().size(); index ++){
                    // Stamps each pending member with a 1-based position on the response object
                    // itself; for example, two pending members get 1 and 2.
                    response.getPendingMemberDetailsLst().get(index).setIndexCount(index+1);
                    masterList.add(response.getPendingMemberDetailsLst().get(index));
                }

            }
        }

        return masterList;
    }


    private void initView() {

        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerAddMembersAssignCourse.setHasFixedSize(true);
        binding.recyclerAddMembersAssignCourse.setLayoutManager(layoutManager);


    }

    public static SelectMembersFragment newInstance() {

        Bundle args = new Bundle();
        SelectMembersFragment fragment = new SelectMembersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void isTeamExists(boolean status, Object response) {
        // On either failure branch the progress dialog shown in fetchData is dismissed here.
        if (status) {
            // On success the response is read as a Boolean. When it is true, the member list is
            // requested with the same token and tenant, and the dialog stays open until
            // getMemberListResponse hides it.
            if ((Boolean) response) {
                TeamCreationServiceModel.getTeamMemberList(PreferenceUtil.getShotClassToken(getActivity()),
                        PreferenceUtil.getTenantSlugName(getActivity()), this);
            } else {
                dismissProgressDialog();
                // getString needs an attached fragment, so the toast is shown only while the
                // fragment is added.
                if (isAdded())
                Toast.makeText(getActivity(), getString(R.string.create_team_to_assign_courses), Toast.LENGTH_SHORT).show();
            }
        } else {
            dismissProgressDialog();
            if (isAdded())
            Toast.makeText(getActivity(), getString(R.string.please_try_after_sometime), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Responses that are not a MemberListModelResponse are ignored. In that case the adapter stays
     * null.
     */
    @Override
    public void getMemberListResponse(boolean status, Object response) {

        // Hides the dialog first, so it is hidden on both the success and the failure path.
        dismissProgressDialog();
        if(status){
            if(response instanceof MemberListModelResponse){
                MemberListModelResponse modelResponse = (MemberListModelResponse)response;
                this.modelResponse = modelResponse;
                teamMemberList = getMemberList(modelResponse);
                // The dialog is hidden on every path of this callback.
                dismissProgressDialog();
                assignCourseToMembersAdapter = new AssignCourseToMembersAdapter(teamMemberList, getActivity());
                binding.recyclerAddMembersAssignCourse.setAdapter(assignCourseToMembersAdapter);
            }
        }else {
            if(isAdded())
            Toast.makeText(getActivity(),getString(R.string.please_try_after_sometime),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the screen
        // is resumed. onStop clears it again.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Analytics.trackScreenName(getActivity(),"Select Member Screen");
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }


    private void registerKeyboardDismissListener() {
        // Make scroll view the view that is bound to hide keyboard if user interacts
        // with it
        KeyboardUtil.setupUI(getActivity(), binding.parentScroll);
    }

    public void showProgressDialog(){
        DialogUtil.showProgressDialog(getActivity(), false);
    }

    public void dismissProgressDialog(){
        DialogUtil.hideProgressDialog();
    }

    /**
     * Does nothing until getMemberListResponse has created the adapter.
     */
    public void selectAllUpdate() {
        if(assignCourseToMembersAdapter != null){
            assignCourseToMembersAdapter.selectAllItem();
        }
    }
    public void deselectAllUpdate() {
        if(assignCourseToMembersAdapter != null){
            assignCourseToMembersAdapter.deselectAllItem();
        }
    }
}
