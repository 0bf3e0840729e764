/*
 * Runs a single timed multiple-choice question with up to four image options and hands the outcome
 * to PostMasteryChallengeActivity. onCreate calls initView, which asks MasteryPresenter for the
 * question when a token and tenant slug are stored. showMasteryChallengePopup stores the program
 * details and calls setQuestion, which binds the choices, records which position is correct,
 * starts a 15-second countdown and wires up the option taps. A tap or the countdown's end runs the
 * matching setDrawables method, which marks the result, reports the attempt through the presenter
 * and replaces this screen with the result card. The countdown is shared state: it is cancelled on
 * pause, destroy and close, and resumed from the remaining time on restart.
 */
package com.raldeto.ufsacademy.features.MasteryChallenge.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.MasteryChallenge.presenter.MasteryPresenter;
import com.raldeto.ufsacademy.features.UserTracking.UserTracking;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.courses.model.ChoiceList;
import com.raldeto.ufsacademy.features.home.courses.model.MasteryChallengeResponse;
import com.raldeto.ufsacademy.features.model.QuizAttemptModel;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.views.TextViewRegular;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IMasteryView, so it is the view side of MasteryPresenter: the loaded question arrives
 * through showMasteryChallengePopup.
 */
public class MasteryChallengeActivity extends Activity implements IMasteryView {

    private ImageView iv_option1, iv_option2, iv_option3, iv_option4, check_opt1, check_opt2, check_opt3, check_opt4, cancel_opt1, cancel_opt2, cancel_opt3, cancel_opt4, img_close;
    private TextViewRegular quiz_question_tv, timer_count, tv_option1, tv_option2, tv_option3, tv_option4;
    private RelativeLayout rLayoutOption1, rLayoutOption2, rLayoutOption3, rLayoutOption4;
    MasteryPresenter masteryPresenter;
    private List<ChoiceList> choiceLists;
    /**
     * Holds "option1" to "option4", naming the 1-based on-screen position of the correct choice.
     * It stays null until setQuestion finds a choice flagged as the answer, and every timeout and
     * tap path compares against it.
     */
    private String correctAnswer = null;
    /**
     * Each flag is set to true just before it is passed as whichOneClicked to the matching
     * setDrawables method. The shown code never sets a flag back to false.
     */
    private boolean option1Clicked = false, option2Clicked = false,
            option3Clicked = false, option4Clicked = false;
    CountDownTimer cTimer = null;

    /**
     * Starts at 15000 ms and is overwritten with the remaining time on every tick. onRestart can
     * then resume the countdown from where it stopped instead of starting again from 15 seconds.
     */
    private int timerCountDownTime = 15 * 1000;               //15 seconds timer
    public int counter;
    /**
     * Sets both the tick period passed to CountDownTimer and the divisor that turns milliseconds
     * into whole seconds for the display.
     */
    private int timerCountIntervals = 1000;                    //Counts by second

    int quesCount = 0;
    int correctAnswersCount = 0;
    double answerPercentage = 0;

    private AppEventsLogger mLogger;
    private Tracker mTracker;
    /**
     * Both values are read from preferences once in initView. The service calls are made only when
     * both are non-empty.
     */
    private String shotClassToken, tenantSlungName;

