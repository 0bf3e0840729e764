/*
 * Builds the home screen's vertical list of rows and fills it through a chain of view-model
 * requests. Once the view exists and a four-second delay has passed, the user profile is fetched.
 * Its callback fills the learning-info header, starts the resume-video and assigned-training
 * requests, and then either loads the first master-class page or goes straight to the paged genre
 * list. Each genre page of four topics leads to one course-by-topic request, and its rows are
 * appended to verticalRecyclerListData, the list instance CourseVerticalAdapter displays, with
 * resume-video, assign-button and master-class rows slotted in by index or by course-row count.
 * Reaching the end of the vertical list requests the next genre page, guarded by
 * apiCallInProgress, while scroll-end callbacks from the adapter page within a single horizontal
 * row.
 */
package com.raldeto.ufsacademy.features.home.courses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentCoursesBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.assigncourses.launch.LaunchAssignCourse;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.CourseClickLisner;
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.home.courses.adapter.CourseVerticalAdapter;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageViewModel;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.GetMasterClassModel;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenAssignCourse;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.home.courses.model.Program;
import com.raldeto.ufsacademy.features.home.courses.model.ProgramContent;
import com.raldeto.ufsacademy.features.home.courses.model.ResumeVideoResponse;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicPrograms;
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.model.TopicNamesContent;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.team.model.MyTeamMembers;
import com.raldeto.ufsacademy.features.team.model.UserLearningInfo;
import com.raldeto.ufsacademy.features.team.model.UserProfileDetailResponse;
import com.raldeto.ufsacademy.features.termandcondition.TermsConditionActivity;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewItemDecoration;
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewScrollEndListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"squid:S3516", "squid:S1172", "squid:S2583", "squid:S1192", "squid:S3776"})
public class CoursesFragment extends BaseFragment implements CourseClickLisner, CourseFragmentScrollView.ScrollEndingListener {

    public static final String TAG = "CoursesFragment";
    // Host activity, set in onAttach only when it implements IMainView. While it is null, profile
    // forwarding, the notification-permission sync and the search launch are skipped.
    private IMainView mainActivityView;
    // Passed as the screen argument to the genre, course-by-topic and more-courses requests.
    private String HOME_SCREEN_NAME = "home";
    /**
     * Used for course code access management.
     */
    private CourseCodeAccessDialog courseCodeAccessDialog;
    // First master-class page, stored only by fetchMasterClass with loadIntialData true. While it
    // is null, insertMasterClassBetween4thand5thIndex adds nothing.
    private GetMasterClassModel getMasterClassModel;
    // Page number of the last assigned-trainings response. checkForAssignedTrainings resets it to
    // 1.
    private int mPageNumbAssigned;
    // Parsed from the genre response's total-rows string and passed with the genre count to
    // findScreenEngagement. It keeps its last value when a response has no total.
    private int totalRowCount;
    // Set only when a resume-video response has at least one item.
    // insertTrainingYouStartedBetween2ndAnd3rdIndex adds it to the list once, after the next
    // course row arrives.
    private ResumeVideoResponse resumeVideoResponse;
    // Master-class page counter. An initial load sets it to 1, and each horizontal scroll-end
    // request adds one.
    private int pageNumbMaster;
    /**
     * Profile of the current user as last received from the server.
     */
    private UserProfileDetailResponse mUserProfile;
    // Vertical index of the assigned-training row whose horizontal list reached its end. The
    // response callback checks it against the list size before using it.
    private int assignPaginationAdapterPosition;
    // Vertical index of the course row being paged horizontally. It is restored per request in
    // getMoreCoursesByTopic and bounds-checked before use.
    private int coursePaginationAdapterPosition;
    // Title for the resume-video row, chosen from the roll id in showAssignViewForRollId. It stays
    // empty if the activity was missing at that point.
    private String mResumeVideosTitle = "";
    // True from the start of a vertical page request until its course rows, or an empty genre
    // page, come back. onScrolledToEnd starts nothing while it is set, so genre pages never
    // overlap.
    private boolean apiCallInProgress;
    // The list passed by reference to CourseVerticalAdapter, so every add, set or remove here
    // followed by a notify call changes what is shown. Index 0 holds learning info and index 1 the
    // row with view type 1, and later rows are appended or inserted after them.
    private List<IHomeScreenViewType> verticalRecyclerListData;
    private CourseVerticalAdapter courseVerticalAdapter;
    // Holder that receives appended assigned trainings when its horizontal list pages.
    private CourseVerticalAdapter.AssignCourseViewHolder assignCourseViewHolder;
    // Scoped to this fragment, so repeated requests reuse one view model.
    private HomePageViewModel mHomePageViewModel;
    private FragmentCoursesBinding binding;
    /**
     * Genres received so far
     */
    private List<TopicNamesContent> listOfGenre;
    // Bottom-spinner row, created once and reused so that contains and remove find the same
    // instance.
    private IHomeScreenViewType progressViewType;
    // Set on the first end-of-list scroll. After that, genre responses stop reporting engagement,
    // because onScrolledToEnd reports it on every scroll end.
    private boolean hasScrollStarted;
    /**
     * Used for course listing which loads data page by page whenever a scroll event is triggered.
     */
    private Integer pageNumbTopicCourse = 1;
    // One observer reused for every genre page's LiveData. It is created in onViewCreated before
    // any genre request can use it.
    private Observer<TopicNames> topicNameObserver;
    // LiveData of the latest genre request. The observer checks hasActiveObservers on it before
    // acting.
    private LiveData<TopicNames> topicNamesListLiveData;
    // LiveData of the latest course-by-topic request. filterProgramsBasedOnTopic adds rows only
    // while it has active observers.
    private LiveData<ProgramDetailsByTopicResponse> courseByTopicLiveData;
    // Tenant slug cached from preferences by callForAllTheHomeScreenAPIs. Every list request
    // returns early while it is empty.
    private String mTenantSlungName;
    // Holder of the course row being paged horizontally. It receives the newly loaded courses.
    private CourseVerticalAdapter.CourseVerticalViewHolder courseViewHolder;
    private CourseVerticalAdapter.MasterClassViewHolder masterClassViewHolder;
    // Vertical index of the master-class row that requested its next page. It is checked against
    // the list size before use.
    private int masterClassAdapterPosition;
    private String mShotClassToken;
    // Cleared when the profile's team reports unaccepted terms and the roll id is not 3.
    // hideCourseByTopicAPIProgress then opens the terms screen on the first page.
    private boolean isMMTTermsCondAccepted = true;
    // Runs the delayed resumeAllAPICalls. onDestroyView clears its queue, so a pending load never
    // runs after the view is gone.
    private final Handler mHandler = new Handler();
    // Kept so that rebuilding the adapter replaces the previous decoration instead of stacking a
    // second one.
    private RecyclerViewItemDecoration mItemDecoration;

