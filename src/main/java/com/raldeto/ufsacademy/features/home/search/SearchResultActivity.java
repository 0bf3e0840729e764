/*
 * Shows paged course search results for a query passed in the launching Intent, and opens the
 * course video screen when a result is tapped. init wires the views, view model and adapter, reads
 * the query and guest flag, fetches page 1, then registers with the shared ObservableManager, and
 * onDestroy unregisters it. Each page that arrives is appended to one accumulated list, and the
 * adapter is handed that whole list. Reaching the end of the scroll view fetches the next page
 * unless a fetch is still marked in progress. A tap on a result leads to a sign-up dialog, a
 * code-entry dialog, a program lookup, or a direct launch, depending on the guest flag and the
 * course's lock state.
 */
package com.raldeto.ufsacademy.features.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.IBaseViewV2;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.guestlaunch.SignUpRollSelectionDialogFragment;
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestLaunch;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.home.courses.CourseFragmentScrollView;
import com.raldeto.ufsacademy.features.home.search.adapter.SearchResultAdapter;
import com.raldeto.ufsacademy.features.home.search.model.Courses;
import com.raldeto.ufsacademy.features.home.search.model.SearchResultResponseModel;
import com.raldeto.ufsacademy.features.home.search.viewModel.SearchCoursesViewModel;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.CustomNestedScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Acts as the scroll-end listener of the nested scroll view, the course-click callback, and an
 * Observer of ObservableManager, which delivers course-completion Intents to update.
 */
