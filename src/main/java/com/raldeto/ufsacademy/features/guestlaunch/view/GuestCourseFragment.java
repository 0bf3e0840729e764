/*
 * Shows a vertical list of course rows to a guest user and builds it page by page. Each page of
 * genre names is queued, and one genre at a time is then fetched with its first page of courses
 * and appended as a row. Reaching the end of the vertical list requests the next genre page.
 * Reaching the end of a row's horizontal list requests that genre's next course page and appends
 * it to the row. Tapping an unlocked course loads its program details and opens the video screen
 * with them as JSON, while locked courses and the sticky banner open the sign-up dialog. The page
 * counters, the pending-genre queue and the row list are fields shared by all these callbacks.
 */
package com.raldeto.ufsacademy.features.guestlaunch.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentCoursesBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.guestlaunch.SignUpRollSelectionDialogFragment;
import com.raldeto.ufsacademy.features.guestlaunch.usecase.IGuestLaunchView;
import com.raldeto.ufsacademy.features.home.CourseClickLisner;
import com.raldeto.ufsacademy.features.home.IHomeScreenViewType;
import com.raldeto.ufsacademy.features.home.IMainView;
import com.raldeto.ufsacademy.features.home.courses.CourseFragmentScrollView;
import com.raldeto.ufsacademy.features.home.courses.adapter.CourseVerticalAdapter;
import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageViewModel;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenAssignCourse;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicPrograms;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.model.TopicNamesContent;
import com.raldeto.ufsacademy.features.team.model.UserLearningInfo;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewScrollEndListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Course list shown to guest users, loaded genre by genre with paging.
 * Locked courses and master class cards open the sign-up dialog.
 */
public class GuestCourseFragment extends BaseFragment implements IGuestLaunchView, CourseClickLisner, CourseFragmentScrollView.ScrollEndingListener {
    /**
     * Fragment manager tag used when the sign-up dialog is shown.
     */
    private static final String TAG = "GuestCourseFragment";

    /**
     * Created in initializeViewModel; each fetch method returns early while it is still null.
     */
    private HomePageViewModel mHomePageViewModel;
    /**
     * Set in onAttach only when the host implements IMainView; search navigation is forwarded to
     * it.
     */
    private IMainView guestLaunchView;
    private FragmentCoursesBinding binding;
    /**
     * Every genre name received so far, across all pages; its size is reported with the total row
     * count for engagement tracking.
     */
    private List<String> allGenreNameList;
    /**
     * The same list instance backs the vertical adapter: first the learning-info row and the
     * search bar row, then one HomeScreenCourseModel per genre that returned courses.
     */
    private List<IHomeScreenViewType> verticalRecyclerListData;
    private CourseVerticalAdapter courseVerticalAdapter;
    /**
     * Genres whose courses have not been requested yet; fetchCoursesForEachGenre takes them from
     * the front, one at a time.
     */
    private List<String> genreNameListTemp;
    private HashMap<String, String> genreDescriptionMap;
    /**
     * Genre name to topic id string, replaced by a new map each time a non-empty genre page
     * arrives.
     */
    private HashMap<String, String> genreMap;
    /**
     * Genre page last requested. It starts at 1, rises on a vertical scroll end, and is stepped
     * back when a page fails during a scroll request or comes back empty.
     */
    private Integer pageNumbTopicCourse = 1;
    /**
     * Adapter position and holder of the row whose horizontal list last reached its end; a new
     * course page is written back to this row.
     */
    private int coursePaginationAdapterPosition;
    private CourseVerticalAdapter.CourseVerticalViewHolder verticalViewHolder;
    /**
     * Blocks a second genre-page request while one is in flight; cleared when the response
     * arrives.
     */
    private boolean apiCallInProgress;
    /**
     * Stays false until the first vertical scroll end; until then each genre page response reports
     * engagement itself.
     */
    private boolean hasScrollStarted;
    /**
     * Total rows reported by the genre list response; it keeps its previous value when a response
     * has none.
     */
    private int totalRowCount;
    public static GuestCourseFragment newInstance() {
        return new GuestCourseFragment();
    }