    // Takes no arguments; all state is built in onViewCreated and the load chain.
    public static CoursesFragment newInstance() {
        return new CoursesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding gives typed access to the recycler view, sticky header and notification card
        // used throughout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_courses, container, false);
        return binding.getRoot();
    }

    // Order matters: the view model must exist before any request, the roll title before rows are
    // built, the list and adapter before callbacks add rows, and the genre observer before
    // getCourseGenresList attaches it. The blocking dialog stays up until the first course rows or
    // an empty genre page arrive.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeViewModel();
        showAssignViewForRollId();
        initializeCourseAdapter();
        initializeRecyclcerScrollListener();
        initTopicNameObserver();
        showCourseByTopicAPIProgress();
        // Start loading after a short delay
        mHandler.postDelayed(this::resumeAllAPICalls, 4000L);
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message, including a queued
        // resumeAllAPICalls. That call would otherwise reach getViewLifecycleOwner, which throws
        // once the view is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void initializeViewModel() {
        // ViewModelProviders.of(this) ties the view model to this fragment's ViewModelStore.
        mHomePageViewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);
    }

    // Only roll id 2 gets the other-trainings title; roll 1, roll 3 and any other value get the
    // resume-videos header. For example, roll 3 gives course_resume_videos_header.
    private void showAssignViewForRollId() {
        if (getActivity() == null) {
            return;
        }
        int rollId = PreferenceUtil.getRollId(getActivity());
        switch (rollId) {
            case 1:
                mResumeVideosTitle = getString(R.string.course_resume_videos_header);
                break;
            case 2:
                mResumeVideosTitle = getString(R.string.other_trainings);
                break;
            case 3:
                mResumeVideosTitle = getString(R.string.course_resume_videos_header);
                break;
            default:
                mResumeVideosTitle = getString(R.string.course_resume_videos_header);
                break;
        }
    }

    // Each call replaces the row list and the adapter, so calling it again from onResumeAfterPause
    // drops every loaded row. It returns before touching the views when the activity is missing.
    private void initializeCourseAdapter() {
        if (getActivity() == null) {
            return;
        }
        verticalRecyclerListData = new ArrayList<>();
        LinearLayoutManager verticalLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.courseRecyView.setLayoutManager(verticalLinearLayoutManager);

        // The new list starts with exactly two rows, and the adapter receives this same instance.
        List<IHomeScreenViewType> verticalRecyclerViewItemList = addUserLearningAndSearchBarTypeToList();
        // The adapter gets the shared list, a listener for horizontal scroll ends of assigned and
        // course rows, this fragment as course and master-class listener, and a lambda for
        // program-content clicks.
        courseVerticalAdapter = new CourseVerticalAdapter(verticalRecyclerViewItemList,
                new CourseVerticalAdapter.OnHorizontalScrollEndListner() {
                    @Override
                    public void onAssignCourseScrollEndListener(CourseVerticalAdapter.AssignCourseViewHolder holder, int position, HomeScreenAssignCourse homeScreenAssignCourse) {
                        // The holder and index are remembered so that the response can append to
                        // this row.
                        assignCourseViewHolder = holder;
                        assignPaginationAdapterPosition = position;
                        // The pre-increment writes the next page back into the row model. For
                        // example, paginationPageNo 1 becomes 2 and page 2 is requested, so the
                        // following scroll end asks for page 3.
                        int nextPageNoToLoad = ++homeScreenAssignCourse.paginationPageNo;
                        callForAssignedTrainingsAPI(nextPageNoToLoad);

                    }

                    @Override
                    public void onScrollEndlListener(CourseVerticalAdapter.CourseVerticalViewHolder holder, int position, HomeScreenCourseModel homeScreenCourseModel) {
                        courseViewHolder = holder;
                        coursePaginationAdapterPosition = position;
                        int nextPageNoToLoad = ++homeScreenCourseModel.paginationPageNo;
                        String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
                        String slugName = PreferenceUtil.getTenantSlugName(getActivity());
                        // Without a stored token or tenant slug no request is made for this scroll
                        // end.
                        if (!TextUtils.isEmpty(shotClassToken) && !TextUtils.isEmpty(slugName)) {
                            getMoreCoursesByTopic(homeScreenCourseModel, nextPageNoToLoad, shotClassToken, slugName);
                        }
                    }
                }, this, (programContent) -> {
            // A click with a null content or a null program is ignored.
            if (programContent != null && programContent.getProgram() != null) {
                Program program = programContent.getProgram();
                // The code dialog appears only for a program that is locked by code, not unlocked
                // or completed by the user, and not a master class; every other program opens
                // directly.
                if (program.isCourseLockedByCode() && !program.isCourseUnlockedByUser() && !program.isCompletedByUser() && !program.isMasterClass()) {
                    // open dialog
                    courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(programContent.getProgram().getId(),
                            "0", program.isMasterClass(), program.isMasterClass() ? "Masterclass" :
                                    "General",
                            new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                                @Override
                                public void accessGranted(BaseResponseModel responseModel) {
                                    // The course opens only after a correct code, and the dialog
                                    // is dismissed afterwards.
                                    launchCourseVideoActivity(programContent);
                                    courseCodeAccessDialog.dismiss();
                                }
                            });
                    courseCodeAccessDialog.show(getActivity().getSupportFragmentManager(), "dialog_course_access_by_code");
                } else {
                    launchCourseVideoActivity(programContent);
                }
            }
        });
        // Attached after the adapter holds its first two rows, so the header and the view type 1
        // row show at once.
        binding.courseRecyView.setAdapter(courseVerticalAdapter);

        // Removing the old decoration first keeps only one spacing decoration per adapter rebuild.
        if (mItemDecoration != null) {
            binding.courseRecyView.removeItemDecoration(mItemDecoration);
        }
        // The decoration is built from the adapter so it can vary spacing by row.
        mItemDecoration = new RecyclerViewItemDecoration(courseVerticalAdapter);
        binding.courseRecyView.addItemDecoration(mItemDecoration);
    }

    // Appends a fresh UserLearningInfo at index 0, which updateOnUserProfileWithLearningInfo later
    // replaces, and the view type 1 item at index 1.
    private List<IHomeScreenViewType> addUserLearningAndSearchBarTypeToList() {
        verticalRecyclerListData.add(new UserLearningInfo());
        verticalRecyclerListData.add(getSearchBarType());
        return verticalRecyclerListData;
    }

    private IHomeScreenViewType getSearchBarType() {
        // The lambda implements the single method of IHomeScreenViewType; the adapter treats the
        // returned 1 as this row's view type.
        return () -> 1;
    }

    private void initializeRecyclcerScrollListener() {
        // Every end-of-list event from the vertical recycler becomes a request for the next genre
        // page.
        binding.courseRecyView.addOnScrollListener(new RecyclerViewScrollEndListener() {
            @Override
            public void onScrollEnd(int dx, int dy) {
                onScrolledToEnd();
            }
        });
    }

    private void initTopicNameObserver() {
        // Null responses are ignored, as are responses delivered while the current genre LiveData
        // has no active observer.
        topicNameObserver = (topicNames) -> {
            if (topicNames != null && topicNamesListLiveData.hasActiveObservers()) {
                onTopicNameReceived(topicNames);
            }
        };
    }

    // Genres are appended before engagement is reported, so listOfGenre.size() includes the page
    // just received.
    private void onTopicNameReceived(TopicNames topicNames) {
        if (null != topicNames) {
            onCourseGenreListReceived(topicNames);
            if (!TextUtils.isEmpty(topicNames.getTotalRows())) {
                // Integer.valueOf parses the total, for example "12" becomes 12. A non-numeric
                // string throws NumberFormatException.
                totalRowCount = Integer.valueOf(topicNames.getTotalRows());
            }
            if (!hasScrollStarted) {
                // Engagement is reported here only until the user first scrolls to the end.
                super.findScreenEngagement(totalRowCount, listOfGenre.size());
            }
        } else {
            showOrHideBottomProgressBar(View.GONE);
        }
    }

    // VISIBLE appends the spinner row at the end if it is absent; any other value removes it if
    // present. Both notify calls pass the whole list.
    private void showOrHideBottomProgressBar(int visibilityFlag) {
        if (visibilityFlag == View.VISIBLE) {
            if (progressViewType == null) {
                progressViewType = getProgressViewType();
            }
            if (!verticalRecyclerListData.contains(progressViewType)) {
                verticalRecyclerListData.add(progressViewType);
                courseVerticalAdapter.notifyItemInserted(verticalRecyclerListData);
            }
        } else {
            if (verticalRecyclerListData.contains(progressViewType)) {
                verticalRecyclerListData.remove(progressViewType);
                courseVerticalAdapter.notifyItemRemoved(verticalRecyclerListData);
            }
        }
    }

    private IHomeScreenViewType getProgressViewType() {
        // View type 7 marks the bottom spinner row for the adapter.
        return () -> 7;
    }

    // Runs only while the fragment is attached. A non-empty page adds its genres and loads their
    // courses. An empty page ends paging for now: the page counter steps back, paging is unlocked,
    // the spinner goes and the dialog hides. For example, an empty page 3 sets the counter back to
    // 2, so the next scroll requests page 3 again.
    public synchronized void onCourseGenreListReceived(TopicNames topicNames) {
        if (isAdded()) {
            if (topicNames != null && topicNames.getContent().length > 0) {
                listOfGenre.addAll(Arrays.asList(topicNames.getContent()));
                loadCourseFromGenre(topicNames);
            } else {
                apiCallInProgress = false;
                --pageNumbTopicCourse;
                showOrHideBottomProgressBar(View.GONE);
                hideCourseByTopicAPIProgress();
            }
        }
    }

    private void loadCourseFromGenre(TopicNames topicNames) {
        // Returns without a request when the activity, view model, token or slug is missing.
        if (getActivity() == null || mHomePageViewModel == null ||
                TextUtils.isEmpty(PreferenceUtil.getShotClassToken(getActivity())) || TextUtils.isEmpty(mTenantSlungName)) {
            return;
        }
        if (topicNames.getContent().length > 0) {
            // All topic ids of this genre page are joined with commas, so one request fetches the
            // first course page for every topic.
            String courseNameCommaSeperated = AppUtils.getCommaSeparatedTopicId(topicNames.getContent());
            courseByTopicLiveData = mHomePageViewModel.getCourseByTopic(getActivity(), courseNameCommaSeperated,
                    PreferenceUtil.getShotClassToken(getActivity()), mTenantSlungName, 1, HOME_SCREEN_NAME);
            // Bound to the view lifecycle, so responses after onDestroyView are dropped.
            courseByTopicLiveData.observe(getViewLifecycleOwner(), (programDetailsByTopicResponse) -> {
                // The spinner is removed before new rows are added and re-added afterwards, which
                // keeps it below the newest course row.
                showOrHideBottomProgressBar(View.GONE);
                filterProgramsBasedOnTopic(AppUtils.getTopicMapFromCourseList(programDetailsByTopicResponse)
                        , topicNames.getContent());
                // Unlocks end-of-list paging for the next genre page.
                apiCallInProgress = false;
                showOrHideBottomProgressBar(View.VISIBLE);
                hideCourseByTopicAPIProgress();
            });
        } else {
            // With no topics, no request is made; paging is unlocked and the spinner shown.
            apiCallInProgress = false;
            showOrHideBottomProgressBar(View.VISIBLE);
            hideCourseByTopicAPIProgress();
        }
    }

    // The map groups courses by topic id, and each non-empty group becomes one
    // HomeScreenCourseModel row. Rows follow the HashMap's iteration order, not the order of
    // topics in contents. Once the activity is gone the loop returns, and once the fragment
    // detaches or the LiveData loses its observers it adds nothing more.
    private void filterProgramsBasedOnTopic(HashMap<Integer, List<ProgramDetailByTopicContent>> programDetailsByTopicContentList, TopicNamesContent[] contents) {
        for (Map.Entry<Integer, List<ProgramDetailByTopicContent>> entry : programDetailsByTopicContentList.entrySet()) {
            if (entry.getValue() != null && entry.getValue().size() > 0) {
                if (getActivity() == null) {
                    return;
                }
                if (isAdded() && courseByTopicLiveData.hasActiveObservers()) {
                    // Finds the topic entry whose id matches the map key.
                    TopicNamesContent content = AppUtils.getTopicFromList(entry.getKey(), contents);
                    String topicName = "";
                    int topicId = 0;
                    String topicDesc = "";
                    // A topic not found in contents yields a row with an empty name, empty
                    // description and id 0. Integer.valueOf throws on a non-numeric topic id.
                    if (content != null) {
                        topicName = content.getName();
                        topicId = Integer.valueOf(content.getTopicId());
                        topicDesc = content.getDescription();
                    } else {
                        LogUtil.e(CoursesFragment.class.getName(), "Genre topic id not found");
                    }
                    // The row's total course count comes from the first course's
                    // programs.topicCourseCount in the group.
                    HomeScreenCourseModel homeScreenCourseModel = new
                            HomeScreenCourseModel(1, topicName, topicId, topicDesc,
                            false, false, entry.getValue(), entry.getValue().get(0).programs.topicCourseCount);
                    verticalRecyclerListData.add(homeScreenCourseModel);
                    // Runs after each appended row. Each helper either inserts its special row
                    // with a full refresh or leaves the single-item notification for the new
                    // course row.
                    insertTrainingYouStartedBetween2ndAnd3rdIndex();
                    insertMasterClassBetween4thand5thIndex();
                }
            }
        }

    }

    // Counts course rows during the scan. The first time four are counted and a master class is
    // loaded, the master class is appended at the end of the list. Because this runs after each
    // course row is appended, the fourth course row is normally the last item then, so the master
    // class follows it. Returning right after the add ends the for-each before it can step over
    // the changed list.
    private void insertMasterClassBetween4thand5thIndex() {
        if (!verticalRecyclerListData.contains(getMasterClassModel)) {
            int courseModeCount = 0;
            for (IHomeScreenViewType iHomeScreenViewType : verticalRecyclerListData) {
                if (iHomeScreenViewType instanceof HomeScreenCourseModel) {
                    courseModeCount++;
                }
                // With fewer than four course rows, or with no master class loaded, no
                // master-class row is added.
                if (courseModeCount == 4 && getMasterClassModel != null) {
                    verticalRecyclerListData.add(getMasterClassModel);
                    updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                    return;
                }
            }
        } else {
            // When the master class row is already present, the insert notification for the newly
            // appended course row is sent by insertTrainingYouStartedBetween2ndAnd3rdIndex.
        }
    }

    private void insertTrainingYouStartedBetween2ndAnd3rdIndex() {
        // For roll ids 1 and 3, just below the search bar
        if (resumeVideoResponse != null && !verticalRecyclerListData.contains(resumeVideoResponse)) {
            // The roll id is read from preferences on each call, so a changed role takes effect on
            // the next course row.
            int ROLL_ID = PreferenceUtil.getRollId(getActivity());
            if (ROLL_ID == 1 || ROLL_ID == 3) {
                if (PreferenceUtil.getLaunchCount(getActivity()) == 3) {
                    // On the third launch, wait until two course rows are present
                    int courseModeCount = 0;
                    // With fewer than two course rows the resume row is not added yet, and the
                    // next appended course row runs this check again.
                    for (IHomeScreenViewType iHomeScreenViewType : verticalRecyclerListData) {
                        if (iHomeScreenViewType instanceof HomeScreenCourseModel) {
                            courseModeCount++;
                        }
                        if (courseModeCount == 2) {
                            // The assign button goes to index 2 first, then the resume row is
                            // appended after the second course row.
                            addAssignButtonForHeadChef(getDisplayPositionAccordingToCountry(2), ROLL_ID);
                            verticalRecyclerListData.add(resumeVideoResponse);
                            updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                            return;
                        }
                    }
                    return;
                } else {
                    // The resume row goes to index 2, just after the view type 1 row, and the
                    // assign button to index 3 just below it.
                    verticalRecyclerListData.add(getDisplayPositionAccordingToCountry(2), resumeVideoResponse);
                    addAssignButtonForHeadChef(getDisplayPositionAccordingToCountry(3), ROLL_ID);
                    updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                    return;
                }
            } else {
                // Roles other than 1 and 3 get the resume row at index 3.
                verticalRecyclerListData.add(getDisplayPositionAccordingToCountry(3), resumeVideoResponse);
                updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                return;
            }
        }
        // Reached when no resume row is loaded or it is already in the list; only the newly
        // appended course row is announced.
        updateAdapterWithNotifyItemInsert(verticalRecyclerListData);
    }

    private void updateAdapterWithNotifyItemInsert(List<IHomeScreenViewType> verticalRecyclerListData) {
        // The adapter takes the whole list rather than a position.
        courseVerticalAdapter.notifyItemInserted(verticalRecyclerListData);
    }

    // Only roll id 1, with a subscription that has not expired and a team that is not disabled,
    // gets the button. mUserProfile is stored in the profile callback before the resume-video
    // request starts, so the profile has been received when the later calls run.
    private void addAssignButtonForHeadChef(int position, int ROLL_ID) {
        if (ROLL_ID == 1) {
            if (!mUserProfile.getUserSubscriptionInfo().isSubscriptionExpired() &&
                    !mUserProfile.getUserSubscriptionInfo().isTeamDisabled()) {
                verticalRecyclerListData.add(position, getAssignCourseButtonType());
            }
        }
    }

    private IHomeScreenViewType getAssignCourseButtonType() {
        // View type 2 marks the assign-course button row.
        return () -> 2;
    }

    // return the position of card on place home screen
    private int getDisplayPositionAccordingToCountry(int position) {
        // Returns the index unchanged; for example, 2 stays 2.
        return position;
    }

    @Override
    public void onScrolledToEnd() {
        if (!apiCallInProgress) {
            apiCallInProgress = true;
            pageNumbTopicCourse++;
            showOrHideBottomProgressBar(View.VISIBLE);
            getCourseGenresList();
        }
        hasScrollStarted = true;
        // Every scroll end reports engagement with the last total and the current genre count.
        super.findScreenEngagement(totalRowCount, listOfGenre.size());
    }

    // Requests four topics per page at pageNumbTopicCourse. Each call observes a new LiveData with
    // the shared observer, tied to the view lifecycle.
    public void getCourseGenresList() {
        LogUtil.d(TAG, "START of getCourseGenresList");
        // Returns without a request when the activity, view model, token or slug is missing.
        if (getActivity() == null || mHomePageViewModel == null ||
                TextUtils.isEmpty(PreferenceUtil.getShotClassToken(getActivity()))
                || TextUtils.isEmpty(mTenantSlungName)) {
            return;
        }
        topicNamesListLiveData = mHomePageViewModel.getTopicNamesList(pageNumbTopicCourse,
                4, getActivity(), PreferenceUtil.getShotClassToken(getActivity()),
                mTenantSlungName, HOME_SCREEN_NAME);
        topicNamesListLiveData.observe(getViewLifecycleOwner(), topicNameObserver);
        LogUtil.d(TAG, "COMPLETION of getCourseGenresList");
    }


    public void onResumeAfterPause() {
        // Only runs when no vertical page is loading. The flag is set at once and is cleared when
        // the reload finishes its genre loading, so scroll paging stays blocked during the delay.
        if (getActivity() != null && !apiCallInProgress) {
            apiCallInProgress = true;
            showOrHideBottomProgressBar(View.GONE);
            // A fresh list and adapter replace all loaded rows before the delayed reload refills
            // them.
            initializeCourseAdapter();
            mHandler.postDelayed(this::resumeAllAPICalls, 4000L);
        }
    }

    public void resumeAllAPICalls() {
        // Clearing genres and returning to page 1 makes the reload start from the top.
        listOfGenre = new ArrayList<>();
        pageNumbTopicCourse = 1;
        callForAllTheHomeScreenAPIs();
        // Records the screen view on each full reload.
        Analytics.trackScreenName(getActivity(), "Course Screen");
    }

    public void callForAllTheHomeScreenAPIs() {
        if (getActivity() == null) {
            return;
        }
        // The slug is cached for all later requests in this load.
        mTenantSlungName = PreferenceUtil.getTenantSlugName(getActivity());
        // Requests start only with a stored token and tenant slug and a network connection;
        // when offline the progress dialog is hidden and paging is unblocked.
        if (!TextUtils.isEmpty(PreferenceUtil.getShotClassToken(getActivity()))
                && !TextUtils.isEmpty(mTenantSlungName)) {
            if (NetworkUtils.isNetworkConnected(getActivity())) {
                showCourseByTopicAPIProgress();
                // Requests the profile with user persona 1; its callback starts every other
                // home-screen request.
                getUserProfileWithLearningInfo(PreferenceUtil.getShotClassToken(getActivity()), mTenantSlungName,
                        1);
            } else {
                apiCallInProgress = false;
                DialogUtil.hideProgressDialog();
            }
        }
    }

    // The callback drives the rest of the load. The profile is stored first because
    // addAssignButtonForHeadChef reads it, then resume videos, then either master classes or
    // genres, then header and team updates.
    public void getUserProfileWithLearningInfo(String shotClassToken,
                                               String tenantSlugName, int userPersona) {
        LogUtil.d(TAG, "START of getUserProfileWithLearningInfo");
        if (getActivity() == null || mHomePageViewModel == null) {
            return;
        }
        // Bound to the view lifecycle, so a response after onDestroyView is dropped.
        mHomePageViewModel.getUserCoursesLearningInfo(getActivity(), shotClassToken, tenantSlugName, userPersona)
                .observe(getViewLifecycleOwner(), (userProfileDetailResponse) -> {
                    if (userProfileDetailResponse != null) {
                        mUserProfile = userProfileDetailResponse;
                        // Stores the team join code from the profile in preferences.
                        PreferenceUtil.saveTeamJoinCode(getContext(), mUserProfile.teamJoinCode);
                        if (mainActivityView != null) {
                            mainActivityView.onGetUserProfileDetailResponse(userProfileDetailResponse);
                            // The notification sync runs only when the host implements IMainView.
                            updateCmsAboutNotificationPermission(shotClassToken, tenantSlugName, userPersona, userProfileDetailResponse);
                        }
                        // Requests the first page of resume videos, at most five items.
                        getResumeVideosInfo(PreferenceUtil.getShotClassToken(getActivity()), mTenantSlungName, 1, 5);
                        MyTeamMembers myTeamMembers = userProfileDetailResponse.getMyTeamMembers();
                        if (myTeamMembers != null && myTeamMembers.isMasterClassUser()) {
                            // Master class users load the master class row first
                            fetchMasterClass(true, PreferenceUtil.getShotClassToken(getActivity()), mTenantSlungName);
                        } else {
                            LogUtil.d(TAG, "getCourseGenresList 1");
                            // Users who are not master-class users start genre paging at once.
                            getCourseGenresList();
                        }
                        // Learning info and team data are applied after the list requests have
                        // started.
                        updateOnUserProfileWithLearningInfo(userProfileDetailResponse);
                        if (userProfileDetailResponse.isTeamDeletedNotificationShow) {
                            // Shown when the profile sets its team-deleted flag.
                            showNotificationJCConvertedToIc();
                        }
                    }
                });
        LogUtil.d(TAG, "COMPLETION of getUserProfileWithLearningInfo");
    }

    // Shows the notification card only while the view exists. The arrow hides it, and the text
    // click does nothing.
    private void showNotificationJCConvertedToIc() {
        if (getView() != null) {
            binding.includeJcConvertedToIc.cardviewNotificationShareApp.setVisibility(View.VISIBLE);
            binding.includeJcConvertedToIc.ivNotificationStickyArrow.setOnClickListener(v -> binding.includeJcConvertedToIc.cardviewNotificationShareApp.setVisibility(View.GONE));
            binding.includeJcConvertedToIc.tJcConvertedToIc.setOnClickListener(v -> {
            });
        }
    }

    /*
     * Tells the server when the device notification permission differs from the stored setting
     * */
    private void updateCmsAboutNotificationPermission(String shotclassToken, String slugName, int userPersona,
                                                      UserProfileDetailResponse userProfileDetailResponse) {
        if (getActivity() == null) {
            return;
        }
        // The device-side setting comes from AppUtils.isNotificationEnabled.
        boolean isNotificationEnabled = AppUtils.isNotificationEnabled(getActivity());
        // The profile model reads a missing server setting as false, so a device with
        // notifications on sends one update.
        boolean isNotificationEnabledCMS = userProfileDetailResponse.isNotificationSettingsTurnedOn();
        // An update is sent only when the two values differ. The observer ignores the returned
        // message and is tied to the activity.
        if (isNotificationEnabledCMS != isNotificationEnabled) {
            LiveData<String> liveDataSetNotification = mHomePageViewModel.setNotificationTurnedOn(getActivity(), shotclassToken, slugName, userPersona, isNotificationEnabled);
            if (liveDataSetNotification != null) {
                liveDataSetNotification.observe(getActivity(), (message) -> {
                });
            }
        }

    }

    // Requests run only while the fragment is visible. A loading placeholder is appended first,
    // and updateOnResumeVideosInfo removes it.
    public void getResumeVideosInfo(String shotClassToken, String tenantSlungName, int pageNumber, int maxItemCount) {
        if (getActivity() == null || mHomePageViewModel == null) {
            return;
        }
        if (isVisible()) {  // only while the fragment is visible
            // The empty ResumeVideoResponse acts as the loading row.
            showServiceProgress(new ResumeVideoResponse(0, new ArrayList<>(), ""));
            mHomePageViewModel.getResumeVideosInfo(getActivity(), shotClassToken, tenantSlungName, pageNumber,
                            maxItemCount)
                    .observe(getViewLifecycleOwner(), (responseModel) -> {
                        updateOnResumeVideosInfo(responseModel);
                    });
        }
    }

    // Removes the first resume-video or assign-course placeholder of the given class
    public void removeServiceProgress(Class<? extends IHomeScreenViewType> className) {
        // Only the first match of the requested class is removed; the loop stops at once, so no
        // index is skipped after the removal. Any other class argument removes nothing.
        for (int index = 0; index < verticalRecyclerListData.size(); index++) {
            IHomeScreenViewType object = verticalRecyclerListData.get(index);
            if (className == ResumeVideoResponse.class && ResumeVideoResponse.class.isInstance(object)) {
                verticalRecyclerListData.remove(object);
                updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                break;
            } else if (className == HomeScreenAssignCourse.class && HomeScreenAssignCourse.class.isInstance(object)) {
                verticalRecyclerListData.remove(object);
                updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                break;
            }
        }

    }

    private void updateAdapterWithNotifyDataSetChanged(List<IHomeScreenViewType> data) {
        // Guards against calls before the adapter exists.
        if (courseVerticalAdapter != null) {
            courseVerticalAdapter.setNotifiyDataSetChanged(data);
        }
    }

    // Returns when the activity or view is gone. Otherwise the loading row is removed first. A
    // non-empty result is titled and kept for insertion after the next course row, and an empty or
    // null one may add the assign button at index 2 instead.
    public void updateOnResumeVideosInfo(ResumeVideoResponse responseModel) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        removeServiceProgress(ResumeVideoResponse.class);
        if (responseModel != null && responseModel.contentList != null && responseModel.contentList.size() > 0) {
            // The title is applied before the response is stored, so the row shows the
            // roll-specific heading.
            responseModel.title = mResumeVideosTitle;
            resumeVideoResponse = responseModel;
        } else {
            // get roll id from prefs
            int ROLL_ID = PreferenceUtil.getRollId(getActivity());
            // roll id 1 with an active subscription gets the assign button
            addAssignButtonForHeadChef(getDisplayPositionAccordingToCountry(2), ROLL_ID);
        }
    }

    // Returns unless there is a response and the fragment is still attached to an activity.
    public void updateOnUserProfileWithLearningInfo(UserProfileDetailResponse responseModel) {
        if (responseModel == null || getActivity() == null || !isAdded()) {
            return;
        }
        if (responseModel.getUserLearningInfo() != null) {
            // Replaces the placeholder at index 0 with the server's learning info.
            verticalRecyclerListData.set(0, responseModel.getUserLearningInfo());
            updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);

        }
        if (responseModel.getMyTeamMembers() != null) {
            String teamCode = responseModel.getMyTeamMembers().getTeamCode();
            // An empty team code counts as 0. Integer.parseInt throws on a non-numeric code.
            int teamCodeValue = 0;
            if (!TextUtils.isEmpty(teamCode)) {
                teamCodeValue = Integer.parseInt(responseModel.getMyTeamMembers().getTeamCode());
            }
            // A changed code is stored before the check, so checkForAssignedTrainings reads the
            // new value. Both branches run the check.
            if (teamCodeValue != PreferenceUtil.getTeamCode(getActivity())) {
                PreferenceUtil.setTeamCode(getActivity(), teamCodeValue);
                checkForAssignedTrainings();
            } else {
                checkForAssignedTrainings();
            }
            // Roll id 3 never triggers the terms screen.
            if (!responseModel.getMyTeamMembers().isTermsNConditionAccepted() &&
                    PreferenceUtil.getRollId(getActivity()) != 3) {
                isMMTTermsCondAccepted = false;
            }

        } else {
            // Without team data the stored team code becomes 0, which checkForAssignedTrainings
            // treats as no team.
            PreferenceUtil.setTeamCode(getActivity(), 0);
        }
    }

    public void showServiceProgress(IHomeScreenViewType viewType) {
        // The placeholder is appended at the end with a full refresh.
        verticalRecyclerListData.add(viewType);
        updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);

    }

    /**
     * Shows the sticky assign course header.
     */
    @Override
    public void showStickyHeaderView() {
        // Shows the header only while the view and activity exist; its button opens assign-course
        // with no preselection.
        if (getView() != null && getActivity() != null) {
            binding.assignButtonView.setVisibility(View.VISIBLE);
            binding.includeStickyHeaderView.stickyButton.setOnClickListener((it) -> {
                LaunchAssignCourse.launchAssignCourseActivity(getActivity(), null);
            });
        }
    }

    @Override
    public void hideStickyHeaderView() {
        // Does nothing when the view is gone.
        if (getView() != null) {
            binding.assignButtonView.setVisibility(View.GONE);
        }
    }


    /**
     * Loads one page of trainings assigned to the team
     */
    public void callForAssignedTrainingsAPI(final int pageNumber) {
        // Returns without a request when the activity, view model, token or slug is missing.
        if (getActivity() == null || mHomePageViewModel == null ||
                TextUtils.isEmpty(PreferenceUtil.getShotClassToken(getActivity())) || TextUtils.isEmpty(mTenantSlungName)) {
            return;
        }
        // Requests one page of five assigned trainings for the stored team code.
        mHomePageViewModel.getJuniorAssignedTrainings(getActivity(),
                        PreferenceUtil.getShotClassToken(getActivity()), mTenantSlungName,
                        0, PreferenceUtil.getTeamCode(getActivity()), pageNumber, 5)
                .observe(getViewLifecycleOwner(), assignedTrainingsList -> {
                    // Records the page that answered, even when the list is empty or null.
                    mPageNumbAssigned = pageNumber;
                    if (assignedTrainingsList != null) {
                        if (assignedTrainingsList.size() > 0) {
                            // Page 1 replaces the loading placeholder with a titled row at index
                            // 2. Later pages append to the remembered row only while its index is
                            // within the list.
                            if (pageNumber == 1) {
                                removeServiceProgress(HomeScreenAssignCourse.class);
                                HomeScreenAssignCourse assignedTrainingList = getHomeScreenAssignCourse(getString(R.string.trainings_for_you), true,
                                        assignedTrainingsList);
                                verticalRecyclerListData.add(getDisplayPositionAccordingToCountry(2),
                                        assignedTrainingList);
                                updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                            } else if (assignPaginationAdapterPosition < verticalRecyclerListData.size()) {
                                updateAssignCoursePaginationSet(assignedTrainingsList);
                            }
                        } else if (pageNumber == 1) {
                            // An empty first page falls back to trending trainings, which removes
                            // the placeholder itself. Empty later pages change nothing.
                            callForTrendingTrainings();
                        }
                    } else {
                        if (pageNumber == 1) {
                            // A null first page only removes the placeholder, so no assigned row
                            // appears.
                            removeServiceProgress(HomeScreenAssignCourse.class);
                        }
                    }
                });
    }


    private void updateAssignCoursePaginationSet(List<AssignedTraining> assignedTrainingsList) {
        // The row at the remembered index must still be an assigned-training row, or nothing is
        // appended.
        IHomeScreenViewType assignHorizontalObject = verticalRecyclerListData.get(assignPaginationAdapterPosition);
        if (assignHorizontalObject instanceof HomeScreenAssignCourse) {
            HomeScreenAssignCourse objectHorizontal = (HomeScreenAssignCourse) assignHorizontalObject;
            // A new list joins old and new items; for example, 5 existing plus 5 new gives 10. The
            // holder receives only the 5 new ones.
            List<AssignedTraining> list = new ArrayList<>();
            list.addAll(objectHorizontal.assignedTrainingHorizontalList);
            list.addAll(assignedTrainingsList);
            objectHorizontal.assignedTrainingHorizontalList = list;
            verticalRecyclerListData.set(assignPaginationAdapterPosition, objectHorizontal);
            assignCourseViewHolder.updateAdapterFromPagination(assignedTrainingsList);
        }
    }

    private HomeScreenAssignCourse getHomeScreenAssignCourse(String str, boolean flag,
                                                             List<AssignedTraining> assignedTrainingsList) {
        return new HomeScreenAssignCourse(str,
                1, false, assignedTrainingsList, false);
    }

    // Returns without a request when the activity, view model, token or slug is missing. Otherwise
    // it requests five trending trainings.
    public void callForTrendingTrainings() {
        if (getActivity() == null || mHomePageViewModel == null ||
                TextUtils.isEmpty(PreferenceUtil.getShotClassToken(getActivity())) || TextUtils.isEmpty(mTenantSlungName)) {
            return;
        }
        mHomePageViewModel.getTrendingTrainings(getActivity(),
                        PreferenceUtil.getShotClassToken(getActivity()), mTenantSlungName, 5)
                .observe(getViewLifecycleOwner(), assignedTrainingsList -> {
                    // The placeholder is removed even when the response is null, and a non-null
                    // list becomes a titled row at index 2.
                    removeServiceProgress(HomeScreenAssignCourse.class);
                    if (assignedTrainingsList != null) {
                        HomeScreenAssignCourse trendingTrainingList =
                                getHomeScreenAssignCourse(getString(R.string.trending_trainings), false,
                                        assignedTrainingsList);
                        verticalRecyclerListData.add(getDisplayPositionAccordingToCountry(2), trendingTrainingList);
                        updateAdapterWithNotifyDataSetChanged(verticalRecyclerListData);
                    }
                });
    }

    /*
    Loads assigned trainings for roll id 2 users who have a team code
     */
    public void checkForAssignedTrainings() {
        if (getActivity() == null) {
            return;
        }
        int ROLL_ID = PreferenceUtil.getRollId(getActivity());
        // A team code of 0, as stored when the profile has no team, skips the request.
        if (ROLL_ID == 2 && PreferenceUtil.getTeamCode(getActivity()) > 0) {
            mPageNumbAssigned = 1; // always start from the first page
            // The empty assign-course row is the loading placeholder that page 1's response
            // replaces.
            showServiceProgress(new HomeScreenAssignCourse("", 1, false,
                    new ArrayList<AssignedTraining>(), false));
            callForAssignedTrainingsAPI(mPageNumbAssigned);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not IMainView leaves mainActivityView null.
        if (context instanceof IMainView) {
            this.mainActivityView = (IMainView) context;
        }
        // The blocking dialog starts at attach time, before the view exists.
        showCourseByTopicAPIProgress();
    }

    /**
     * Shows the blocking progress dialog
     */
    public void showCourseByTopicAPIProgress() {
        DialogUtil.showProgressDialog(getActivity(), false);
    }

    @Override
    public void onCourseClick(ProgramDetailByTopicContent course, String courseCategory) {
        if (course != null && getActivity() != null) {
            LogUtil.d(TAG, "START of onCourseClick,Genre name :" + courseCategory);
            ProgramDetailByTopicPrograms programs = course.programs;
            String courseLabelWithCategory = Analytics.getGenreCourseLabel(courseCategory, programs.name);
            Bundle data = new Bundle();
            data.putBoolean("IsMasterClass", programs.isMasterClass);
            Analytics.trackEvents(getActivity(), "Course".toLowerCase(),
                    "course clicked", courseLabelWithCategory,
                    programs.name, data);
            String imageUrl = !TextUtils.isEmpty(programs.imageUrl) ? programs.imageUrl : "https://images.example/default_course_image";
            Bundle bundle = new Bundle();
            bundle.putInt("ProgramId", programs.id);
            bundle.putString("ImageUrl", imageUrl);
            bundle.putString("genre_course", courseLabelWithCategory);
            bundle.putString("program_status", programs.getProgramStatus());
            bundle.putBoolean("course_under_progress", programs.isUnderProcess());

            // Here the lock check does not exclude master classes. A correct code adds the server
            // message to the extras before navigating.
            if (programs.isCourseLockedByCode && !programs.isCourseUnlockedByUser && !programs.getCompletedByUser()) {
                // open dialog
                courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(programs.id, "" + programs.topicId, programs.isMasterClass, programs.isMasterClass ? "Masterclass" :
                        "General", new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                    @Override
                    public void accessGranted(BaseResponseModel responseModel) {
                        bundle.putString("pending_notification_msg", responseModel.getMessage());
                        navigateToCourseVideoActivity(bundle);
                        courseCodeAccessDialog.dismiss();
                    }
                });
                courseCodeAccessDialog.show(getActivity().getSupportFragmentManager(), "dialog_course_access_by_code");
            } else {
                navigateToCourseVideoActivity(bundle);
            }

        }
        LogUtil.d(TAG, "COMPLETION of onCourseClick");
    }

    private void navigateToCourseVideoActivity(Bundle bundle) {
        // Opens the video screen, then applies fade transitions. The caller has already checked
        // the activity.
        startActivity(new Intent(getActivity(), CourseVideoActivity.class).putExtras(bundle));
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    public void hideCourseByTopicAPIProgress() {
        // Hidden on each first-load or empty-page completion.
        DialogUtil.hideProgressDialog();
        // The terms screen opens only while the genre page is 1 and the terms flag is cleared.
        if (pageNumbTopicCourse == 1 && !isMMTTermsCondAccepted) {
            // Ask for terms acceptance only on the first page of the home screen
            launchTermsConditionAccept();
        }
    }

    public void launchTermsConditionAccept() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        Intent intent = new Intent(requireActivity(), TermsConditionActivity.class);
        intent.putExtra("NavForTermsConditionAccept", true);
        intent.putExtra("UserTypeForTC_API", PreferenceUtil.getRollId(requireActivity()));
        startActivity(intent);
    }

    @Override
    public void launchSearchScreenFragment() {
        // Does nothing when the host does not implement IMainView.
        if (mainActivityView != null) {
            mainActivityView.launchSearchScreenFragment();
        }
    }

    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the default creation extras unchanged.
        return super.getDefaultViewModelCreationExtras();
    }


    @Override
    public void launchAssignCourseActivity() {
        // Opens assign-course with no preselected course.
        LaunchAssignCourse.launchAssignCourseActivity(getActivity(), null);
    }


    @Override
    public void fetchMasterClass(CourseVerticalAdapter.MasterClassViewHolder masterClassViewHolder, int adapterPosition) {
        this.masterClassViewHolder = masterClassViewHolder;
        masterClassAdapterPosition = adapterPosition;
        DialogUtil.showProgressDialog(getActivity(), true);
        fetchMasterClass(false, PreferenceUtil.getShotClassToken(getActivity()), mTenantSlungName);
    }

    /**
     * Fetches the first or the next page of master class data
     */
    public void fetchMasterClass(final boolean loadIntialData, String shotClassToken, String slugName) {
        // Returns without a request when the activity, view model, token or slug is missing, or
        // while the fragment is not visible.
        if (getActivity() == null || mHomePageViewModel == null || TextUtils.isEmpty(shotClassToken)
                || TextUtils.isEmpty(slugName) || !isVisible()) {
            return;
        }
        // An initial load starts at page 1; each later call moves on one page, so two scroll ends
        // after the first load request pages 2 and 3.
        if (loadIntialData) {
            pageNumbMaster = 1;
        } else {
            pageNumbMaster = pageNumbMaster + 1;
        }
        mHomePageViewModel.getMasterClass(getActivity(), shotClassToken, slugName, pageNumbMaster)
                .observe(getViewLifecycleOwner(), getMasterClassModel -> {
                    // The dialog is hidden for either kind of response.
                    DialogUtil.hideProgressDialog();
                    if (loadIntialData) {
                        // The lambda parameter shadows the field, so this. is needed to store it.
                        // Genre paging starts only after this response arrives, so master-class
                        // users get course rows after it.
                        this.getMasterClassModel = getMasterClassModel;
                        LogUtil.d(TAG, "getCourseGenresList 2");
                        getCourseGenresList();
                    } else {
                        updateMasterClassFromList(getMasterClassModel);
                    }
                });
    }

    // Callback function to update master class list
    private void updateMasterClassFromList(GetMasterClassModel getMasterClassModel) {
        // Appends only when a holder was remembered, the page has trainings, the index is within
        // the list and the row there is a master-class model. The holder is then rebound with the
        // whole merged model.
        if (masterClassViewHolder != null && getMasterClassModel != null && getMasterClassModel.masterClassTrainings.size() > 0
                && masterClassAdapterPosition < verticalRecyclerListData.size()) {
            IHomeScreenViewType masterClassHorizontalObject = verticalRecyclerListData.get(masterClassAdapterPosition);
            if (masterClassHorizontalObject instanceof GetMasterClassModel) {
                GetMasterClassModel objectHorizontal = (GetMasterClassModel) masterClassHorizontalObject;
                List<AssignedTraining> list = new ArrayList<>();
                list.addAll(objectHorizontal.masterClassTrainings);
                list.addAll(getMasterClassModel.masterClassTrainings);
                objectHorizontal.masterClassTrainings = list;
                masterClassViewHolder.bindData(objectHorizontal);

            }
        }
    }

    // Hides the horizontal spinner for the remembered holder, then appends a non-empty result.
    // Nothing happens if no holder was remembered.
    public void updateViewOnMoreCoursesByTopic(HomeScreenCourseModel horizontalCourseModel, List<ProgramDetailByTopicContent> listOfCourses) {
        if (getActivity() != null) {
            if (courseViewHolder != null) {
                courseViewHolder.horizontalAdapter.notifyDataSetChangeForProgressBar(false);
                if (listOfCourses != null && listOfCourses.size() > 0) {
                    updateVerticalCourseListWithCoursePaginationSet(horizontalCourseModel, listOfCourses);
                }
            }
        }
    }

    public void getMoreCoursesByTopic(HomeScreenCourseModel horizontalCourseModel,
                                      int nextPageNoToLoad, String shotClassToken, String slugName) {
        if (getActivity() == null || mHomePageViewModel == null) {
            return;
        }
        // The holder and index are captured at request time and restored in the callback. A
        // response thus updates the row that asked for it, even if another row paged in between.
        final CourseVerticalAdapter.CourseVerticalViewHolder requestViewHolder = courseViewHolder;
        final int requestAdapterPosition = coursePaginationAdapterPosition;
        mHomePageViewModel.getMoreCoursesByTopic(getActivity(), horizontalCourseModel, shotClassToken, slugName, nextPageNoToLoad, HOME_SCREEN_NAME)
                .observe(this, listOfCourses -> {
                    courseViewHolder = requestViewHolder;
                    coursePaginationAdapterPosition = requestAdapterPosition;
                    if (listOfCourses != null) {
                        updateViewOnMoreCoursesByTopic(horizontalCourseModel, listOfCourses.getContent());
                    }
                });
    }

    private void updateVerticalCourseListWithCoursePaginationSet(HomeScreenCourseModel horizontalObject,
                                                                 List<ProgramDetailByTopicContent> listOfCourses) {
        // Stops if the remembered index is past the end of the list or holds another kind of row.
        if (coursePaginationAdapterPosition >= verticalRecyclerListData.size()) {
            return;
        }
        IHomeScreenViewType threeItemsHorizontalObject = verticalRecyclerListData.get(coursePaginationAdapterPosition);
        if (!(threeItemsHorizontalObject instanceof HomeScreenCourseModel)) {
            return;

        }

        // The courses are added to the model passed in, which is written to the remembered index,
        // and only the new courses go to the holder.
        horizontalObject.horizontalListData.addAll(listOfCourses);
        verticalRecyclerListData.set(coursePaginationAdapterPosition, horizontalObject);
        courseViewHolder.updateListForPagination(listOfCourses);
    }


    @Override
    public void onPageSelect(AssignedTraining assignedTraining) {
        String courseLabelWithCategory = Analytics.getGenreCourseLabel(assignedTraining.topicName, assignedTraining.programName);
        Bundle data = new Bundle();
        data.putBoolean("IsMasterClass", true);
        Analytics.trackEvents(getActivity(), "Course".toLowerCase(),
                "course clicked", courseLabelWithCategory,
                assignedTraining.programName, data);
        launchCourseVideoActivity(assignedTraining);
    }

    public void launchCourseVideoActivity(AssignedTraining content) {
        // A null training is ignored. The extras carry the program id, lock and unlock state, and
        // the payment flag, with no custom transition.
        if (content != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("ProgramId", content.programId);
            bundle.putBoolean("isCourseLockedByCode", content.isCourseLockedByCode);
            bundle.putBoolean("isCourseUnlockedByUser", content.isCourseUnlockedByUser);
            bundle.putBoolean("is_payment_enabled", content.isPaymentEnabled);

            Intent intent = new Intent(getActivity(), CourseVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }


    // The caller must pass content with a non-null program. The extras add the image and name, and
    // the screen opens with fade transitions.
    private void launchCourseVideoActivity(ProgramContent content) {
        Bundle bundle = new Bundle();
        bundle.putInt("ProgramId", content.getProgram().getId());
        bundle.putString("ImageUrl", content.getProgram().getImageUrl());
        bundle.putString("Course_Name", content.getProgram().getName());
        bundle.putBoolean("is_payment_enabled", content.getProgram().isPaymentEnabled());
        startActivity(new Intent(getActivity(), CourseVideoActivity.class).putExtras(bundle));
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

}
