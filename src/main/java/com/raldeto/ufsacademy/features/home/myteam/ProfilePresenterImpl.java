/*
 * Presenter for a team member's profile screen that sends profile, training, unassign and reminder
 * requests through the service models and reports each result to the IProfileView held in mView.
 * Every request method hands an IOnGenericApiResponseListener to a static service call, and its
 * callbacks turn success, null or failure into a single view callback. The two list builders turn
 * an AssignedTrainingResponse into the items an adapter shows. They write `type` and titles into
 * the response's own AssignedTraining objects.
 */
package com.raldeto.ufsacademy.features.home.myteam;

import android.content.Context;
import android.text.TextUtils;

import com.raldeto.ufsacademy.features.baseApp.IOnGenericApiResponseListener;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageAPIServiceModel;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.UserProfileServiceModel;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTrainingResponse;
import com.raldeto.ufsacademy.features.team.model.RemainderCourseRequest;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class ProfilePresenterImpl
{
    /**
     * View that every callback reports to. Most callbacks check it for null before use, so
     * callbacks that arrive late do nothing if it has been cleared.
     */
    private IProfileView mView;
    private Context mContext;

    ProfilePresenterImpl(IProfileView view,Context context)
    {
        mView = view;
        mContext = context;
    }

    public void getUserProfileDetail(String headerTocken, String userId,
                                     String teamMemberEmailId,String teamID)
    {
        UserProfileServiceModel.getUserProfileDetails(mContext, headerTocken, userId,teamMemberEmailId,teamID, new IOnGenericApiResponseListener<UserProfileDetailResponse>()
        {
            @Override
            public void onSuccess(UserProfileDetailResponse response)
            {
                if (mView != null)
                {
                    if (response != null)
                    {
                        mView.onUserProfileSuccessResponse(response);
                    } else
                        mView.onUserProfileSuccessResponse(null);
                }
            }

            @Override
            public void onFailure(String error)
            {
                if (mView != null)
                {
                    mView.dismissProgress();
                    mView.onUserProfileErrorResponse();
                }
            }
        });
    }
    /**
     * Uses the Context passed in here, not the mContext field. A non-null response goes to the
     * view with the requested assignType. A null one goes with -1, so the view can tell it apart
     * from a real type.
     */
    public void getAssignTraining(Context mContext,String headerTocken,String userId,int assignType,
                                  String timeStamp, String teamMemberEmailId,
                                  int index, int count)
    {

        HomePageAPIServiceModel.getAssignedTraining(mContext,headerTocken, userId, assignType,
                timeStamp, teamMemberEmailId, index, count, new IOnGenericApiResponseListener<AssignedTrainingResponse>() {
                    @Override
                    public void onSuccess(AssignedTrainingResponse response) {

                        if (mView != null) {
                            if (response != null) {
                                mView.onGetTrainingApiResponse(assignType, response);
                            } else {
                                mView.onGetTrainingApiResponse(-1, null);
                            }
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        mView.onGetTrainingApiFailure(error);
                    }
                });
    }
    /**
     * Returns a flat list. With items, every item is tagged with currentRequestType and only the
     * first gets the section title, so a header is drawn once per section. With no items, it
     * returns one placeholder that holds the title, its boolean flag set to true and an empty
     * inner list. A null response gives an empty list.
     */
    public List<AssignedTraining> getHeadChefJuniorProfileAdapterList(int currentRequestType, AssignedTrainingResponse assignedTrainingResponse)
    {
        List<AssignedTraining> juniorCheList = new ArrayList<>();
        if(assignedTrainingResponse != null)
        {
            String title = getTitleBaseOnType(currentRequestType, false);
            if (assignedTrainingResponse.getAssignedTrainingList() != null && assignedTrainingResponse.getAssignedTrainingList().size()>0)
            {
                updateCourseAndTitle(title,currentRequestType,assignedTrainingResponse.getAssignedTrainingList());
                juniorCheList.addAll(assignedTrainingResponse.getAssignedTrainingList());
            }
            else {
                // Placeholder row: its blank fields only carry the title, the type and the true
                // flag for an empty section.
                AssignedTraining assignedTraining = new AssignedTraining(0,"",0,"","","",0,
                        false,"",false,false,false,false,"",
                        false,false,false,"",
                        title, true,currentRequestType,new ArrayList<>());
                juniorCheList.add(assignedTraining);
            }
        }

        return juniorCheList;
    }

    // type 0: assigned trainings, type 1: completed trainings, anything else: other trainings
    private String getTitleBaseOnType(int type, boolean isJuniorChef)
    {
        String title = mView.otherTrainingTitle();
        if(type == 1)
        {
            title = mView.getCompleteAssignTrainingTitle();
        }
        else if(type == 0)
        {
            title = isJuniorChef ? mView.getAssignTrainingTitleForJuniorChef() : mView.getAssignTrainingTitle();

        }
        return title;
    }
    /**
     * Changes the list's items in place: each gets `type`, and only index 0 gets courseTitleType =
     * name.
     */
    private void updateCourseAndTitle(String name,int type,List<AssignedTraining> list)
    {
        for (int i = 0; i < list.size(); i++) {
            AssignedTraining assignedTraining = list.get(i);
            assignedTraining.type = type;
            if(i == 0)
            {
                assignedTraining.courseTitleType = name;
            }
        }
    }


    /**
     * Unlike the head-chef variant, this always returns at most one wrapper item for a non-null
     * response. The wrapper holds the whole training list as its inner list, with the flag false
     * when there are items. It holds an empty inner list with the flag true when there are none.
     */
    public List<AssignedTraining> getJuniorProfileAdapterList(int currentRequestType, AssignedTrainingResponse assignedTrainingResponse)
    {
        List<AssignedTraining> juniorCheList = new ArrayList<>();
        if(assignedTrainingResponse != null)
        {
            AssignedTraining assignedTraining;
            String title = getTitleBaseOnType(currentRequestType, true);
            if (assignedTrainingResponse.getAssignedTrainingList() != null && assignedTrainingResponse.getAssignedTrainingList().size()>0)
            {
               // The inner items are tagged with the type but get no title; the title lives on the
               // wrapper.
               updateHorizontalListWithType(currentRequestType,assignedTrainingResponse.getAssignedTrainingList());

                assignedTraining = new AssignedTraining(0,"",0,"","","",0,
                        false,"",false,false,false,false,"",
                        false,false,false,"",title, false,
                        currentRequestType,assignedTrainingResponse.getAssignedTrainingList());
            }
            else {
                assignedTraining = new AssignedTraining(0,"",0,"","","",0,
                        false,"",false,false,false,false,"",
                        false,false,false,"",title, true,currentRequestType,new ArrayList<>());
            }
            juniorCheList.add(assignedTraining);
        }

        return juniorCheList;
    }


    /**
     * Shows progress before the request; both callbacks dismiss it. A failure is reported as
     * onCancelCourseResponse(false), so the view cannot tell a failed call from a false reply.
     */
    public void cancelCourse(String header, String userId,
                             int removingCourseId,
                             String memberEmailId,
                             String courseTitle) {
        mView.showProgress();
        UserProfileServiceModel.unAssignedCourse(mContext, header, userId,
                removingCourseId,memberEmailId,courseTitle, new IOnGenericApiResponseListener<Boolean>() {


                    @Override
                    public void onSuccess(Boolean response)
                    {
                        if(mView!=null)
                        {
                            mView.dismissProgress();
                            mView.onCancelCourseResponse(response);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if(mView!=null)
                        {
                            mView.dismissProgress();
                            mView.onCancelCourseResponse(false);
                        }
                    }
                });
    }

    /**
     * A non-empty reply string goes to onRemainderSuccess. An empty reply and a failure both send
     * null, so the view must treat null as "not sent".
     */
    public void AssignedCourseRemainder(String header, String userId,
                                   RemainderCourseRequest remainderCourseRequest) {
        mView.showProgress();
        UserProfileServiceModel.setRemainder(mContext, header, userId, remainderCourseRequest, new IOnGenericApiResponseListener<String>()
        {

            @Override
            public void onSuccess(String response)
            {
                if (mView != null)
                {
                    mView.dismissProgress();
                    if(!TextUtils.isEmpty(response))
                    {
                        mView.onRemainderSuccess(response);
                    }
                    else{
                        mView.onRemainderSuccess(null);
                    }
                }

            }

            @Override
            public void onFailure(String error)
            {
                if(mView!=null)
                {
                    mView.dismissProgress();
                    mView.onRemainderSuccess(null);
                }
            }
        });
    }

    /**
     * Sets `type` on every item in place and leaves courseTitleType unchanged.
     */
    private void updateHorizontalListWithType(int type,List<AssignedTraining> list)
    {
        for (int i = 0; i < list.size(); i++) {
            AssignedTraining assignedTraining = list.get(i);
            assignedTraining.type = type;
        }
    }
}