    /**
     * Shows the sticky guest banner with the watched-video count. Its arrow only hides the banner,
     * while the title and the card open sign-up. The lists are created here, which must happen
     * before initializeCourseAdapter adds the fixed rows.
     */
    private void initView() {
        binding.includeGuestLoginSticky.cardviewGuestLoginStickyParent.setVisibility(View.VISIBLE);
        binding.includeGuestLoginSticky.tGuestStickyTitle.setText(AppUtils.getGuestUserVideoCountString(getContext()));
        intializeList();
        binding.includeGuestLoginSticky.ivGuestStickyArrow.setOnClickListener(view -> binding.includeGuestLoginSticky.cardviewGuestLoginStickyParent.setVisibility(View.GONE));
        binding.includeGuestLoginSticky.tGuestStickyTitle.setOnClickListener(view -> launchSignUpDialog());
        binding.includeGuestLoginSticky.cardviewGuestLoginStickyParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchSignUpDialog();
            }
        });

    }

    /**
     * Builds the vertical adapter over the shared row list with the two fixed rows already in it.
     * The assign-course scroll end does nothing on this screen.
     */
    private void initializeCourseAdapter() {
        if (getActivity() == null) return;
        final LinearLayoutManager courseLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        courseLinearLayoutManager.setSmoothScrollbarEnabled(true);
        binding.courseRecyView.setLayoutManager(courseLinearLayoutManager);
        List<IHomeScreenViewType> dataList = addUserLearningAndSearchBarTypeToList();
        courseVerticalAdapter = new CourseVerticalAdapter(dataList, new CourseVerticalAdapter.OnHorizontalScrollEndListner() {
            @Override
            public void onAssignCourseScrollEndListener(CourseVerticalAdapter.AssignCourseViewHolder holder, int position, HomeScreenAssignCourse courseModel) {

            }

            @Override
            public void onScrollEndlListener(CourseVerticalAdapter.CourseVerticalViewHolder holder, int adapterPosition, HomeScreenCourseModel model) {
                // Stored so the response can be written into this row; getMoreCoursesByTopic
                // captures these values for each request.
                verticalViewHolder = holder;
                coursePaginationAdapterPosition = adapterPosition;
                // The row's page counter is advanced first, and the advanced value is the page
                // requested.
                model.paginationPageNo++;
                getMoreCoursesByTopic(model, model.paginationPageNo);
            }
        }, this, program -> {
            // Card callback: opens sign-up only when both the clicked item and its program are
            // present.
            if (program != null && program.getProgram() != null)
                launchSignUpDialog();
        });
        binding.courseRecyView.setAdapter(courseVerticalAdapter);
    }

    /**
     * A vertical scroll end asks for the next genre page through onScrolledToEnd.
     */
    private void initializeRecyclcerScrollListener() {
        binding.courseRecyView.addOnScrollListener(new RecyclerViewScrollEndListener() {
            @Override
            public void onScrollEnd(int dx, int dy) {
                onScrolledToEnd();
            }
        });
    }

    private void initializeViewModel() {
        mHomePageViewModel = ViewModelProviders.of(this).get(HomePageViewModel.class);
    }

    /**
     * Resets the collections and the genre page to 1. genreMap is not created here; it is first
     * built when a genre page arrives.
     */
    private void intializeList() {
        verticalRecyclerListData = new ArrayList<>();
        genreNameListTemp = new ArrayList<>();
        allGenreNameList = new ArrayList<>();
        genreDescriptionMap = new HashMap<>();
        verticalRecyclerListData = new ArrayList<>();
        pageNumbTopicCourse = 1;
    }

    /**
     * Shown on the activity's support fragment manager, so the fragment must be attached.
     */
    private void launchSignUpDialog() {
        SignUpRollSelectionDialogFragment loginDialogFragment =
                SignUpRollSelectionDialogFragment.newInstance();
        loginDialogFragment.show(getActivity().getSupportFragmentManager(), TAG);
    }

    /**
     * Appends the fixed rows to verticalRecyclerListData and returns that same list, so the
     * adapter and this fragment both change one list.
     */
    private List<IHomeScreenViewType> addUserLearningAndSearchBarTypeToList() {
        verticalRecyclerListData.add(new UserLearningInfo());
        verticalRecyclerListData.add(getSearchBarType());
        return verticalRecyclerListData;
    }

    // Row type for the search bar item
    private IHomeScreenViewType getSearchBarType() {
        // The lambda is the whole row: it reports view type 1 and carries no data.
        return () -> 1;
    }


    private void showOrHideBottomProgressBar(int visibility) {
        binding.progressBar.setVisibility(visibility);
    }

    private void showSomethingWentWrongMsg() {
        Toast.makeText(getActivity(), getString(R.string.service_error_failure_message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Appends a fetched page only if the stored position still exists and holds a course row. For
     * example, with two fixed rows and three genre rows, positions 2 to 4 qualify, while 0, 1 and
     * 5 are skipped. The model's own list grows in place, but only the new items go to the holder,
     * so its horizontal adapter can append them.
     */
    private void updateVerticalCourseListWithCoursePaginationSet(HomeScreenCourseModel verticalCourseModel, List<ProgramDetailByTopicContent> pagedList) {
        boolean indexValid = coursePaginationAdapterPosition < verticalRecyclerListData.size();
        if (indexValid && verticalRecyclerListData.get(coursePaginationAdapterPosition) instanceof HomeScreenCourseModel) {
            List<ProgramDetailByTopicContent> alreadyExistingList = verticalCourseModel.horizontalListData;
            alreadyExistingList.addAll(pagedList);
            verticalCourseModel.horizontalListData = alreadyExistingList;
            verticalRecyclerListData.set(coursePaginationAdapterPosition, verticalCourseModel);
            verticalViewHolder.updateListForPagination(pagedList);
        }
    }

    /**
     * The sticky header, page select, master class and assign-course callbacks have no guest
     * behavior here.
     */
    @Override
    public void hideStickyHeaderView() {

    }
    @Override
    public void onPageSelect(AssignedTraining assignedTraining) {}

    @Override
    public void fetchMasterClass(CourseVerticalAdapter.MasterClassViewHolder holder, int position) {}

    @Override
    public void showStickyHeaderView() {

    }

    /**
     * Takes one genre off the queue and requests its first course page. A non-empty result appends
     * a row, and that call comes back here, so genres load strictly one after another. An empty
     * result moves straight to the next genre. A null response stops the chain and hides progress,
     * and any remaining genres stay queued until the next genre page restarts the loop. An empty
     * queue just hides progress.
     */
    @Override
    public void fetchCoursesForEachGenre() {
        if (getActivity() == null || mHomePageViewModel == null) return;
        if (genreNameListTemp.size() > 0) {
            String genre = genreNameListTemp.get(0);
            // The description is read before the genre is removed, and the lambda captures both
            // values.
            String description = genreDescriptionMap.get(genre);
            genreNameListTemp.remove(0);
            mHomePageViewModel.getCourseByTopicForGuest(getActivity(), genre, 1).observe(getViewLifecycleOwner(), response -> {
                if (response != null) {
                    if (response.getContent() != null && response.getContent().size() > 0) {
                        updateViewOnFetchCoursesOfEachGenre(genre, description, response.getContent());
                    } else {
                        fetchCoursesForEachGenre();
                    }
                } else {
                    hideCourseByTopicAPIProgress();
                }
            });
        } else hideCourseByTopicAPIProgress();
    }

    /**
     * Requests the genre page in pageNumbTopicCourse. On success it clears the in-flight flag,
     * passes the page on and records the total row count. On failure the page is stepped back only
     * if a scroll request was pending, so the next scroll retries it: page 3 fails, the counter
     * returns to 2, and the next scroll asks for 3 again. The first load from onViewCreated has no
     * pending flag, so its counter stays at 1.
     */
    @Override
    public void getCourseGenresList() {
        if (getActivity() == null || mHomePageViewModel == null) return;
        mHomePageViewModel.getTopicNameListForGuest(pageNumbTopicCourse).observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                apiCallInProgress = false;
                onCourseGenreListReceived(response);

                if (!TextUtils.isEmpty(response.getTotalRows()))
                    totalRowCount = Integer.valueOf(response.getTotalRows());
               // Before any vertical scroll end, engagement is reported with each page that
               // arrives.
               if (!hasScrollStarted)
                   super.findScreenEngagement(totalRowCount, allGenreNameList.size());

            } else {
                if (apiCallInProgress) pageNumbTopicCourse--;
                apiCallInProgress = false;
                hideCourseByTopicAPIProgress();
                showSomethingWentWrongMsg();
            }
        });
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Captures the holder and position when the request is made and restores them when the
     * response arrives. If another row reached its end in between, the page still goes into the
     * row that asked for it. The observer is bound to the fragment, not to the view lifecycle.
     */
    @Override
    public void getMoreCoursesByTopic(HomeScreenCourseModel verticalCourseModel, int pageNo) {
        if (getActivity() == null || mHomePageViewModel == null) return;
        String topicName = verticalCourseModel.topicName;
        final CourseVerticalAdapter.CourseVerticalViewHolder requestViewHolder = verticalViewHolder;
        final int requestAdapterPosition = coursePaginationAdapterPosition;
        mHomePageViewModel.getCourseByTopicForGuest(getActivity(), topicName, pageNo).observe(this, response -> {
            verticalViewHolder = requestViewHolder;
            coursePaginationAdapterPosition = requestAdapterPosition;
            if (response != null) {
                updateViewOnMoreCoursesByTopic(verticalCourseModel, response.getContent());
            } else {
                showSomethingWentWrongMsg();
            }
        });
    }

    /**
     * Hides the progress dialog that onCourseClick opened, whatever the result. It then opens the
     * video screen with the course id of the first response, not the id passed in, plus the whole
     * response list as JSON. A null or empty list shows the error toast.
     */
    @Override
    public void getProgramDetailById(int programId, String genreCourse) {
        if (mHomePageViewModel == null) return;
        mHomePageViewModel.getProgramDetailById(getActivity(), programId).observe(this, courseVideoResponses -> {
            hideCourseByTopicAPIProgress();
            if (courseVideoResponses != null && !courseVideoResponses.isEmpty()) {
                launchCourseVideoActivity(courseVideoResponses.get(0).getProgramCourse().getId(), AppUtils.getGson().toJson(courseVideoResponses), genreCourse);
            } else {
                showSomethingWentWrongMsg();
            }
        });
    }

    @Override
    public void hideCourseByTopicAPIProgress() {
        // Hides both the bottom bar used for genre paging and the blocking dialog, since callers
        // do not track which one is showing.
        showOrHideBottomProgressBar(View.GONE);
        DialogUtil.hideProgressDialog();
    }

    @Override
    public void launchAssignCourseActivity() {

    }

    /**
     * Advances the genre page and requests it only when no request is pending, so repeated
     * scroll-end events while loading do not skip pages. Engagement is reported on every scroll
     * end, whether or not a request starts.
     */
    @Override
    public void onScrolledToEnd() {
        if (!apiCallInProgress) {
            apiCallInProgress = true;
            pageNumbTopicCourse++;
            showOrHideBottomProgressBar(View.VISIBLE);
            getCourseGenresList();
        }
        hasScrollStarted = true;
        super.findScreenEngagement(totalRowCount, allGenreNameList.size());
    }

    @Override
    public void launchCourseVideoActivity(int programId, String guestVideoData, String genreCourse) {
        // Does nothing when the activity is gone or finishing, so a late response cannot start an
        // activity.
        if (getActivity() == null || getActivity().isFinishing()) return;

        Bundle bundle = new Bundle();
        bundle.putInt("ProgramId", programId);
        bundle.putBoolean("guest_login", true);
        bundle.putString("genre_course", genreCourse);
        bundle.putString("guest_video_data", guestVideoData);

        // The extras carry the guest flag, the genre label and the serialized program details; a
        // fade transition follows the launch.
        Intent launchCourse = new Intent(getActivity(), CourseVideoActivity.class).putExtras(bundle);
        startActivity(launchCourse);
        getActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void launchSearchScreenFragment() {
        // Forwarded only when the host implements IMainView; otherwise the tap has no effect.
        if (guestLaunchView != null)
            guestLaunchView.launchSearchScreenFragment();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IMainView) {
            guestLaunchView = (IMainView) context;
        }
    }

    /**
     * Logs the click with a genre-course label before choosing what to do, and expects
     * program.programs to be set. A course locked by code opens sign-up. Otherwise the blocking
     * dialog is shown, and getProgramDetailById hides it again.
     */
    @Override
    public void onCourseClick(ProgramDetailByTopicContent program, String courseGenre) {
        ProgramDetailByTopicPrograms programDetail = program.programs;
        String genreCourse = Analytics.getGenreCourseLabel(courseGenre, programDetail.name);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsMasterClass", programDetail.isMasterClass);
        Analytics.trackEvents(getActivity(), "Course".toLowerCase(), "course clicked", genreCourse, programDetail.name, bundle);

        if (programDetail.isCourseLockedByCode) {
            launchSignUpDialog();
        } else {
            showCourseByTopicAPIProgress();
            getProgramDetailById(programDetail.id, genreCourse);
        }
    }

    /**
     * Ignored while the fragment is detached. Each name is added to the pending queue and to the
     * full list, with its description and topic id keyed by name. A duplicate name is queued
     * twice, but the maps keep one entry for it. The genre loop then starts. An empty page steps
     * the counter back, so page 4 empty gives 3, and the next scroll asks for 4 again.
     */
    @Override
    public synchronized void onCourseGenreListReceived(TopicNames topicNames) {
        if (!isAdded()) return;
        if (topicNames != null && topicNames.getContent().length > 0) {
            genreMap = new HashMap<>();
            for (int i = 0; i < topicNames.getContent().length; i++) {
                TopicNamesContent topicNamesContent = topicNames.getContent()[i];
                genreNameListTemp.add(topicNamesContent.getName());
                allGenreNameList.add(topicNamesContent.getName());
                genreDescriptionMap.put(topicNamesContent.getName(), topicNamesContent.getDescription());
                genreMap.put(topicNamesContent.getName(), topicNamesContent.getTopicId());
            }
            fetchCoursesForEachGenre();
        } else {
            pageNumbTopicCourse--;
            hideCourseByTopicAPIProgress();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_courses, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackScreenName(getActivity(),"Course Screen");
        updateWatchedVideoCount();
    }

    /**
     * Order matters here. initView creates the lists before the adapter adds its fixed rows. The
     * view model must exist before getCourseGenresList, which otherwise returns without making a
     * request.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initializeViewModel();
        initializeCourseAdapter();
        initializeRecyclcerScrollListener();
        showCourseByTopicAPIProgress();
        getCourseGenresList();
    }

    @Override
    public void showCourseByTopicAPIProgress() {
        DialogUtil.showProgressDialog(getActivity(), false);
    }

    /**
     * Starts a guest session if none is stored. It then builds a course row for the genre, appends
     * it to the shared list, tells the adapter, and moves on to the next queued genre. If the
     * fragment is not added or the list is null, the genre chain stops here.
     */
    @Override
    public void updateViewOnFetchCoursesOfEachGenre(String genre, String description, List<ProgramDetailByTopicContent> courseList) {
        if (getActivity() == null) return;
        handleSessionTracking();
        if (isAdded() && courseList != null) {
            String id = genreMap.get(genre);
            int topicId = 0;
            // The topic id stays 0 when it is missing or has non-digits: "12" gives 12, while "-3"
            // gives 0.
            if (id != null && TextUtils.isDigitsOnly(id)) {
                topicId = Integer.valueOf(id);
            }
            HomeScreenCourseModel courseModel = new HomeScreenCourseModel(1, genre, topicId, description, false, false, courseList, 0);
            verticalRecyclerListData.add(courseModel);
            courseVerticalAdapter.notifyItemInserted(verticalRecyclerListData);
            fetchCoursesForEachGenre();
        }
    }

    /**
     * Runs the application's guest-launch handling only when no user session id is stored.
     */
    private void handleSessionTracking() {
        if (TextUtils.isEmpty(PreferenceUtil.getUserSessionId(getActivity()))) {
            UFSAcademyApplication.get(requireActivity()).handleOnGuestLaunchSuccess();
        }
    }

    /**
     * Turns off the row's loading footer whenever a holder is known, even for a null or empty
     * page; only a non-empty page is appended.
     */
    @Override
    public void updateViewOnMoreCoursesByTopic(HomeScreenCourseModel verticalCourseModel, List<ProgramDetailByTopicContent> pagedList) {
        if (getActivity() != null && verticalViewHolder != null) {
            verticalViewHolder.horizontalAdapter.notifyDataSetChangeForProgressBar(false);
            if (pagedList != null && pagedList.size() > 0) {
                updateVerticalCourseListWithCoursePaginationSet(verticalCourseModel, pagedList);
            }
        }
    }

    /**
     * Called on each resume, and refreshes the watched-video text only while the banner is still
     * visible.
     */
    private void updateWatchedVideoCount() {
        if (binding.includeGuestLoginSticky.cardviewGuestLoginStickyParent.getVisibility() == View.VISIBLE) {
            binding.includeGuestLoginSticky.tGuestStickyTitle.setText(AppUtils.getGuestUserVideoCountString(getContext()));
        }
    }
}