    /**
     * Copied from the loaded question in showMasteryChallengePopup. They are then reused by
     * trackUserActivity, by updateUserQuizAttempt and by the result-card bundle.
     */
    private int programId, classId, questionId;
    /**
     * quizCount is capped at 1 when it is stored, and both values are passed through to the result
     * card unchanged.
     */
    private int shotClassCount, quizCount;
    private String programName, programImage, videoDuration;
    private QuizAttemptModel quizAttemptModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mastery_challenge_activity);
        // Both constructor arguments are this activity. The presenter must exist before initView
        // runs, because initView may call it straight away.
        masteryPresenter = new MasteryPresenter(this, this);
        // Must run before the listener below is attached, because img_close is only looked up
        // inside initView.
        initView();

        mLogger = AppEventsLogger.newLogger(this);
        mTracker = ((UFSAcademyApplication) getApplication()).getDefaultTracker();

        // The close button returns to MainActivity. NEW_TASK together with CLEAR_TASK removes the
        // existing task, so Back cannot return to this question.
        img_close.setOnClickListener(v -> {
            Intent dashboard = new Intent(MasteryChallengeActivity.this, MainActivity.class);
            dashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(dashboard);
            MasteryChallengeActivity.this.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            finish();
            // Stops the countdown so that onFinish cannot fire after the user has left. onDestroy
            // cancels it as well.
            cancelTimer();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is not in front, so a timeout cannot be recorded in
        // the background. timerCountDownTime keeps the last remaining time.
        cancelTimer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only when a question has been bound (choiceLists set in setQuestion) and time is
        // left. A pause that never reached onStop comes back through onResume alone, so this
        // restart does not happen in that case.
        if (timerCountDownTime != 0 && choiceLists != null) {
            startTimer(timerCountDownTime);
        }
    }

    /**
     * Does nothing before the first startTimer call, when cTimer is still null.
     */
    private void cancelTimer() {
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    /**
     * Opens the result screen with status false and finishes this one. The bundle is identical to
     * the success card's bundle except for that flag.
     */
    private void getMasteryChallengeFailCard() {
        Intent postMasteryChallengeIntent = new Intent(MasteryChallengeActivity.this, PostMasteryChallengeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", false);
        bundle.putInt("ProgramId", programId);
        bundle.putString("program_name", programName);
        bundle.putString("program_image", programImage);
        bundle.putInt("shotclass_count", shotClassCount);
        bundle.putInt("quiz_count", quizCount);
        bundle.putString("video_duration", videoDuration);
        postMasteryChallengeIntent.putExtra("bundle", bundle);
        startActivity(postMasteryChallengeIntent);
        finish();
    }

    /**
     * Same bundle keys as the fail card, with status true. This is the only path that reports a
     * pass.
     */
    private void getMasteryChallengeSuccessCard() {
        Intent postMasteryChallengeIntent = new Intent(MasteryChallengeActivity.this, PostMasteryChallengeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", true);
        bundle.putInt("ProgramId", programId);
        bundle.putString("program_name", programName);
        bundle.putString("program_image", programImage);
        bundle.putInt("shotclass_count", shotClassCount);
        bundle.putInt("quiz_count", quizCount);
        bundle.putString("video_duration", videoDuration);
        postMasteryChallengeIntent.putExtra("bundle", bundle);
        startActivity(postMasteryChallengeIntent);
        finish();
    }

    private void initView() {
        // Resets the score fields before the views are bound.
        quesCount = 0;
        correctAnswersCount = 0;
        answerPercentage = 0.0;
        quiz_question_tv = (TextViewRegular) findViewById(R.id.quiz_question_tv);
        img_close = (ImageView) findViewById(R.id.img_close);
        rLayoutOption1 = (RelativeLayout) findViewById(R.id.rlayout_option1);
        rLayoutOption2 = (RelativeLayout) findViewById(R.id.rlayout_option2);
        rLayoutOption3 = (RelativeLayout) findViewById(R.id.rlayout_option3);
        rLayoutOption4 = (RelativeLayout) findViewById(R.id.rlayout_option4);
        iv_option1 = (ImageView) findViewById(R.id.iv_option1);
        iv_option2 = (ImageView) findViewById(R.id.iv_option2);
        iv_option3 = (ImageView) findViewById(R.id.iv_option3);
        iv_option4 = (ImageView) findViewById(R.id.iv_option4);
        check_opt1 = (ImageView) findViewById(R.id.check_opt1);
        cancel_opt1 = (ImageView) findViewById(R.id.cancel_opt1);
        tv_option1 = (TextViewRegular) findViewById(R.id.tv_option1);
        tv_option2 = (TextViewRegular) findViewById(R.id.tv_option2);
        tv_option3 = (TextViewRegular) findViewById(R.id.tv_option3);
        tv_option4 = (TextViewRegular) findViewById(R.id.tv_option4);
        check_opt2 = (ImageView) findViewById(R.id.check_opt2);
        cancel_opt2 = (ImageView) findViewById(R.id.cancel_opt2);
        check_opt3 = (ImageView) findViewById(R.id.check_opt3);
        cancel_opt3 = (ImageView) findViewById(R.id.cancel_opt3);
        check_opt4 = (ImageView) findViewById(R.id.check_opt4);
        cancel_opt4 = (ImageView) findViewById(R.id.cancel_opt4);
        timer_count = (TextViewRegular) findViewById(R.id.timer_count);

        shotClassToken = PreferenceUtil.getShotClassToken(this);
        tenantSlungName = PreferenceUtil.getTenantSlugName(this);

        // Without a stored token and tenant slug, no request is made and no progress dialog is
        // shown, so the question area stays empty and no countdown starts.
        if (!TextUtils.isEmpty(shotClassToken) && !TextUtils.isEmpty(tenantSlungName)) {
            // showMasteryChallengePopup hides this dialog once the question is delivered.
            DialogUtil.showProgressDialog(this, true);
            masteryPresenter.callMasteryChallengeService(shotClassToken, tenantSlungName);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the screen event and screen name are logged again after each
        // return to this activity.
        masteryChallengeLogEvent();
        Analytics.trackScreenName(this, "Mastery Challenge Screen");
    }


    private void masteryChallengeLogEvent() {
        mLogger.logEvent("Mastery Challenge Screen");
        // Sends the same screen name to the Facebook event logger and to Firebase Analytics.
        Analytics.getFirebaseAnalytics(this).setCurrentScreen(this, "Mastery Challenge Screen", null);
    }


    /**
     * Handles the outcome for position 1, both for a tap (autoSelected true) and for a timeout
     * (autoSelected false). Nothing happens unless whichOneClicked is true.
     */
    private void setDrawables1(boolean whichOneClicked, boolean autoSelected) {
        if (whichOneClicked) {
            // When position 1 is correct: highlight it, show the check, count it, and dim the
            // other three image views to alpha 0.6 and disable them. All four image views are
            // disabled, so no second answer can be given.
            if (correctAnswer.equals("option1")) {
                rLayoutOption1.setActivated(true);
                rLayoutOption1.setSelected(true);
                check_opt1.setVisibility(View.VISIBLE);
                correctAnswersCount++;
                iv_option1.setEnabled(false);
                iv_option2.setAlpha(0.6f);
                iv_option2.setEnabled(false);
                iv_option3.setAlpha(0.6f);
                iv_option3.setEnabled(false);
                iv_option4.setAlpha(0.6f);
                iv_option4.setEnabled(false);
                // A tap on the correct option reports "true" and opens the success card. The
                // timeout path also reaches this branch for the correct option, but it reports
                // "false" and opens the fail card.
                if (autoSelected == true) {
                    updateUserQuizAttempt("true", 1);
                    getMasteryChallengeSuccessCard();
                } else {
                    updateUserQuizAttempt("false", 1);
                    getMasteryChallengeFailCard();
                }

            } else {
                // The wrong option gets activated but not selected, together with the cancel icon.
                // The attempt is reported as "false" and the fail card is started, and then the
                // correct option is highlighted and the remaining two options are dimmed and
                // disabled.
                rLayoutOption1.setActivated(true);
                rLayoutOption1.setSelected(false);
                cancel_opt1.setVisibility(View.VISIBLE);
                iv_option1.setEnabled(false);
                updateUserQuizAttempt("false", 1);
                getMasteryChallengeFailCard();
                if (correctAnswer.equals("option2")) {
                    rLayoutOption2.setActivated(true);
                    rLayoutOption2.setSelected(true);
                    check_opt2.setVisibility(View.VISIBLE);
                    iv_option2.setEnabled(false);
                    iv_option3.setAlpha(0.6f);
                    iv_option3.setEnabled(false);
                    iv_option4.setAlpha(0.6f);
                    iv_option4.setEnabled(false);
                } else if (correctAnswer.equals("option3")) {
                    rLayoutOption3.setActivated(true);
                    rLayoutOption3.setSelected(true);
                    check_opt3.setVisibility(View.VISIBLE);
                    iv_option3.setEnabled(false);
                    iv_option2.setAlpha(0.6f);
                    iv_option2.setEnabled(false);
                    iv_option4.setAlpha(0.6f);
                    iv_option4.setEnabled(false);
                } else if (correctAnswer.equals("option4")) {
                    rLayoutOption4.setActivated(true);
                    rLayoutOption4.setSelected(true);
                    check_opt4.setVisibility(View.VISIBLE);
                    iv_option4.setEnabled(false);
                    iv_option2.setAlpha(0.6f);
                    iv_option2.setEnabled(false);
                    iv_option3.setAlpha(0.6f);
                    iv_option3.setEnabled(false);
                }

            }

        }
    }


    /**
     * Mirror of setDrawables1 for position 2: only the option index and the set of views that get
     * dimmed change.
     */
    private void setDrawables2(boolean whichOneClicked, boolean autoSelected) {
        if (whichOneClicked) {
            // Correct case: the three other image views are dimmed and disabled, and the outcome
            // then depends on whether this came from a tap or from the timeout.
            if (correctAnswer.equals("option2")) {
                rLayoutOption2.setActivated(true);
                rLayoutOption2.setSelected(true);
                check_opt2.setVisibility(View.VISIBLE);
                correctAnswersCount++;
                iv_option1.setAlpha(0.6f);
                iv_option1.setEnabled(false);
                iv_option3.setAlpha(0.6f);
                iv_option3.setEnabled(false);
                iv_option4.setAlpha(0.6f);
                iv_option4.setEnabled(false);
                if (autoSelected == true) {
                    updateUserQuizAttempt("true", 2);
                    getMasteryChallengeSuccessCard();
                } else {
                    updateUserQuizAttempt("false", 2);
                    getMasteryChallengeFailCard();
                }
            } else {
                // Wrong case: the attempt is reported with position 2 before the correct option is
                // looked up and highlighted.
                rLayoutOption2.setActivated(true);
                rLayoutOption2.setSelected(false);
                cancel_opt2.setVisibility(View.VISIBLE);
                iv_option2.setEnabled(false);
                updateUserQuizAttempt("false", 2);
                getMasteryChallengeFailCard();
                if (correctAnswer.equals("option1")) {
                    rLayoutOption1.setActivated(true);
                    rLayoutOption1.setSelected(true);
                    check_opt1.setVisibility(View.VISIBLE);
                    iv_option1.setEnabled(false);
                    iv_option3.setAlpha(0.6f);
                    iv_option3.setEnabled(false);
                    iv_option4.setAlpha(0.6f);
                    iv_option4.setEnabled(false);
                } else if (correctAnswer.equals("option3")) {
                    rLayoutOption3.setActivated(true);
                    rLayoutOption3.setSelected(true);
                    check_opt3.setVisibility(View.VISIBLE);
                    iv_option3.setEnabled(false);
                    iv_option1.setAlpha(0.6f);
                    iv_option1.setEnabled(false);
                    iv_option4.setAlpha(0.6f);
                    iv_option4.setEnabled(false);
                } else if (correctAnswer.equals("option4")) {
                    rLayoutOption4.setActivated(true);
                    rLayoutOption4.setSelected(true);
                    check_opt4.setVisibility(View.VISIBLE);
                    iv_option4.setEnabled(false);
                    iv_option1.setAlpha(0.6f);
                    iv_option1.setEnabled(false);
                    iv_option3.setAlpha(0.6f);
                    iv_option3.setEnabled(false);
                }
            }

        }
    }

    /**
     * Mirror of setDrawables1 for position 3.
     */
    private void setDrawables3(boolean whichOneClicked, boolean autoSelected) {
        if (whichOneClicked) {
            if (correctAnswer.equals("option3")) {
                rLayoutOption3.setActivated(true);
                rLayoutOption3.setSelected(true);
                check_opt3.setVisibility(View.VISIBLE);
                correctAnswersCount++;
                iv_option3.setEnabled(false);
                iv_option1.setAlpha(0.6f);
                iv_option1.setEnabled(false);
                iv_option2.setAlpha(0.6f);
                iv_option2.setEnabled(false);
                iv_option4.setAlpha(0.6f);
                iv_option4.setEnabled(false);
                if (autoSelected == true) {
                    updateUserQuizAttempt("true", 3);
                    getMasteryChallengeSuccessCard();
                } else {
                    updateUserQuizAttempt("false", 3);
                    getMasteryChallengeFailCard();
                }
            } else {
                // Wrong case for position 3: the cancel icon is shown, the attempt is reported and
                // the fail card is started, then the correct position is highlighted.
                rLayoutOption3.setActivated(true);
                rLayoutOption3.setSelected(false);
                cancel_opt3.setVisibility(View.VISIBLE);
                iv_option3.setEnabled(false);
                updateUserQuizAttempt("false", 3);
                getMasteryChallengeFailCard();
                if (correctAnswer.equals("option1")) {
                    rLayoutOption1.setActivated(true);
                    rLayoutOption1.setSelected(true);
                    check_opt1.setVisibility(View.VISIBLE);
                    iv_option1.setEnabled(false);
                    iv_option2.setAlpha(0.6f);
                    iv_option2.setEnabled(false);
                    iv_option4.setAlpha(0.6f);
                    iv_option4.setEnabled(false);
                } else if (correctAnswer.equals("option2")) {
                    rLayoutOption2.setActivated(true);
                    rLayoutOption2.setSelected(true);
                    check_opt2.setVisibility(View.VISIBLE);
                    iv_option2.setEnabled(false);
                    iv_option1.setAlpha(0.6f);
                    iv_option1.setEnabled(false);
                    iv_option4.setAlpha(0.6f);
                    iv_option4.setEnabled(false);
                } else if (correctAnswer.equals("option4")) {
                    rLayoutOption4.setActivated(true);
                    rLayoutOption4.setSelected(true);
                    check_opt4.setVisibility(View.VISIBLE);
                    iv_option4.setEnabled(false);
                    iv_option1.setAlpha(0.6f);
                    iv_option1.setEnabled(false);
                    iv_option2.setAlpha(0.6f);
                    iv_option2.setEnabled(false);
                }
            }

        }
    }

    /**
     * Mirror of setDrawables1 for position 4.
     */
    private void setDrawables4(boolean whichOneClicked, boolean autoSelected) {
        if (whichOneClicked) {
            if (correctAnswer.equals("option4")) {
                rLayoutOption4.setActivated(true);
                rLayoutOption4.setSelected(true);
                check_opt4.setVisibility(View.VISIBLE);
                correctAnswersCount++;
                iv_option4.setEnabled(false);
                iv_option1.setAlpha(0.6f);
                iv_option1.setEnabled(false);
                iv_option2.setAlpha(0.6f);
                iv_option2.setEnabled(false);
                iv_option3.setAlpha(0.6f);
                iv_option3.setEnabled(false);
                if (autoSelected == true) {
                    updateUserQuizAttempt("true", 4);
                    getMasteryChallengeSuccessCard();
                } else {
                    updateUserQuizAttempt("false", 4);
                    getMasteryChallengeFailCard();
                }

            } else {
                // Wrong case for position 4: the same order as the other methods — report "false",
                // start the fail card, then highlight the correct option.
                rLayoutOption4.setActivated(true);
                rLayoutOption4.setSelected(false);
                cancel_opt4.setVisibility(View.VISIBLE);
                iv_option4.setEnabled(false);
                updateUserQuizAttempt("false", 4);
                getMasteryChallengeFailCard();
                if (correctAnswer.equals("option1")) {
                    rLayoutOption1.setActivated(true);
                    rLayoutOption1.setSelected(true);
                    check_opt1.setVisibility(View.VISIBLE);
                    iv_option1.setEnabled(false);
                    iv_option2.setAlpha(0.6f);
                    iv_option2.setEnabled(false);
                    iv_option3.setAlpha(0.6f);
                    iv_option3.setEnabled(false);
                } else if (correctAnswer.equals("option2")) {
                    rLayoutOption2.setActivated(true);
                    rLayoutOption2.setSelected(true);
                    check_opt2.setVisibility(View.VISIBLE);
                    iv_option2.setEnabled(false);
                    iv_option1.setAlpha(0.6f);
                    iv_option1.setEnabled(false);
                    iv_option3.setAlpha(0.6f);
                    iv_option3.setEnabled(false);
                } else if (correctAnswer.equals("option3")) {
                    rLayoutOption3.setActivated(true);
                    rLayoutOption3.setSelected(true);
                    check_opt3.setVisibility(View.VISIBLE);
                    iv_option3.setEnabled(false);
                    iv_option1.setAlpha(0.6f);
                    iv_option1.setEnabled(false);
                    iv_option2.setAlpha(0.6f);
                    iv_option2.setEnabled(false);
                }
            }

        }
    }

    @Override
    public void showMasteryChallengePopup(MasteryChallengeResponse masteryChallengeResponse) {
        // Hides the progress dialog that initView showed before the request.
        DialogUtil.hideProgressDialog();
        programId = masteryChallengeResponse.getProgramId();
        programName = masteryChallengeResponse.getProgramName();
        classId = masteryChallengeResponse.getClassId();
        questionId = masteryChallengeResponse.getID();
        programImage = masteryChallengeResponse.getProgramImage();
        shotClassCount = masteryChallengeResponse.getShotclassesCount();
        videoDuration = masteryChallengeResponse.getTotalVideoDuration();
        quizCount = masteryChallengeResponse.getQuizCount();
        // Caps the quiz count at 1: a response of 5 is stored as 1. Values of 0 or below pass
        // through unchanged.
        if (quizCount >= 1) {
            quizCount = 1;
        }
        // Must come after the ids above are assigned, because trackUserActivity reads programId,
        // classId and questionId from the fields.
        trackUserActivity("Started");

        setQuestion(masteryChallengeResponse);
    }

    private void setQuestion(MasteryChallengeResponse masteryChallengeResponse) {

        new StringBuilder().append("Text---").append(masteryChallengeResponse.getText());

        quiz_question_tv.setText(masteryChallengeResponse.getText());

        choiceLists = new ArrayList<>();

        for (int i = 0; i < masteryChallengeResponse.getChoiceList().size(); i++) {
            choiceLists = masteryChallengeResponse.getChoiceList();
        }
        // Shared by every image load: the same drawable is used as placeholder and error image,
        // Glide picks the disk-cache strategy, and each image is center-cropped and then given
        // rounded corners with a radius of 10 px.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.tn_pc)
                .error(R.drawable.tn_pc).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop().apply(RequestOptions.bitmapTransform(new RoundedCorners(10)));

        // Branches on the choice count from 1 to 4. Each branch fills the first N slots and hides
        // the image views of the unused slots. Any other count matches no branch, so no choice is
        // bound, yet the countdown and listeners below are still set up.
        if (choiceLists.size() == 1) {
            // A null choice text hides that slot's label. The image can still show without it.
            if (choiceLists.get(0).getText() != null) {
                tv_option1.setVisibility(View.VISIBLE);
                tv_option1.setText(choiceLists.get(0).getText());
            } else {
                tv_option1.setVisibility(View.GONE);
            }
            // An image is loaded only when the choice has an image object whose toString is
            // non-empty. Otherwise the local dummy_dish drawable is shown in that slot.
            if (choiceLists.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(0).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(0).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            }
            iv_option2.setVisibility(View.GONE);
            iv_option3.setVisibility(View.GONE);
            iv_option4.setVisibility(View.GONE);

            // correctAnswer is only ever set here, never cleared. If no choice is flagged, it
            // keeps whatever value it had before, which is null on a first load.
            if (choiceLists.get(0).getIsAnswer() == true) {
                correctAnswer = "option1";
            }


        } else if (choiceLists.size() == 2) {

            if (choiceLists.get(0).getText() != null) {
                tv_option1.setVisibility(View.VISIBLE);
                tv_option1.setText(choiceLists.get(0).getText());
            } else {
                tv_option1.setVisibility(View.GONE);
            }
            // Choices are checked in order, so a later flagged choice overwrites an earlier one.
            // If choices 0 and 2 are both flagged, correctAnswer ends up as "option3".
            if (choiceLists.get(0).getIsAnswer() == true) {
                correctAnswer = "option1";
            }
            if (choiceLists.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(0).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(0).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            }

            if (choiceLists.get(1).getText() != null) {
                tv_option2.setVisibility(View.VISIBLE);
                tv_option2.setText(choiceLists.get(1).getText());
            } else {
                tv_option2.setVisibility(View.GONE);
            }

            if (choiceLists.get(1).getIsAnswer() == true) {
                correctAnswer = "option2";
            }

            if (choiceLists.get(1).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(1).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(1).getChoiceImageList().getMediaUri()).apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade()).into(iv_option2);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option2);
            }
            // With two choices, slots 3 and 4 have their image views hidden so they cannot be
            // tapped.
            iv_option3.setVisibility(View.GONE);
            iv_option4.setVisibility(View.GONE);

        } else if (choiceLists.size() == 3) {

            if (choiceLists.get(0).getText() != null) {
                tv_option1.setVisibility(View.VISIBLE);
                tv_option1.setText(choiceLists.get(0).getText());
            } else {
                tv_option1.setVisibility(View.GONE);
            }

            if (choiceLists.get(0).getIsAnswer() == true) {
                correctAnswer = "option1";
            }

            if (choiceLists.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(0).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(0).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            }
            if (choiceLists.get(1).getText() != null) {
                tv_option2.setVisibility(View.VISIBLE);
                tv_option2.setText(choiceLists.get(1).getText());
            } else {
                tv_option2.setVisibility(View.GONE);
            }

            if (choiceLists.get(1).getIsAnswer() == true) {
                correctAnswer = "option2";
            }

            if (choiceLists.get(1).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(1).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(1).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option2);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option2);
            }

            if (choiceLists.get(2).getText() != null) {
                tv_option3.setVisibility(View.VISIBLE);
                tv_option3.setText(choiceLists.get(2).getText());
            } else {
                tv_option3.setVisibility(View.GONE);
            }

            if (choiceLists.get(2).getIsAnswer() == true) {
                correctAnswer = "option3";
            }

            if (choiceLists.get(2).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(2).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(2).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option3);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option3);
            }
            // With three choices, only the fourth image view is hidden.
            iv_option4.setVisibility(View.GONE);
        } else if (choiceLists.size() == 4) {


            if (choiceLists.get(0).getText() != null) {
                tv_option1.setVisibility(View.VISIBLE);
                tv_option1.setText(choiceLists.get(0).getText());
            } else {
                tv_option1.setVisibility(View.GONE);
            }
            tv_option1.setText(choiceLists.get(0).getText());
            if (choiceLists.get(0).getIsAnswer() == true) {
                correctAnswer = "option1";
            }

            if (choiceLists.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(0).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(0).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option1);
            }

            if (choiceLists.get(1).getText() != null) {
                tv_option2.setVisibility(View.VISIBLE);
                tv_option2.setText(choiceLists.get(1).getText());
            } else {
                tv_option2.setVisibility(View.GONE);
            }

            if (choiceLists.get(1).getIsAnswer() == true) {
                correctAnswer = "option2";
            }

            if (choiceLists.get(1).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(1).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(1).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option2);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option2);
            }
            if (choiceLists.get(2).getText() != null) {
                tv_option3.setVisibility(View.VISIBLE);
                tv_option3.setText(choiceLists.get(2).getText());
            } else {
                tv_option3.setVisibility(View.GONE);
            }
            if (choiceLists.get(2).getIsAnswer() == true) {
                correctAnswer = "option3";
            }

            if (choiceLists.get(2).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(2).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(2).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option3);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option3);
            }

            if (choiceLists.get(3).getText() != null) {
                tv_option4.setVisibility(View.VISIBLE);
                tv_option4.setText(choiceLists.get(3).getText());
            } else {
                tv_option4.setVisibility(View.GONE);
            }
            if (choiceLists.get(3).getIsAnswer() == true) {
                correctAnswer = "option4";
            }

            if (choiceLists.get(3).getChoiceImageList() != null && !TextUtils.isEmpty(choiceLists.get(3).getChoiceImageList().toString())) {
                Glide.with(this).load(choiceLists.get(3).getChoiceImageList().getMediaUri()).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option4);
            } else {
                Glide.with(this).load(R.drawable.dummy_dish).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(iv_option4);
            }
        }

        // Starts the countdown after the choices are bound, at the current timerCountDownTime,
        // which is 15000 ms on a first load.
        startTimer(timerCountDownTime);

        // Each tap cancels the countdown before handling the answer, so onFinish cannot also
        // report a timeout for the same question. It then passes true as autoSelected and logs
        // "Completed".
        iv_option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTimer();
                option1Clicked = true;
                setDrawables1(option1Clicked, true);
                trackUserActivity("Completed");
            }
        });
        iv_option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTimer();
                option2Clicked = true;
                setDrawables2(option2Clicked, true);
                trackUserActivity("Completed");
            }
        });
        iv_option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTimer();
                option3Clicked = true;
                setDrawables3(option3Clicked, true);
                trackUserActivity("Completed");
            }
        });
        iv_option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTimer();
                option4Clicked = true;
                setDrawables4(option4Clicked, true);
                trackUserActivity("Completed");
            }
        });

    }

    /**
     * Creates a new CountDownTimer each time. Any previous one is cancelled here first. The
     * argument is the remaining duration in milliseconds.
     */
    private void startTimer(int oldTickCountTime) {
        cancelTimer();
        // Ticks once per timerCountIntervals (1000 ms), counting down from the remaining time it
        // is given.
        cTimer = new CountDownTimer(oldTickCountTime, timerCountIntervals) {

            public void onTick(long millisUntilFinished) {
                // Saving the remaining time here is what lets onRestart resume mid-countdown, for
                // example from 9000 ms rather than from 15000.
                timerCountDownTime = ((int) millisUntilFinished);
                // Integer division truncates: 14999 ms remaining is shown as "14s".
                timer_count.setText("" + millisUntilFinished / timerCountIntervals + "" + "s");
                counter++;
            }

            // On timeout the correct position is resolved and its setDrawables method runs with
            // autoSelected false. That highlights the correct answer, reports "false" and opens
            // the fail card. No "Completed" tracking event is sent on this path.
            public void onFinish() {
                timer_count.setText("0s");
                if (correctAnswer.equals("option1")) {
                    option1Clicked = true;
                    setDrawables1(option1Clicked, false);
                } else if (correctAnswer.equals("option2")) {
                    option2Clicked = true;
                    setDrawables2(option2Clicked, false);
                } else if (correctAnswer.equals("option3")) {
                    option3Clicked = true;
                    setDrawables3(option3Clicked, false);
                } else if (correctAnswer.equals("option4")) {
                    option4Clicked = true;
                    setDrawables4(option4Clicked, false);
                }
            }
        };
        cTimer.start();
    }

    /**
     * Sends a "DailyMastery" tracking event that carries the stored session id and the current
     * program, class and question ids. It is called with "Started" when the question loads and
     * with "Completed" after a tap.
     */
    private void trackUserActivity(String eventName) {
        UserTrackingRequestModel userTrackingRequestModel = new UserTrackingRequestModel();
        userTrackingRequestModel.setSessionId(PreferenceUtil.getUserSessionId(this));
        userTrackingRequestModel.setActivityName("DailyMastery");
        userTrackingRequestModel.setEventName(eventName);
        userTrackingRequestModel.setProgramId(programId);
        userTrackingRequestModel.setClassId(classId);
        userTrackingRequestModel.setQuestionId(questionId);

        // Reads the token and tenant slug from preferences again instead of using the cached
        // fields.
        UserTracking.trackUserActivity(this, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), userTrackingRequestModel);
    }

    /**
     * isCorrect is the string "true" or "false", and selectedChoiceId is the 1-based on-screen
     * position of the option.
     */
    private void updateUserQuizAttempt(String isCorrect, int selectedChoiceId) {
        int choiceId;
        // Turns the 1-based position into a list index to send that choice's server ID. For
        // example, position 3 with four choices reads index 2. When the list is missing or the
        // index is past its end, the raw position number is sent instead.
        if (choiceLists != null && selectedChoiceId - 1 < choiceLists.size()) {
            choiceId = choiceLists.get(selectedChoiceId - 1).getID();
        } else {
            choiceId = selectedChoiceId;
        }
        quizAttemptModel = new QuizAttemptModel();
        quizAttemptModel.setProgramId(String.valueOf(programId));
        quizAttemptModel.setClassId(String.valueOf(classId));
        quizAttemptModel.setQuestionId(String.valueOf(questionId));
        quizAttemptModel.setChoiceId(String.valueOf(choiceId));
        quizAttemptModel.setIsUserSelectedCorrectAnswer(isCorrect);

        // Same guard as in initView: the attempt is sent only when both stored values are
        // non-empty, and otherwise the model is built but not sent.
        if (!TextUtils.isEmpty(shotClassToken) && !TextUtils.isEmpty(tenantSlungName)) {
            masteryPresenter.updateUserQuizAttempt(shotClassToken, tenantSlungName, quizAttemptModel);
        }
    }

}