public class SearchResultActivity extends BaseActivity implements CourseFragmentScrollView.ScrollEndingListener, GuestLaunch.CourseClickLisner, Observer, IBaseViewV2 {
    private static final String TAG = "SearchResultActivity";
    private SearchCoursesViewModel viewModel;
    private String searchValue = "";
    private List<SearchResultResponseModel> verticalRecyclerListData;
    private RecyclerView verticalRecylerView;
    private SearchResultAdapter courseVerticalAdapter;
    private TextView errorText, searchText;
    private boolean isGuestUser = false;
    /**
     * The page requested next, sent as a string. onScrolledToEnd increments it, and
     * showNoDataFound resets it to 1 when nothing has loaded yet.
     */
    private int pageNum = 1;
    /**
     * Set true before every fetch and cleared only when a non-empty page arrives. After an empty
     * or null page it stays true, so later scroll-end events fetch nothing.
     */
    private boolean apiCallInProgress;
    private String courseNamePopup = "";
    private CourseCodeAccessDialog courseCodeAccessDialog;
    private boolean isAccessGranted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        init();
    }

    /**
     * Order matters: the RecyclerView and text views must be found before the adapter is attached,
     * and searchValue and isGuestUser must be read from the Intent before the first fetch uses
     * them.
     */
    private void init() {
        initView();
        initializeViewModel();
        initializeCourseAdapter();
        getSearchQueryFromBundleAndSet();
        onCourseListBySearchTerm(searchValue);
        registerObserver();
    }

    private void initView() {
        ImageView searchIcon = findViewById(R.id.search_icon);
        RelativeLayout searchView = findViewById(R.id.rl_searchview);
        searchText = findViewById(R.id.search_text);
        verticalRecyclerListData = new ArrayList<>();
        verticalRecylerView = findViewById(R.id.search_course_recy_view);
        errorText = findViewById(R.id.error_text);
        CustomNestedScrollView scrollView = findViewById(R.id.custom_nested_scroll);
        scrollView.setScrollEndingListener(this);
        searchIcon.setOnClickListener(v -> finish());
        searchView.setOnClickListener(v -> finish());
    }


    private void initializeViewModel() {
        viewModel = ViewModelProviders.of(this).get(SearchCoursesViewModel.class);
    }

    private void initializeCourseAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        verticalRecylerView.setLayoutManager((manager));
        // The adapter starts with an empty list; updateViewOnFetchCoursesOfEachGenre later passes
        // it the accumulated results through setData.
        courseVerticalAdapter = new SearchResultAdapter(this, new ArrayList<>(), (v, n, d) -> {
        });
        verticalRecylerView.setAdapter(courseVerticalAdapter);
    }

    private void getSearchQueryFromBundleAndSet() {
        // getStringExtra yields null when the extra is absent; onCourseListBySearchTerm then
        // returns without fetching.
        searchValue = getIntent().getStringExtra("searchQueryText");
        isGuestUser = getIntent().getBooleanExtra("guestUser", false);
        if (!TextUtils.isEmpty(searchValue)) {
            searchText.setText(searchValue);
        }
    }

    /**
     * With a null or empty term no progress dialog, request or empty-state text appears, so the
     * screen keeps its initial layout.
     */
    private void onCourseListBySearchTerm(String searchTerm) {
        if (searchTerm == null || searchTerm.isEmpty())
            return;
        DialogUtil.showProgressDialog(this, true);
        fetchCoursesForEachGenre();
    }

    private void fetchCoursesForEachGenre() {
        if (viewModel == null)
            return;
        apiCallInProgress = true;
        // Both branches make the same request; guests send a null token instead of the stored one.
        if (isGuestUser) {
            viewModel.getCourseDetailBySearchTerm(this, searchValue, null, PreferenceUtil.getTenantSlugName(this), String.valueOf(pageNum), isGuestUser).observe(SearchResultActivity.this, this::handleSearchResultResponse);
        } else {
            viewModel.getCourseDetailBySearchTerm(this, searchValue, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), String.valueOf(pageNum), isGuestUser).observe(this, this::handleSearchResultResponse);
        }

    }

    /**
     * A non-empty page hides the full-screen dialog and shows the list. A null or empty page goes
     * to showNoDataFound, which tells a first empty load apart from the end of later paging.
     */
    private void handleSearchResultResponse(List<SearchResultResponseModel> results) {
        if (results != null && results.size() > 0) {
            apiCallInProgress = false;
            DialogUtil.hideProgressDialog();
            verticalRecylerView.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            updateViewOnFetchCoursesOfEachGenre(results);
        } else {
            showNoDataFound();
        }
    }

    private void trackScreenName() {
        Analytics.trackScreenName(this, "Search Result Screen");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The extras come from the Intent that started this activity, so while it carries the
        // popup flag and a CourseName, the popup is shown again on every resume.
        if (getIntent().getExtras() != null) {
            boolean shouldPopShow = getIntent().getExtras().getBoolean("show_course_completion_popup", false);
            if (shouldPopShow && getIntent().getExtras().getString("CourseName") != null) {
                courseNamePopup = getIntent().getExtras().getString("CourseName");
                LogUtil.d(TAG, "InAppNotification 3");
                showCourseCompletionNotification(courseNamePopup);
            }

        }
        trackScreenName();
    }

    /**
     * If MainActivity's static flag is set, this one popup is skipped and the flag is cleared, so
     * only the next request is suppressed. The Handler post delays building the popup until the
     * current main-thread message has finished.
     */
    private void showCourseCompletionNotification(String courseName) {
        if (!MainActivity.isCurrentCourseUnderPublishing) {
            String showStr = getResources().getString(R.string.you_completed) + " " + courseName;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    runMethod(showStr);
                }
            });
        } else
            MainActivity.isCurrentCourseUnderPublishing = false;
    }

    /**
     * Builds and shows a popup with the upgrade button hidden and its timer enabled.
     */
    private void runMethod(String str) {
        new PopUpWindowView.PopUpBuilder(this, str)
                .showupGradeBut(false)
                .enableTimer(true)
                .build();
    }

    @Override
    public void onScrolledToEnd() {
        // For example, after page 1 has loaded, apiCallInProgress is false, so pageNum becomes 2,
        // the adapter shows its bottom spinner, and page 2 is requested.
        if (!apiCallInProgress) {
            pageNum++;
            showOrHideBottomProgressBar(true);
            fetchCoursesForEachGenre();
        }
    }

    private void showOrHideBottomProgressBar(boolean show) {
        if (courseVerticalAdapter != null) {
            courseVerticalAdapter.notifyProgressBarChange(show);
        }
    }

    /**
     * Appends rather than replaces, so page 2's items follow page 1's, and the adapter receives
     * the full list each time.
     */
    private void updateViewOnFetchCoursesOfEachGenre(List<SearchResultResponseModel> genreWithCourse) {
        if (genreWithCourse != null) {
            DialogUtil.hideProgressDialog();
            showOrHideBottomProgressBar(false);
            verticalRecyclerListData.addAll(genreWithCourse);
            courseVerticalAdapter.setData(verticalRecyclerListData);
        } else showNoDataFound();
    }

    /**
     * With no items loaded, the list is hidden and the error text is filled with the search term.
     * Otherwise earlier pages stay visible and only the bottom spinner is removed.
     */
    public void showNoDataFound() {
        if (verticalRecyclerListData.size() == 0) {
            pageNum = 1;
            DialogUtil.hideProgressDialog();
            verticalRecylerView.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(R.string.no_search_result_txt, searchValue));
        } else {
            showOrHideBottomProgressBar(false);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Calls arriving after finish has begun are ignored. Only Intent arguments are handled,
        // and they count when the popup key is present at all, whatever its boolean value, as long
        // as CourseName is set.
        if (!isFinishing()) {
            if (arg instanceof Intent) {
                Intent intent = (Intent) arg;
                if (intent.hasExtra("show_course_completion_popup") && intent.getStringExtra("CourseName") != null) {
                    courseNamePopup = intent.getStringExtra("CourseName");
                    LogUtil.d(TAG, "InAppNotification 4");
                    showCourseCompletionNotification(courseNamePopup);
                }
            }
        }
    }

    private void registerObserver() {
        ObservableManager.getInstance().addObserver(this);
    }

    private void unRegisterObserver() {
        ObservableManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onCourseClick(Courses course) {
        //Analytic Code
        LogUtil.d(TAG, "Course clicked :" + course);
        // The analytics label combines genre and course name, and the master-class flag is sent as
        // an extra attribute.
        String label = Analytics.getGenreCourseLabel(course.getGenreName(), course.getName());
        Bundle attr = new Bundle();
        attr.putBoolean("IsMasterClass", course.isMasterClass());
        Analytics.trackEvents(this, "Course".toLowerCase(), "search course clicked", label, course.getName(), attr);
        // Guests cannot enter a code, so a code-locked course leads to sign-up. Otherwise the
        // program details are fetched first because the guest launch needs them as JSON. Signed-in
        // users see the code dialog only when the course is locked and not yet unlocked by them.
        if (isGuestUser) {
            if (course.isCourseLockedByCode()) launchSignUpDialog();
            else {
                // programId is held as a string; Integer.valueOf throws NumberFormatException if
                // it is not numeric.
                getProgramDetailById(Integer.valueOf(course.getProgramId()), course.getGenreName(), course.getName());
            }
        } else {
            if (course.isCourseLockedByCode() && !course.isCourseUnlockedByUser()) {
                // On a correct code, the server's message is passed as the pending notification,
                // the video screen is launched, and then the dialog is dismissed.
                courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(Integer.parseInt(course.getProgramId()), course.getGenreName(), false, "General", new CourseCodeAccessDialog.CorrectCodeEnteredListener() {
                    @Override
                    public void accessGranted(BaseResponseModel model) {
                        isAccessGranted = true;
                        launchCourseVideo(Integer.valueOf(course.getProgramId()), null, model.getMessage(), course.getGenreName(), course.getName());
                        courseCodeAccessDialog.dismiss();
                    }
                });
                courseCodeAccessDialog.show(getSupportFragmentManager(), "dialog_course_access_by_code");
            } else {
                launchCourseVideo(Integer.valueOf(course.getProgramId()), null, null, course.getGenreName(), course.getName());
            }
        }
    }

    /**
     * A null list shows a failure toast, while an empty list only hides the dialog and launches
     * nothing. The launch uses the id of the first element's program course, not the id that was
     * requested, and passes the whole list serialized by Gson.
     */
    private void getProgramDetailById(Integer programId, String genreName, String courseName) {
        DialogUtil.showProgressDialog(this, false);
        if (viewModel != null)
            viewModel.getProgramDetailById(SearchResultActivity.this, programId).observe(SearchResultActivity.this, list -> {
                DialogUtil.hideProgressDialog();
                if (list != null) {
                    if (list.size() > 0) {
                        int matchedProgramId = list.get(0).getProgramCourse().getId();
                        String json = AppUtils.getGson().toJson(list);
                        launchCourseVideo(matchedProgramId, json, null, genreName, courseName);
                    }
                } else {
                    showSomethingWentWrongMsg();
                }
            });
    }

    private void launchCourseVideo(Integer programId, String guestVideoData, String pendingNotificationMsg, String genreName, String courseName) {
        // The guest branch needs non-null video data. Every other call, including signed-in
        // launches, takes the else branch, which drops pendingNotificationMsg and launches only
        // when the network is up and the id is neither null nor 0.
        if (isGuestUser && guestVideoData != null && !isFinishing()) {
            Bundle extras = new Bundle();
            extras.putInt("ProgramId", programId);
            extras.putBoolean("guest_login", true);
            extras.putString("pending_notification_msg", pendingNotificationMsg);
            extras.putString("genre_course", Analytics.getGenreCourseLabel(genreName, courseName));
            extras.putString("guest_video_data", guestVideoData);
            startActivity(new Intent(this, CourseVideoActivity.class).putExtras(extras));
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        } else {
            if (NetworkUtils.isNetworkConnected(this) && programId != null && programId != 0) {
                Bundle extras = new Bundle();
                extras.putInt("ProgramId", programId);
                extras.putString("ImageUrl", null);
                extras.putString("genre_course", Analytics.getGenreCourseLabel(genreName, courseName));
                Intent intent = new Intent(this, CourseVideoActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
            }
        }
    }

    private void launchSignUpDialog() {
        SignUpRollSelectionDialogFragment rollSelectionDialogFragment = SignUpRollSelectionDialogFragment.newInstance();
        rollSelectionDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onContinueNormalFlow() {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public void onDestroy() {
        // Removes this activity from the ObservableManager singleton so that update is no longer
        // called on a destroyed activity.
        super.onDestroy();
        unRegisterObserver();
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showProgress() {
        DialogUtil.showProgressDialog(this, false);
    }

    @Override
    public void hideProgress() {
        // Hides the dialog only when DialogUtil reports it visible.
        if (DialogUtil.isProgressDialogVisible()) {
            DialogUtil.hideProgressDialog();
        }
    }
    private void showSomethingWentWrongMsg() {
        // Shown when the program-detail lookup returns null.
        Toast.makeText(this, getString(R.string.service_error_failure_message), Toast.LENGTH_SHORT).show();
    }
}
