/*
 * Shows the result of a mastery challenge as a stack of swipeable cards in a dimmed, full-size
 * window. onCreate reads the pass status and program details from the nested "bundle" extra and
 * builds the card list in getDummyData. It then hands the list and those details to
 * PostMasteryAdapter, whose button callbacks open the course, home, quiz or rewatch screens and
 * finish this one. The activity also finishes when the card stack runs out. onResume may schedule
 * a delayed course-completion popup, and user actions are logged to the Facebook app events
 * logger.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.MasteryChallenge.adapter.PostMasteryAdapter;
import com.raldeto.ufsacademy.features.Quiz.View.QuizActivity;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.model.QuizCards;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.PopUpWindowView;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import in.arjsna.swipecardlib.SwipeCardView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PostMasteryChallengeActivity extends Activity {
    private String courseNamePopup = "";
    private Tracker mTracker;
    private AppEventsLogger mLogger;

    private FrameLayout framelayout;
    /**
     * Score copied onto the CONGRATS card; initView sets it to 0.0.
     */
    private double percentage;
    /**
     * Pass flag from the intent bundle; true gives CONGRATS and possibly SUGGESTED cards, false
     * gives a single FAIL card.
     */
    private boolean status;
    SwipeCardView card_stack_view;
    PostMasteryAdapter.PostQuizCards postQuizCards;
    PostMasteryAdapter postMasteryAdapter;

    private UserTrackingRequestModel userTrackingRequestModel;
    private int programId;
    private String programName, programImage;
    private String videoDuration;
    private int shotClassCount;
    private int quizCount;
    /**
     * Sent to QuizActivity as the question list when the quiz is retaken.
     */
    String questionset;

    ArrayList<QuizCards> quizCardsArrayList;
    private Canvas internalCanvas;
    public static Bitmap blurredBitmap;
    Bitmap bitmap;



    /**
     * Fills quizCardsArrayList, which initView must create first. A pass adds a CONGRATS card,
     * then parses any stored suggested-course string as a JSON list of programs and adds a
     * SUGGESTED card for its first entry. An empty list adds nothing, so the stack holds one or
     * two cards.
     */
    private void getDummyData(){
        if (status) {
            QuizCards quizCards1= new QuizCards();
            quizCards1.setName("CONGRATS");
            quizCards1.setPercentage(percentage);
            quizCardsArrayList.add(quizCards1);
            String qnImage = PreferenceUtil.getSuggestedCourse(getApplicationContext());
            if(!TextUtils.isEmpty(qnImage)){
                // Read as the course page writes it: a list of related programs.
                Type type = new TypeToken<ArrayList<RelatedVideoResponse.Program>>(){}.getType();
                ArrayList<RelatedVideoResponse.Program> masterList =
                        AppUtils.getGson().fromJson(qnImage, type);
                // Only the first suggested program becomes a card; later entries are ignored.
                if(masterList.size() >0 ) {
                    QuizCards quizCards2 = new QuizCards();
                    quizCards2.setName("SUGGESTED");
                    quizCards2.setObject(masterList.get(0));
                    quizCardsArrayList.add(quizCards2);
                }
            }

        }else{
            QuizCards quizCards3= new QuizCards();
            quizCards3.setName("FAIL");
            quizCardsArrayList.add(quizCards3);
        }

    }
    /**
     * Must run before getDummyData, since the card list it fills is created here.
     */
    private void initView() {
        framelayout = findViewById(R.id.framelayout);

        percentage = 0.0;
        card_stack_view=findViewById(R.id.card_stack_view);
        quizCardsArrayList = new ArrayList<>();
    }
    /**
     * Logs "Post Mastery Event" to the Facebook app events logger with the screen name and the
     * given action.
     */
    private void postMasteryChallengeEvent(String action, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("Screen Name", "Post Mastery Challenge Screen");
        bundle.putString("Action", action);
        mLogger.logEvent("Post Mastery Event", bundle);
        Bundle params = new Bundle();
        params.putString("Action", action);
    }
    /**
     * Same event as postMasteryChallengeEvent, also carrying the course id and course name.
     */
    private void postMasteryChallengeEventWithProgram(String action, String label, int programId, String courseName) {
        Bundle bundle = new Bundle();
        bundle.putString("Screen Name", "Post Mastery Challenge Screen");
        bundle.putString("Action", action);
        bundle.putInt("Course Id", programId);
        bundle.putString("Course_Name", courseName);
        mLogger.logEvent("Post Mastery Event", bundle);
        Bundle params = new Bundle();
        params.putString("Action", action);
        params.putInt("Course Id", programId);
        params.putString("Course_Name", courseName);
    }
    /**
     * Builds the popup with the given text, no upgrade button and its timer enabled.
     */
    private void runMethod(String courseNamePopup){
        new PopUpWindowView.PopUpBuilder(PostMasteryChallengeActivity.this,
                courseNamePopup).showupGradeBut(false).enableTimer(true).build();

    }
    /**
     * When MainActivity's isCurrentCourseUnderPublishing flag is set, the flag is cleared and no
     * popup appears, so only a later call shows it. The Handler binds to the calling thread's
     * looper, here the main thread from onResume, so the popup is built on the UI thread.
     */
    private void showCourseCompletionNotification( final String courseNamePopup) {
        if (!MainActivity.isCurrentCourseUnderPublishing) {
            final String courseCompleted = getResources().getString(R.string.you_completed) + " " + courseNamePopup;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Runs 1500 ms after scheduling, with "you completed" text followed by the
                    // course name.
                    runMethod(courseCompleted);

                }
            }, 1500L);

        }else{
            MainActivity.isCurrentCourseUnderPublishing= false;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // CLEAR_TOP removes any activities above an existing MainActivity in the task, so back
        // leads home rather than to earlier quiz screens.
        Intent intent = new Intent(PostMasteryChallengeActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_mastery_activity);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // ARGB 0x7F000000 is black at about half opacity, dimming whatever lies behind this
        // window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x7F000000));
        // Touches outside the window do not close it, so the user must act on a card, press back
        // or empty the stack.
        setFinishOnTouchOutside(false);
        mLogger = AppEventsLogger.newLogger(this);
        mLogger.logEvent("Post Mastery Challenge Screen");
        mTracker = ((UFSAcademyApplication) getApplication()).getDefaultTracker();
        initView();

            // Without the nested "bundle" extra, status stays false and the FAIL card appears,
            // with programId and counts at 0 and the strings null.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBundle("bundle") != null) {
                status = getIntent().getExtras().getBundle("bundle").getBoolean("status", false);
                programId = getIntent().getExtras().getBundle("bundle").getInt("ProgramId");
                programName = getIntent().getExtras().getBundle("bundle").getString("program_name");
                programImage = getIntent().getExtras().getBundle("bundle").getString("program_image");
                shotClassCount = getIntent().getExtras().getBundle("bundle").getInt("shotclass_count");
                quizCount = getIntent().getExtras().getBundle("bundle").getInt("quiz_count");
                videoDuration = getIntent().getExtras().getBundle("bundle").getString("video_duration");



            }

        // The card list must be complete before the adapter is built from it.
        getDummyData();
        postMasteryAdapter=new PostMasteryAdapter(this,quizCardsArrayList,programId,programName, programImage, shotClassCount, quizCount, videoDuration);
        card_stack_view.setAdapter(postMasteryAdapter);
        postMasteryAdapter.setOnPostQuizCardListner(new PostMasteryAdapter.PostQuizCards() {
            @Override
            public void goToCourse(int programid, String courseName) {
                // Without a network connection the tap does nothing and the screen stays open.
                if (NetworkUtils.isNetworkConnected(PostMasteryChallengeActivity.this)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ProgramId", programid);
                    bundle.putString("ImageUrl", null);
                    postMasteryChallengeEventWithProgram("Go To Course Button Clicked", "Button Clicked", programid, courseName);
                    startActivity(new Intent(getApplicationContext(), CourseVideoActivity.class).putExtras(bundle));
                    finish();
                }

            }

            @Override
            public void gotoHome() {
                Intent intent = new Intent(PostMasteryChallengeActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                postMasteryChallengeEvent("Home Button Clicked", "Home");
                startActivity(intent);
                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                finish();
            }

            @Override
            public void onCloseClick() {
                postMasteryChallengeEvent("Close Button Clicked","Image Button Clicked");
                // Throws the current card off to the left; once no cards are left, the fling
                // listener below finishes the activity.
                card_stack_view.throwLeft();


            }

            @Override
            public void retakeQuiz(int id, String topicname) {

                Bundle bundle = new Bundle();
                bundle.putInt("ProgramId", id);
                bundle.putString("QuesionList", questionset);
                Intent intent = new Intent(PostMasteryChallengeActivity.this, QuizActivity.class);
                intent.putExtra("QuestionBundle", bundle);
                postMasteryChallengeEventWithProgram("Retake Quiz Button Clicked","Button Clicked",id,topicname);
                startActivity(intent);
                finish();
            }

            @Override
            public void watchCourseAgain(int id, String coursename) {
                if (NetworkUtils.isNetworkConnected(PostMasteryChallengeActivity.this)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ProgramId", id);
                    bundle.putString("ImageUrl", null);
                    // REWATCH_VIDEOS is the only difference from the goToCourse launch.
                    bundle.putBoolean("REWATCH_VIDEOS", true);
                    postMasteryChallengeEventWithProgram("Watch Course Again Button Clicked", "Button Clicked", id,coursename);
                    startActivity(new Intent(getApplicationContext(), CourseVideoActivity.class).putExtras(bundle));
                    finish();
                }
            }

        });
        card_stack_view.setFlingListener(new SwipeCardView.OnCardFlingListener() {
            @Override
            public void onCardExitLeft(Object dataObject) {

            }

            @Override
            public void onCardExitRight(Object dataObject) {

            }

            @Override
            public void onCardExitTop(Object dataObject) {

            }

            @Override
            public void onCardExitBottom(Object dataObject) {

            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                // The library reports how many cards remain; at 0 the screen closes, for example
                // after the single FAIL card is thrown away.
                if(itemsInAdapter == 0){
                    finish();
                }

            }

            @Override
            public void onScroll(float scrollProgressPercent) {

            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();

        // Needs both the show_course_completion_popup flag and a non-null CourseName. Because
        // onResume runs on every return to this screen with the same intent, the popup can be
        // scheduled again each time it resumes.
        if((getIntent().getExtras() != null && getIntent().getExtras().getBoolean("show_course_completion_popup")) && (getIntent().getExtras().getString("CourseName") != null)) {
            courseNamePopup = getIntent().getExtras().getString("CourseName");
            showCourseCompletionNotification(courseNamePopup);
        }
        // Screen views are recorded in both the app's Analytics helper and Firebase Analytics.
        Analytics.trackScreenName(this, "Post Master Challenge Screen");
        Analytics.getFirebaseAnalytics(this).setCurrentScreen(this,"Post Mastery Challenge Screen",null);
    }

}
