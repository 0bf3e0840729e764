/*
 * Shows course topics and their courses, page by page, so a course can be picked for assignment.
 * Topic pages come from a view model scoped to the activity. The topic ids of each page are joined
 * into one request for the first page of their courses, and the results are grouped by topic and
 * appended as rows to a vertical adapter. Scrolling to the end asks for the next topic page, with
 * apiCallInProgress blocking overlapping requests. Each row can also load more courses for its own
 * topic through the adapter callback, and those results are drawn into the holder of the row that
 * asked.
 */
package com.raldeto.ufsacademy.features.assigncourses.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.FragmentSelectTrainingsBinding;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.assigncourses.adapter.AssignCourseVerticalAdapter;
import com.raldeto.ufsacademy.features.assigncourses.viewmodel.AssignCoursesHeadChefViewModel;
import com.raldeto.ufsacademy.features.baseApp.BaseFragment;
import com.raldeto.ufsacademy.features.home.courses.CoursesFragment;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenCourseModel;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.TopicNames;
import com.raldeto.ufsacademy.features.model.TopicNamesContent;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.RecyclerViewScrollEndListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectTrainingsFragment extends BaseFragment{

    /**
     * Topic page number, starting at 1. It is raised before each scroll request and lowered again
     * when a page comes back empty. So if page 3 is empty, it returns to 2 and the next scroll
     * asks for 3 again.
     */
    private int pageNumbTopicCourse=1;

    /**
     * Screen name passed with every view model request made here.
     */
    private String ASSIGN_SCREEN_NAME="assign";

    private FragmentSelectTrainingsBinding binding;
    private AssignCourseVerticalAdapter courseVerticalAdapter;
    /**
     * Topic name to description; it builds up across all pages, and a repeated name overwrites the
     * earlier entry.
     */
    private HashMap<String, String> genreDescriptionMap;
    /**
     * Topic name to topic id; it is rebuilt from scratch for each topic page received.
     */
    private HashMap<String, String> genreMap;
    /**
     * Guards against overlapping topic page requests started by scrolling. It is reset when a topic
     * page comes back empty or when the course details for the loaded topics return.
     */
    private boolean apiCallInProgress;
    private AssignCoursesHeadChefViewModel viewModel;
    private ArrayList<HomeScreenCourseModel> verticalRecyclerListData;
    /**
     * Holder of the row whose load-more callback ran last; updateViewOnMoreCoursesByTopic draws
     * into it.
     */
    private AssignCourseVerticalAdapter.CourseVerticalViewHolder verticalViewHolder;
    /**
     * Topic names from every page received, in the order they arrived.
     */
    private List<String> genreNameListTemp;


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    public static SelectTrainingsFragment newInstance() {
        Bundle args = new Bundle();
        SelectTrainingsFragment fragment = new SelectTrainingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_select_trainings, container, false);

        // initView creates the lists and the scroll listener. The view model must exist before
        // getCourseGenresList, and the adapter before any data arrives.
        initView();
        initializeViewModel();
        initializeCourseAdapter();
        // The dialog is hidden in the topic or course callbacks, on both the empty and the loaded
        // paths.
        DialogUtil.showProgressDialog(getActivity(), true);
        getCourseGenresList();
        return binding.getRoot();
    }


    /**
     * Method to initialize courses recycler view adapter and list
     */
    private void initializeCourseAdapter() {
        if (getActivity() == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.courseRecyView.setLayoutManager(layoutManager);
        // Load-more callback for a row: it asks for the row's current page plus one, so a row at
        // page 1 asks for page 2. Nothing is sent if the token or the tenant slug is empty.
        courseVerticalAdapter = new AssignCourseVerticalAdapter(new ArrayList<>(), (holder, position, model) -> {
            // Remembered so that the response can be drawn into this row.
            verticalViewHolder = holder;
            int paginationPageNo = model.paginationPageNo + 1;
            String shotClassToken = PreferenceUtil.getShotClassToken(getActivity());
            String tenantSlugName = PreferenceUtil.getTenantSlugName(getActivity());
            if (!TextUtils.isEmpty(shotClassToken) && !TextUtils.isEmpty(tenantSlugName)) {
                getMoreCoursesByTopic(model, paginationPageNo, shotClassToken, tenantSlugName, ASSIGN_SCREEN_NAME);
            }
        });
        binding.courseRecyView.setAdapter(courseVerticalAdapter);
    }

    /**
     * Method to get already existing viewModel or create a new viewModel instance
     */
    private void initializeViewModel() {
        if (getActivity() != null) {
            // Scoped to the activity, so the same instance is returned to anything else that asks
            // the same activity.
            viewModel = ViewModelProviders.of(getActivity()).get(AssignCoursesHeadChefViewModel.class);
        }
    }

    /**
     * Method to initialize views
     */
    private void initView() {
        genreNameListTemp = new ArrayList<>();
        genreDescriptionMap = new HashMap<>();
        verticalRecyclerListData = new ArrayList<>();
        binding.courseRecyView.addOnScrollListener(new RecyclerViewScrollEndListener() {
            @Override
            public void onScrollEnd(int xAxis, int yAxis) {
                onScrolledToEnd();
            }
        });
    }

    /**
     * Get courses list with genre
     */
    private void getCourseGenresList() {
        if (getActivity() == null || viewModel == null) {
            return;
        }

        // The observer is tied to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        viewModel.getCourseTopicNames(PreferenceUtil.getShotClassToken(getActivity()),
                PreferenceUtil.getTenantSlugName(getActivity()), pageNumbTopicCourse,ASSIGN_SCREEN_NAME).observe(getViewLifecycleOwner(), this::onCourseGenreListReceived);
    }

    /**
     * Method to handle on courses genre list received
     */
    private void onCourseGenreListReceived(TopicNames topicNames) {
        // A null or empty result goes to the else branch, rolls the page number back and clears
        // apiCallInProgress so later scroll-triggered page loads can run.
        if (topicNames != null && topicNames.getContent().length > 0) {
            genreMap = new HashMap<>();
            // For each topic on the page, the name is appended and its description and id are
            // stored under that name.
            for (int i = 0; i < topicNames.getContent().length; i++) {
                TopicNamesContent genreMapping = topicNames.getContent()[i];
                genreNameListTemp.add(genreMapping.getName());
                genreDescriptionMap.put(genreMapping.getName(),genreMapping.getDescription());
                genreMap.put(genreMapping.getName(), genreMapping.getTopicId());
            }
            loadCourseFromGenre(topicNames);
        } else {
            // Undoes the increment made in onScrolledToEnd, so the same page is asked for again on
            // the next scroll.
            pageNumbTopicCourse--;
            showOrHideBottomProgressBar(false);
            DialogUtil.hideProgressDialog();
            apiCallInProgress = false;
        }
    }

    /**
     * Method to get content again when scrolled to end
     */
    private void onScrolledToEnd() {

        // The flag is set before the page number changes, so end-of-scroll events that arrive
        // while a request is running are ignored.
        if (!apiCallInProgress) {
            apiCallInProgress = true;
            pageNumbTopicCourse++;
            showOrHideBottomProgressBar(true);
            getCourseGenresList();


        }
    }

    /**
     * Load course based on genre
     */
    private void loadCourseFromGenre(TopicNames topicNameList) {
        if (getActivity() == null || viewModel == null) {
            return;

        }
        if (topicNameList.getContent().length > 0) {
            // All topic ids on the page go into one comma-separated request for page 1 of their
            // courses.
            String topicIdList = AppUtils.getCommaSeparatedTopicId(topicNameList.getContent());
            viewModel.getCourseDetailByTopicName(getActivity(), topicIdList,
                    PreferenceUtil.getShotClassToken(getActivity()),
                    PreferenceUtil.getTenantSlugName(getActivity()),
                    1,ASSIGN_SCREEN_NAME).observe(getViewLifecycleOwner(), response -> {
                if (response != null) {
                    // Rows are added only when courses came back; the flag is still cleared below
                    // either way.
                    if (response.getContent() != null && response.getContent().size() > 0) {
                        showOrHideBottomProgressBar(false);
                        HashMap<Integer, List<ProgramDetailByTopicContent>> topicMap
                                = AppUtils.getTopicMapFromCourseList(response);

                        this.filterProgramsBasedOnTopic(topicMap, topicNameList.getContent());
                    }
                    DialogUtil.hideProgressDialog();
                    apiCallInProgress = false;
                    // If the bottom bar is still shown, for example because the course response
                    // had no content and the hide above was skipped, it is hidden and the next
                    // topic page is requested at once.
                    if (isPaginationDataLoading()) {
                        showOrHideBottomProgressBar(false);
                        onScrolledToEnd();
                    }
                } else {
                    // On a null response the flag is reset, so later end-of-scroll events can
                    // request the page again.
                    showOrHideBottomProgressBar(false);
                    DialogUtil.hideProgressDialog();
                    apiCallInProgress = false;
                }
            });
        } else {
            // With no topics there is nothing to request, so the same reset and follow-on check
            // run straight away.
            DialogUtil.hideProgressDialog();
            apiCallInProgress = false;
            if (isPaginationDataLoading()) {
                showOrHideBottomProgressBar(false);
                onScrolledToEnd();
            }
        }
    }

    /**
     * Add data to Vertical recycler model list
     */
    private void filterProgramsBasedOnTopic(HashMap<Integer, List<ProgramDetailByTopicContent>> topicMapList,
                                            TopicNamesContent[] topicNameList) {

        // The map is a HashMap, so rows from one page are added in map iteration order, not in the
        // order of topicNameList.
        for (Map.Entry<Integer, List<ProgramDetailByTopicContent>> entry : topicMapList.entrySet()) {

            // A topic with no courses gets no row.
            if (entry.getValue() == null || entry.getValue().size() <= 0) {
                continue;
            }
            // If the fragment has lost its activity, the remaining entries are dropped.
            if (getActivity() == null) {
                return;
            }
            if (isAdded()) {
                TopicNamesContent topicName = AppUtils.getTopicFromList(entry.getKey(), topicNameList);
                // These defaults are used when the key matches no topic on the page: an empty name
                // and description and topic id 0, with an error logged.
                String genreName = "";
                int topicId = 0;
                String genreDescription="";
                if (topicName != null) {
                    genreName = topicName.getName();
                    genreDescription = topicName.getDescription();
                    // The topic id is held as a string and parsed here; Integer.valueOf throws
                    // NumberFormatException if it is not numeric.
                    topicId = Integer.valueOf(topicName.getTopicId());
                }else {
                    LogUtil.e(CoursesFragment.class.getName(), "Genre topic id not found");
                }

                // The total course count for the row is taken from the first program in the entry,
                // which is known to exist because empty entries were skipped above.
                HomeScreenCourseModel horizontalMultiCourseResponse = new HomeScreenCourseModel
                        (1, genreName ,topicId,
                                genreDescription, false, false,
                                entry.getValue(), entry.getValue().get(0).programs.topicCourseCount);

                verticalRecyclerListData.add(horizontalMultiCourseResponse);
                // The whole accumulated list is passed again after each row is added.
                courseVerticalAdapter.setData(verticalRecyclerListData);
            }
        }
    }

    /**
     * Method to show or hide bottom pagination progress bar
     */
    private void showOrHideBottomProgressBar(boolean isRequiredToShowProgressBar) {
        if (courseVerticalAdapter != null)
            courseVerticalAdapter.notifyProgressBarChange(isRequiredToShowProgressBar);
    }

    /**
     * Method to check if pagination is running to fetch new data from server
     */
    private boolean isPaginationDataLoading() {
        // The adapter's bottom progress bar state also serves as the flag that a page load is
        // still wanted.
        return courseVerticalAdapter != null && courseVerticalAdapter.isProgressBarRunning();
    }

    /**
     * Get more topic based course from server
     */
    private void getMoreCoursesByTopic(HomeScreenCourseModel multiCourse, int paginationPageNo, String shotClassToken, String tenantSlugName, String screenName) {

        if (getActivity() == null || viewModel == null) {
            return;
        }
        //for parallel API call for more courses based on topic
        //arg-1 context
        //arg-2 topicId
        //arg-3 shot class token
        //arg-4 tenant id
        final AssignCourseVerticalAdapter.CourseVerticalViewHolder requestViewHolder = verticalViewHolder;
        viewModel.getCourseDetailByTopicName(getActivity(), multiCourse.topicId + "",
                shotClassToken,
                tenantSlugName, paginationPageNo, screenName).observe(getViewLifecycleOwner(), programDetailsByTopicResponse -> {
            if (programDetailsByTopicResponse != null) {
                if (programDetailsByTopicResponse.getContent() != null &&
                        programDetailsByTopicResponse.getContent().size() != 0) {
                    // The row's page advances only when courses came back. A null response sets it
                    // to one below the requested page, which is the value it had before, and an
                    // empty response leaves it as it was. For example, a row at 2 asks for 3:
                    // success sets 3 and null sets 2.
                    multiCourse.paginationPageNo = paginationPageNo;
                    verticalViewHolder = requestViewHolder;
                    updateViewOnMoreCoursesByTopic(programDetailsByTopicResponse.getContent());
                }
            } else {
                multiCourse.paginationPageNo = paginationPageNo - 1;
            }
        });
    }

    /**
     * Update current views on more course from server received
     */
    private void updateViewOnMoreCoursesByTopic(List<ProgramDetailByTopicContent> programList) {
        // Results are drawn into the holder of the row that asked, which is set just before this
        // call.
        if (getActivity() == null || verticalViewHolder == null) {
            return;
        }

        // The row's loading state is cleared before any new courses are added, including when the
        // list is empty.
        verticalViewHolder.notifyDataSetChangeForLoaded(false);

        if (programList != null && programList.size() > 0)
            verticalViewHolder.notifyNewDataSetChanges(programList);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen name to analytics each time the fragment resumes.
        Analytics.trackScreenName(getActivity(),"Select Training Screen");
    }
}
