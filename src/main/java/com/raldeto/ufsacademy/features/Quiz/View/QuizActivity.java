/*
 * Runs a multiple-choice quiz screen: a JSON list of questions arrives in the launching intent's
 * "QuestionBundle", setViews parses it, and setQuestion shows one question at a time with up to
 * four choices. Choices appear either as an image grid or as text rows, depending on whether the
 * first choice carries an image list. A tap sets one of four option flags through onImgSelected,
 * and the check-answer button hands the flagged slot to the matching setDrawables method. That
 * method compares the pick with correctAnswer, counts it, colours the rows, and then advances
 * after a second, shows Next, or shows Done on the last question. Done computes a rounded
 * percentage and submits it through SubmitQuizServiceModel with this activity as completion
 * listener, whose callbacks run a program service call and open PostQuizActivity. Other screens
 * can close or rebuild the quiz through the static handler or the ObservableManager observer.
 */
package com.raldeto.ufsacademy.features.Quiz.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.databinding.LayoutQuizBinding;
import com.raldeto.ufsacademy.features.Quiz.IOnQuizCompletionListner;
import com.raldeto.ufsacademy.features.Quiz.SubmitQuizServiceModel;
import com.raldeto.ufsacademy.features.UserTracking.UserTracking;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseActivity;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuestionChoice;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuestionListSet;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.model.AssesmentDetail;
import com.raldeto.ufsacademy.features.model.UserTrackingRequestModel;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.utilities.AppConstants;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.MathUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Implements IOnQuizCompletionListner so SubmitQuizServiceModel.submitQuiz can report the
 * submission result back here, and Observer so broadcasts sent through ObservableManager reach
 * update.
 */
public class QuizActivity extends BaseActivity implements IOnQuizCompletionListner, Observer {
    private static final String TAG = "QuizActivity";
    /**
     * Handler that lets other screens finish (what 0) or recreate (what 1) this quiz
     */
    public static Handler handlerQuizActivity;
    /**
     * Raw JSON text of the question list exactly as received; it is parsed into
     * questionListSetList and also forwarded unchanged to PostQuizActivity under "QuesionList".
     */
    String questionset;
    /**
     * Zero-based index of the question on screen or, right after a wrong answer on a non-final
     * question, of the next one; initView resets it to 0 and only the setDrawables methods move it
     * forward.
     */
    int quesCount;
    /**
     * Question last shown by setQuestion; the check-answer handler reads the picked choice's text
     * from its choice list for tracking.
     */
    private QuestionListSet currentQuestionSet;
    /**
     * Text of the question last shown, used by answerQuizTracking to build its action string.
     */
    private String currentQuestion;
    /**
     * After any tap handled by onImgSelected exactly one of these is true; the check-answer
     * handler tests them in order 1 to 4. They are not cleared between questions, but the check
     * button only becomes usable again after a new tap rewrites all four.
     */
    private boolean option1Clicked, option2Clicked, option3Clicked, option4Clicked;
    /**
     * Read from the "profile_screen" extra; when true, a passed quiz also sends the Complete
     * Assigned Course event.
     */
    private boolean isAssignCourse;
    private ImageView cancel_opt1_text, cancel_opt2_text, cancel_opt3_text, cancel_opt4_text, selectedOptionDrawable_1, selectedOptionDrawable_2, selectedOptionDrawable_3, selectedOptionDrawable_4;
    /**
     * lyt_text_options is looked up by id in initView and toggled against binding.lytOptions to
     * switch a question between the text rows and the image grid.
     */
    private LinearLayout lyt_options, lyt_text_options;
    /**
     * Holds "option1" to "option4" for the current question. Each choice flagged isAnswer
     * overwrites it while setQuestion or displaytextoptions place the choices, so with two flagged
     * choices the later one wins and with none flagged the previous question's value remains.
     */
    private String correctAnswer = "option1";
    /**
     * Questions parsed from questionset; its size is the progress bar maximum, the divisor of the
     * percentage and the bound in every last-question test. It stays empty until setViews parses a
     * list.
     */
    private List<QuestionListSet> questionListSetList = new ArrayList<>();
    /**
     * -1 means no program id was passed; the result callbacks then skip the program service calls
     * and open the post-quiz screen directly.
     */
    private int programId = -1;
    private boolean isCourseComplete = false;
    /**
     * Starts true, so nothing is assigned by default; setViews clears it when QuizDataRepository
     * reports the quiz as not yet assigned, and assignQuizShotClassToUser sets it back after its
     * single call.
     */
    private boolean isQuizShotClassAssigned = true;
    private String courseName = "";
    /**
     * -1 disables both the submission in the Done handler and the class assignment in
     * assignQuizShotClassToUser.
     */
    private int quizShotClassID = -1;
    /**
     * Pass threshold read from "QuizMinScore", falling back to AppConstants.MIN_QUIZ_MARKS; it is
     * compared with answerPercentage in sendStatusToAnalytics and forwarded to PostQuizActivity.
     */
    private int minPassScore = 0;
    /**
     * Stays null unless "genre_course" is in the bundle; while null, the Quiz events sent through
     * Analytics.trackEvents are skipped.
     */
    private String mGenreCourseName;
    private Tracker mTracker;
    /**
     * Set by the Done handler so that onStop no longer reports a Stopped event for this run.
     */
    private boolean isQuizSubmitted;
    private AppEventsLogger mLogger;
    private String mCoursePlaceHolderImg;
    /**
     * Parcelable product list passed through from the launching bundle to PostQuizActivity without
     * being read here.
     */
    private List<ProductDetailModel> mProductList;
    private AssesmentDetail assesmentDetail; // Object used for results of this quiz. Contains the class id, score and number of correct answers.
    /**
     * Raised by one in each correct branch of the setDrawables methods and reset to 0 by initView.
     */
    int correctAnswersCount;
    /**
     * Written by findTotalPercentage from correctAnswersCount and the question count, rounded to
     * two decimals, then sent to analytics, the server and PostQuizActivity.
     */
    double answerPercentage;
    private LayoutQuizBinding binding;

    /**
     * Method will track the answer given to the current question
     *
     * @param action question text (the tracked action uses the current question)
     * @param result result of that question
     */
    private void answerQuizTracking(String action, String result) {
        String label = "Course | " + courseName;
        action = "Answer Question | " + currentQuestion;
        // The event carries the label "Course | " plus the course name, the action "Answer
        // Question | " plus the question text, and the picked choice's text or its "No Text"
        // fallback as result.
        Analytics.trackGoogleAnalyticsEvents(this, action, label, result);
        LogUtil.d("GaTracking ", label + " " + action + " " + result);
    }


    /**
     * Method will assign quiz shot class to user
     */
    private void assignQuizShotClassToUser() {
        // Runs only while isQuizShotClassAssigned is false, both stored preferences exist and a
        // class id was given; setting the flag afterwards makes every later check-answer tap skip
        // the call, so the assignment is requested at most once until setViews re-arms it.
        if (!isQuizShotClassAssigned && PreferenceUtil.getShotClassToken(this) != null && PreferenceUtil.getTenantSlugName(this) != null && quizShotClassID != -1) {
            SubmitQuizServiceModel.assignQuizShotClass(PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), quizShotClassID);
            isQuizShotClassAssigned = true;
        }
    }

    /**
     * Delegates to the superclass without change.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * Method will track complete quiz status into GA
     *
     * @param quizstatus Quiz completion status pass/fail
     */
    private void completeQuizTracking(boolean quizstatus) {
        String label = "Course | " + courseName;
        String action = "Complete Quiz";
        // true maps to "Pass" and false to "Fail"; sent with the "Complete Quiz" action and the
        // course label.
        String result = quizstatus ? "Pass" : "Fail";
        Analytics.trackGoogleAnalyticsEvents(this, action, label, result);
        LogUtil.d("GaTracking ", label + " " + action + " " + result);
    }

    /**
     * Fills the text-row layout for one to four choices, records which slot is correct, and gives
     * every visible row the same height so the rows line up. A list of any other size matches no
     * branch and leaves every text row hidden by resetDrawables.
     */
    private void displaytextoptions(int j, List<QuestionChoice> choiceList){

        // The image grid is hidden and the text container shown; both resets run first, clearing
        // earlier green, red and selected marks and hiding all four rows, which the branches below
        // reopen as needed.
        binding.lytOptions.setVisibility(View.GONE);
        lyt_text_options.setVisibility(View.VISIBLE);
        resetSelectedDrawable();
        resetDrawables();
        // A single choice keeps its own measured height; this branch adds no long-text padding.
        if (choiceList.size() == 1) {
            binding.lytTextOptions.rlvTextOption1.setVisibility(View.VISIBLE);
            if (choiceList.get(0).getText() != null) {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption1Text.setText(choiceList.get(0).getText());
            } else {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.GONE);
            }
            binding.lytTextOptions.rlvTextOption2.setVisibility(View.GONE);
            binding.lytTextOptions.rlvTextOption3.setVisibility(View.GONE);
            binding.lytTextOptions.rlvTextOption4.setVisibility(View.GONE);

            // correctAnswer is written as each choice is placed, so its value names the slot of
            // the flagged choice in this list.
            if (choiceList.get(0).isAnswer()) {
                correctAnswer = "option1";
            }
            // With the other three values at 0, getMaxHeight returns the first height unchanged,
            // e.g. (96, 0, 0, 0) gives 96.
            int max = getMaxHeight(getTextViewHeight(binding.lytTextOptions.tvOption1Text), 0, 0, 0);
            ViewGroup.LayoutParams layoutParams = binding.lytTextOptions.tvOption1Text.getLayoutParams();
            layoutParams.height = max;

        } else if (choiceList.size() == 2) {
            binding.lytTextOptions.rlvTextOption1.setVisibility(View.VISIBLE);
            binding.lytTextOptions.rlvTextOption2.setVisibility(View.VISIBLE);
            if (choiceList.get(0).getText() != null) {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption1Text.setText(choiceList.get(0).getText());
            } else {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.GONE);
            }

            if (choiceList.get(0).isAnswer()) {
                correctAnswer = "option1";
            }
            if (choiceList.get(1).getText() != null) {
                binding.lytTextOptions.tvOption2Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption2Text.setText(choiceList.get(1).getText());
            } else {
                binding.lytTextOptions.tvOption2Text.setVisibility(View.GONE);
            }

            if (choiceList.get(1).isAnswer()) {
                correctAnswer = "option2";
            }
            binding.lytTextOptions.rlvTextOption3.setVisibility(View.GONE);
            binding.lytTextOptions.rlvTextOption4.setVisibility(View.GONE);

            // Heights are measured after setText, so they reflect the new text; the unused slots
            // are 0 and cannot win the maximum.
            int height1 = getTextViewHeight(binding.lytTextOptions.tvOption1Text);
            int height2 = getTextViewHeight(binding.lytTextOptions.tvOption2Text);
            int height3 = 0;
            int height4 = 0;

            int char1 = choiceList.get(0).getText().length();
            int char2 = choiceList.get(1).getText().length();
            int char3 = 0;
            int char4 = 0;

            int max;
            // Character count decides the padding: if the longest text exceeds 70 characters the
            // shared height grows by 50 pixels in this two-choice branch, e.g. lengths 85 and 20
            // with heights 110 and 60 give 160, while at 70 or fewer it stays 110.
            if(getMaxHeight(char1,char2,char3,char4) > 70){
                max = getMaxHeight(height1, height2, height3, height4) + 50;
            }else {
                max = getMaxHeight(height1, height2, height3, height4);
            }
            // Writing the same value into each row's layout params makes the rows equally tall.
            ViewGroup.LayoutParams layoutParams1 = binding.lytTextOptions.tvOption1Text.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = binding.lytTextOptions.tvOption2Text.getLayoutParams();
            layoutParams1.height = max;
            layoutParams2.height = max;
        } else if (choiceList.size() == 3) {
            binding.lytTextOptions.rlvTextOption1.setVisibility(View.VISIBLE);
            binding.lytTextOptions.rlvTextOption2.setVisibility(View.VISIBLE);
            binding.lytTextOptions.rlvTextOption3.setVisibility(View.VISIBLE);

            if (choiceList.get(0).getText() != null) {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption1Text.setText(choiceList.get(0).getText());
            } else {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.GONE);
            }

            if (choiceList.get(0).isAnswer()) {
                correctAnswer = "option1";
            }
            if (choiceList.get(1).getText() != null) {
                binding.lytTextOptions.tvOption2Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption2Text.setText(choiceList.get(1).getText());
            } else {
                binding.lytTextOptions.tvOption2Text.setVisibility(View.GONE);
            }
            if (choiceList.get(1).isAnswer()) {
                correctAnswer = "option2";
            }

            if (choiceList.get(2).getText() != null) {
                binding.lytTextOptions.tvOption3Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption3Text.setText(choiceList.get(2).getText());
            } else {
                binding.lytTextOptions.tvOption3Text.setVisibility(View.GONE);
            }
            if (choiceList.get(2).isAnswer()) {
                correctAnswer = "option3";
            }
            binding.lytTextOptions.rlvTextOption4.setVisibility(View.GONE);

            // Three rows follow the same rule but with 120 pixels of padding, e.g. longest text 90
            // characters and tallest row 140 give 260.
            int height1 = getTextViewHeight(binding.lytTextOptions.tvOption1Text);
            int height2 = getTextViewHeight(binding.lytTextOptions.tvOption2Text);
            int height3 = getTextViewHeight(binding.lytTextOptions.tvOption3Text);
            int height4 = 0;

            int char1 = choiceList.get(0).getText().length();
            int char2 = choiceList.get(1).getText().length();
            int char3 = choiceList.get(2).getText().length();
            int char4 = 0;
            int max;
            if(getMaxHeight(char1,char2,char3,char4) > 70) {
                max = getMaxHeight(height1, height2, height3, height4) + 120;
            }else{
                max = getMaxHeight(height1, height2, height3, height4);
            }
            ViewGroup.LayoutParams layoutParams1 = binding.lytTextOptions.tvOption1Text.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = binding.lytTextOptions.tvOption2Text.getLayoutParams();
            ViewGroup.LayoutParams layoutParams3 = binding.lytTextOptions.tvOption3Text.getLayoutParams();
            layoutParams1.height = max;
            layoutParams2.height = max;
            layoutParams3.height = max;
        } else if (choiceList.size() == 4) {
            binding.lytTextOptions.rlvTextOption1.setVisibility(View.VISIBLE);
            binding.lytTextOptions.rlvTextOption2.setVisibility(View.VISIBLE);
            binding.lytTextOptions.rlvTextOption3.setVisibility(View.VISIBLE);
            binding.lytTextOptions.rlvTextOption4.setVisibility(View.VISIBLE);

            if (choiceList.get(0).getText() != null) {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption1Text.setText(choiceList.get(0).getText());
            } else {
                binding.lytTextOptions.tvOption1Text.setVisibility(View.GONE);
            }
            binding.lytTextOptions.tvOption1Text.setText(choiceList.get(0).getText());

            if (choiceList.get(0).isAnswer()) {
                correctAnswer = "option1";
            }
            LogUtil.d(TAG, "****** SurveyFlowActivity Choice List: " + choiceList.toString());

            if (choiceList.get(1).getText() != null) {
                binding.lytTextOptions.tvOption2Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption2Text.setText(choiceList.get(1).getText());
            } else {
                binding.lytTextOptions.tvOption2Text.setVisibility(View.GONE);
            }


            if (choiceList.get(1).isAnswer()) {
                correctAnswer = "option2";
            }

            if (choiceList.get(2).getText() != null) {
                binding.lytTextOptions.tvOption3Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption3Text.setText(choiceList.get(2).getText());
            } else {
                binding.lytTextOptions.tvOption3Text.setVisibility(View.GONE);
            }

            if (choiceList.get(2).isAnswer()) {
                correctAnswer = "option3";
            }

            if (choiceList.get(3).getText() != null) {
                binding.lytTextOptions.tvOption4Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.tvOption4Text.setText(choiceList.get(3).getText());
            } else {
                binding.lytTextOptions.tvOption4Text.setVisibility(View.GONE);
            }

            if (choiceList.get(3).isAnswer()) {
                correctAnswer = "option4";
            }

            // All four rows take the tallest measured height, plus 120 when any choice text is
            // longer than 70 characters, e.g. heights 60, 80, 120, 70 with lengths under 70 give
            // 120.
            int char1 = choiceList.get(0).getText().length();
            int char2 = choiceList.get(1).getText().length();
            int char3 = choiceList.get(2).getText().length();
            int char4= choiceList.get(3).getText().length();

            int height1 = getTextViewHeight(binding.lytTextOptions.tvOption1Text);
            int height2 = getTextViewHeight(binding.lytTextOptions.tvOption2Text);
            int height3 = getTextViewHeight(binding.lytTextOptions.tvOption3Text);
            int height4 = getTextViewHeight(binding.lytTextOptions.tvOption4Text);

            int  max;

            if(getMaxHeight(char1,char2,char3,char4) >70) {
                max = getMaxHeight(height1, height2, height3, height4) + 120;
            }else{
                max = getMaxHeight(height1, height2, height3, height4);
            }

            ViewGroup.LayoutParams layoutParams1 = binding.lytTextOptions.tvOption1Text.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2 = binding.lytTextOptions.tvOption2Text.getLayoutParams();
            ViewGroup.LayoutParams layoutParams3 = binding.lytTextOptions.tvOption3Text.getLayoutParams();
            ViewGroup.LayoutParams layoutParams4 = binding.lytTextOptions.tvOption4Text.getLayoutParams();
            layoutParams1.height = max;
            layoutParams2.height = max;
            layoutParams3.height = max;
            layoutParams4.height = max;
        }
    }

    /**
     * Turns correctAnswersCount into a share of all questions and rounds it to at most two
     * decimals, e.g. 2 of 3 gives 66.666…, which the ".##" pattern formats as "66.67" and parses
     * back to 66.67, while 3 of 4 gives exactly 75.0.
     */
    private void findTotalPercentage() {
        double quizQuestionSizes = questionListSetList.size();
        double correctAnswersCounts = correctAnswersCount;
        answerPercentage = (correctAnswersCounts / quizQuestionSizes) * 100;

        try {
            // A US-locale format always writes a dot as decimal separator, which Double.valueOf
            // needs; a comma such as "66,67" would make the parse throw.
            DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
            format.applyPattern(".##");
            answerPercentage = Double.valueOf(format.format(answerPercentage));

        } catch (NumberFormatException ne) {
            LogUtil.d(TAG, "NumberFormatException " + ne.getMessage());
        }

        String.valueOf(answerPercentage * 100.0);
    }

    /**
     * Returns the largest of four ints by pairwise comparison, e.g. (40, 90, 70, 0) gives 90 and
     * 70, then 90. It is used for pixel heights and for character counts alike.
     */
    private int getMaxHeight(int h1, int h2, int h3, int h4){
        int max1 = (h1 > h2) ? h1 : h2;
        int max2 = (h3 > h4) ? h3 : h4;
        int max3 = (max1 > max2) ? max1 : max2;
        return max3;
    }

    /**
     * Measures the view's natural height before layout: width is limited to the full display width
     * with AT_MOST and height is UNSPECIFIED, so the result is the pixel height the text needs
     * when wrapped at no more than the screen width.
     */
    private int getTextViewHeight(TextView textView){
        WindowManager wm = (WindowManager) textView.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        textView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED));

        textView.getMeasuredHeight();

        return textView.getMeasuredHeight();
    }

    /**
     * Sends the Redo Quiz event with the genre course name and a value of 1; onNewIntent calls it
     * when a quiz is restarted in place.
     */
    private void handleAnalyticsEvent() {
        Analytics.trackGoogleAnalyticsEventsWithUserType(
                this,
                "Redo Quiz",
                "Quiz",
                mGenreCourseName,
                1L,
                null
        );
    }

    /**
     * Builds the static handler on the thread running onResume, the main thread, so messages
     * posted from other screens run on the UI thread; other message codes fall through but are
     * still reported as handled.
     */
    private void initHandler() {
        handlerQuizActivity = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // The static reference is cleared before finishing, so later senders find
                        // null instead of this closing instance.
                        handlerQuizActivity = null;
                        finish();
                        break;
                    case 1:
                        // recreate rebuilds the activity, and onCreate then reads the current
                        // intent again.
                        recreate();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Resets the per-run counters and looks up the text-option container; it must run before
     * setViews, because setQuestion and displaytextoptions use lyt_text_options.
     */
    private void initView() {
        quesCount = 0;
        correctAnswersCount = 0;
        answerPercentage = 0.0;
        // Tints the progress bar's indeterminate drawable with a fixed green.
        binding.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#429321"), PorterDuff.Mode.SRC_ATOP);
        lyt_text_options=findViewById(R.id.lyt_text_options);
    }

    /**
     * Method will notify by using observable pattern
     */
    private void notifyQuizPassToMyTeamScreen() {
        // Broadcasts an Intent with update_screen_jc=true to every ObservableManager observer; it
        // is called only once a passed quiz's program-completion request returns.
        Intent intent = new Intent();
        intent.putExtra("update_screen_jc", true);
        ObservableManager.getInstance().notifyData(intent);
    }

    /**
     * Information: Tap the Option layout
     *
     * @param v tapped option layout
     */
    private void onImgSelected(View v) {
        // Each tap scrolls down, shows and enables the check button, then marks one option: its
        // flag becomes true and the other three false, whichever layout the tap came from.
        scrollBottom();
        showCheckAnswerButton();
        binding.checkAnwerBut.setEnabled(true);
        switch (v.getId()) {
            // Image taps also paint the matching text row orange and show its selected mark; the
            // text container is hidden while the grid is in use, so both layouts simply track the
            // same flag.
            case R.id.rlv_option1: // user taps option 1
                // resetSelectedDrawable runs first so the previous pick loses its highlight before
                // the new one is drawn.
                resetSelectedDrawable();
                binding.ivOption1.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.img_selected));
                binding.lytTextOptions.rlvTextOption1.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                option1Clicked = true;
                option2Clicked = false;
                option3Clicked = false;
                option4Clicked = false;
                break;
            case R.id.rlv_option2: // user taps option 2
                resetSelectedDrawable();
                binding.ivOption2.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.img_selected));
                binding.lytTextOptions.rlvTextOption2.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                option1Clicked = false;
                option2Clicked = true;
                option3Clicked = false;
                option4Clicked = false;
                break;
            case R.id.rlv_option3: // user taps option 3
                resetSelectedDrawable();
                binding.ivOption3.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.img_selected));
                binding.lytTextOptions.rlvTextOption3.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                option1Clicked = false;
                option2Clicked = false;
                option3Clicked = true;
                option4Clicked = false;
                break;
            case R.id.rlv_option4: // user taps option 4
                resetSelectedDrawable();
                binding.ivOption4.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.img_selected));
                binding.lytTextOptions.rlvTextOption4.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.VISIBLE);
                option1Clicked = false;
                option2Clicked = false;
                option3Clicked = false;
                option4Clicked = true;
                break;

            // Text-row taps change only the text layout; they set the same flags as the image
            // taps, so the check handler needs no layout test of its own.
            case R.id.rlv_text_option1: // user taps text option 1
                resetSelectedDrawable();
                binding.lytTextOptions.rlvTextOption1.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                option1Clicked = true;
                option2Clicked = false;
                option3Clicked = false;
                option4Clicked = false;
                break;
            case R.id.rlv_text_option2: // user taps text option 2
                resetSelectedDrawable();
                binding.lytTextOptions.rlvTextOption2.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                option1Clicked = false;
                option2Clicked = true;
                option3Clicked = false;
                option4Clicked = false;
                break;
            case R.id.rlv_text_option3: // user taps text option 3
                resetSelectedDrawable();
                binding.lytTextOptions.rlvTextOption3.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                option1Clicked = false;
                option2Clicked = false;
                option3Clicked = true;
                option4Clicked = false;
                break;
            case R.id.rlv_text_option4: // user taps text option 4
                resetSelectedDrawable();
                binding.lytTextOptions.rlvTextOption4.setBackground(ContextCompat.getDrawable(QuizActivity.this, R.drawable.rounded_rectangle_orange_border));
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.VISIBLE);
                option1Clicked = false;
                option2Clicked = false;
                option3Clicked = false;
                option4Clicked = true;
                break;
        }
    }

    /**
     * Method will register with observer so it will receive any notify event
     */
    private void registerObserver() {
        // Paired with deleteObserver in onDestroy, so each created instance adds itself once and
        // is removed when destroyed.
        ObservableManager.getInstance().addObserver(this);
    }

    /**
     * reset the image view and make default
     */
    private void resetDrawables() {
        // Full per-question reset: clears image marks, restores full opacity and enables the image
        // choices, hides every label, check, cancel and selected icon, hides all four text rows
        // and the Next button. Callers then show whatever the next question needs.
        binding.ivOption1.resetImageDrawable();
        binding.ivOption2.resetImageDrawable();
        binding.ivOption3.resetImageDrawable();
        binding.ivOption4.resetImageDrawable();

        binding.ivOption1.setAlpha(1.0f);
        binding.ivOption2.setAlpha(1.0f);
        binding.ivOption3.setAlpha(1.0f);
        binding.ivOption4.setAlpha(1.0f);

        binding.ivOption1.setEnabled(true);
        binding.ivOption2.setEnabled(true);
        binding.ivOption3.setEnabled(true);
        binding.ivOption4.setEnabled(true);

        binding.rlvOption1.setEnabled(true);
        binding.rlvOption2.setEnabled(true);
        binding.rlvOption3.setEnabled(true);
        binding.rlvOption4.setEnabled(true);

        binding.ivOption1.setVisibility(View.VISIBLE);
        binding.ivOption2.setVisibility(View.VISIBLE);
        binding.ivOption3.setVisibility(View.VISIBLE);
        binding.ivOption4.setVisibility(View.VISIBLE);

        binding.checkOpt1.setVisibility(View.GONE);
        binding.checkOpt2.setVisibility(View.GONE);
        binding.checkOpt3.setVisibility(View.GONE);
        binding.checkOpt4.setVisibility(View.GONE);

        binding.cancelOpt1.setVisibility(View.GONE);
        binding.cancelOpt2.setVisibility(View.GONE);
        binding.cancelOpt3.setVisibility(View.GONE);
        binding.cancelOpt4.setVisibility(View.GONE);

        binding.tvOption1.setVisibility(View.GONE);
        binding.tvOption2.setVisibility(View.GONE);
        binding.tvOption3.setVisibility(View.GONE);
        binding.tvOption4.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.GONE);

        // Text check icons are turned back into the plain oval rather than hidden, because the
        // correct-answer branches replace this image with a check mark.
        binding.lytTextOptions.checkOpt1Text.setImageDrawable(getDrawable(R.drawable.quiz_text_oval));
        binding.lytTextOptions.checkOpt2Text.setImageDrawable(getDrawable(R.drawable.quiz_text_oval));
        binding.lytTextOptions.checkOpt3Text.setImageDrawable(getDrawable(R.drawable.quiz_text_oval));
        binding.lytTextOptions.checkOpt4Text.setImageDrawable(getDrawable(R.drawable.quiz_text_oval));

        binding.lytTextOptions.cancelOpt1Text.setVisibility(View.GONE);
        binding.lytTextOptions.cancelOpt2Text.setVisibility(View.GONE);
        binding.lytTextOptions.cancelOpt3Text.setVisibility(View.GONE);
        binding.lytTextOptions.cancelOpt4Text.setVisibility(View.GONE);

        binding.lytTextOptions.tvOption1Text.setVisibility(View.GONE);
        binding.lytTextOptions.tvOption2Text.setVisibility(View.GONE);
        binding.lytTextOptions.tvOption3Text.setVisibility(View.GONE);
        binding.lytTextOptions.tvOption4Text.setVisibility(View.GONE);

        binding.lytTextOptions.rlvTextOption1.setVisibility(View.GONE);
        binding.lytTextOptions.rlvTextOption2.setVisibility(View.GONE);
        binding.lytTextOptions.rlvTextOption3.setVisibility(View.GONE);
        binding.lytTextOptions.rlvTextOption4.setVisibility(View.GONE);

        binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
        binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
        binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
        binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);

    }

    /**
     * Lighter reset used between taps on the same question: it drops image selection marks, gives
     * every text row the black outline and re-enables it, without hiding anything.
     */
    private void resetSelectedDrawable() {
        binding.ivOption1.resetImageDrawable();
        binding.ivOption2.resetImageDrawable();
        binding.ivOption3.resetImageDrawable();
        binding.ivOption4.resetImageDrawable();

        binding.lytTextOptions.rlvTextOption1.setBackground(getDrawable(R.drawable.rectangle_black));
        binding.lytTextOptions.rlvTextOption2.setBackground(getDrawable(R.drawable.rectangle_black));
        binding.lytTextOptions.rlvTextOption3.setBackground(getDrawable(R.drawable.rectangle_black));
        binding.lytTextOptions.rlvTextOption4.setBackground(getDrawable(R.drawable.rectangle_black));

        binding.lytTextOptions.rlvTextOption1.setEnabled(true);
        binding.lytTextOptions.rlvTextOption2.setEnabled(true);
        binding.lytTextOptions.rlvTextOption3.setEnabled(true);
        binding.lytTextOptions.rlvTextOption4.setEnabled(true);

    }

    /**
     * Automatic scrolling method to scroll the screen
     */
    private void scrollBottom() {
        // The scroll is posted 100 ms later on the scroll view's queue, so it runs after the
        // current tap has finished changing visibilities, including the newly shown check button.
        binding.scrollView.postDelayed(new Runnable() {

            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);
    }

    /**
     * Send status of quiz to Analytics
     */
    private void sendStatusToAnalytics() {
        // Pass or fail comes from MathUtil.hasPassQuiz on the rounded percentage and minPassScore,
        // so findTotalPercentage must already have run; the Done handler calls it before the
        // submit that leads here.
        boolean isValid = MathUtil.hasPassQuiz(answerPercentage, minPassScore);
        if (isValid) {
            completeQuizTracking(true);
            sendSuccessOrFailureQuizToAnalytics("End Quiz", true);
            // Only passed quizzes launched with profile_screen=true send the Complete Assigned
            // Course event.
            if (isAssignCourse) {
                Analytics.trackGoogleAnalyticsEventsWithUserType(
                        this,
                        "Complete Assigned Course",
                        "Course",
                        courseName,
                        1L,
                        null
                );
            }
        } else {
            completeQuizTracking(false);
            sendSuccessOrFailureQuizToAnalytics("End Quiz", false);
        }
    }

    /**
     * send success or failure tracking into analytics
     *
     * @param action    Action name
     * @param isSuccess flag is quiz passed or failed
     */
    private void sendSuccessOrFailureQuizToAnalytics(String action, boolean isSuccess) {
        // Without a genre course name nothing is sent; otherwise the event label ends in
        // "Successfully" or "Unsuccessfully".
        if (mGenreCourseName != null) {
            Analytics.trackEvents(this, "Quiz", action, mGenreCourseName, (isSuccess) ? "Successfully" : "Unsuccessfully");
        }
    }

    /**
     * Set up the quiz flow controller
     *
     * @param Question index of the current question
     */
    private void setQuestion(final int Question) {
        // An index past the end shows only a Quiz Completed toast and leaves the screen unchanged,
        // e.g. setQuestion(0) on an empty list.
        if (Question < questionListSetList.size()) {
            // Progress shows how many questions are done, which equals the zero-based index, e.g.
            // 0 of 5 on the first question; the setDrawables methods fill it to the total on the
            // last one.
            binding.progressBar.setProgress(Question);
            // The status text is formatted from the same index and the total, e.g. 2 and 5 while
            // the third of five questions is shown.
            String quiz_update = getString(R.string.quiz_update, Question, questionListSetList.size());
            binding.quizStatusTv.setText(quiz_update);
            String quesCount = String.valueOf(Question + 1);
            currentQuestion = questionListSetList.get(Question).getText();
            String question = questionListSetList.get(Question).getText();
            binding.quizQuestionTv.setText(question);
            currentQuestionSet = questionListSetList.get(Question);

            List<QuestionChoice> choiceList = new ArrayList<>();
            // After the loop, choiceList is the question's own list whenever it has any choice; an
            // empty choice list keeps the fresh empty one, which matches none of the size branches
            // below.
            for (int j = 0; j < questionListSetList.get(Question).getChoiceList().size(); j++) {
                choiceList = questionListSetList.get(Question).getChoiceList();
            }
            // Each size branch uses the image grid when the first choice has an image list and
            // hands off to displaytextoptions otherwise; the setDrawables methods repeat the same
            // first-choice test, so the two checks must stay in agreement.
            if (choiceList.size() == 1) {
                if (choiceList.get(0).getChoiceImageList() != null) {
                    lyt_text_options.setVisibility(View.GONE);
                    binding.lytOptions.setVisibility(View.VISIBLE);

                    if (choiceList.get(0).getText() != null) {
                        binding.tvOption1.setVisibility(View.VISIBLE);
                        binding.tvOption1.setText(choiceList.get(0).getText());
                    } else {
                        binding.tvOption1.setVisibility(View.GONE);
                    }
                    // An image choice with an empty or missing media URI gets the dummy_dish
                    // placeholder instead of a download.
                    if (choiceList.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(0).getChoiceImageList().getMediaUri())) {
                        binding.ivOption1.downloadAndSetImage(choiceList.get(0).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption1.setDummyImage(R.drawable.dummy_dish);
                    }
                    // Image slots beyond the choice count are hidden; here slots 2 to 4, since one
                    // choice is shown.
                    binding.ivOption2.setVisibility(View.GONE);
                    binding.ivOption3.setVisibility(View.GONE);
                    binding.ivOption4.setVisibility(View.GONE);
                    // As in the text layout, correctAnswer is written as each choice is placed, so
                    // it ends up naming the flagged slot.
                    if (choiceList.get(0).isAnswer()) {
                        correctAnswer = "option1";
                    }
                }
                else{
                    displaytextoptions(Question, choiceList);
                }

            } else if (choiceList.size() == 2) {
                if (choiceList.get(0).getChoiceImageList() != null) {
                    binding.lytOptions.setVisibility(View.VISIBLE);
                    lyt_text_options.setVisibility(View.GONE);
                    if (choiceList.get(0).getText() != null) {
                        binding.tvOption1.setVisibility(View.VISIBLE);
                        binding.tvOption1.setText(choiceList.get(0).getText());
                    } else {
                        binding.tvOption1.setVisibility(View.GONE);
                    }

                    if (choiceList.get(0).isAnswer()) {
                        correctAnswer = "option1";
                    }
                    if (choiceList.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(0).getChoiceImageList().getMediaUri())) {
                        binding.ivOption1.downloadAndSetImage(choiceList.get(0).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption1.setDummyImage(R.drawable.dummy_dish);
                    }
                    if (choiceList.get(1).getText() != null) {
                        binding.tvOption2.setVisibility(View.VISIBLE);
                        binding.tvOption2.setText(choiceList.get(1).getText());
                    } else {
                        binding.tvOption2.setVisibility(View.GONE);
                    }

                    if (choiceList.get(1).isAnswer()) {
                        correctAnswer = "option2";
                    }
                    if (choiceList.get(1).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(1).getChoiceImageList().getMediaUri())) {
                        binding.ivOption2.downloadAndSetImage(choiceList.get(1).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption2.setDummyImage(R.drawable.dummy_dish);
                    }
                    binding.ivOption3.setVisibility(View.GONE);
                    binding.ivOption4.setVisibility(View.GONE);
                }
                else {
                    displaytextoptions(Question, choiceList);

                }


            } else if (choiceList.size() == 3) {
                if (choiceList.get(0).getChoiceImageList() != null) {
                    binding.lytOptions.setVisibility(View.VISIBLE);
                    lyt_text_options.setVisibility(View.GONE);

                    if (choiceList.get(0).getText() != null) {
                        binding.tvOption1.setVisibility(View.VISIBLE);
                        binding.tvOption1.setText(choiceList.get(0).getText());
                    } else {
                        binding.tvOption1.setVisibility(View.GONE);
                    }

                    if (choiceList.get(0).isAnswer()) {
                        correctAnswer = "option1";
                    }
                    if (choiceList.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(0).getChoiceImageList().getMediaUri())) {
                        binding.ivOption1.downloadAndSetImage(choiceList.get(0).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption1.setDummyImage(R.drawable.dummy_dish);
                    }

                    if (choiceList.get(1).getText() != null) {
                        binding.tvOption2.setVisibility(View.VISIBLE);
                        binding.tvOption2.setText(choiceList.get(1).getText());
                    } else {
                        binding.tvOption2.setVisibility(View.GONE);
                    }

                    if (choiceList.get(1).isAnswer()) {
                        correctAnswer = "option2";
                    }
                    if (choiceList.get(1).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(1).getChoiceImageList().getMediaUri())) {
                        binding.ivOption2.downloadAndSetImage(choiceList.get(1).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption2.setDummyImage(R.drawable.dummy_dish);
                    }

                    if (choiceList.get(2).getText() != null) {
                        binding.tvOption3.setVisibility(View.VISIBLE);
                        binding.tvOption3.setText(choiceList.get(2).getText());
                    } else {
                        binding.tvOption3.setVisibility(View.GONE);
                    }

                    if (choiceList.get(2).isAnswer()) {
                        correctAnswer = "option3";
                    }
                    if (choiceList.get(2).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(2).getChoiceImageList().getMediaUri())) {
                        binding.ivOption3.downloadAndSetImage(choiceList.get(2).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption3.setDummyImage(R.drawable.dummy_dish);
                    }
                    binding.ivOption4.setVisibility(View.GONE);
                }
                else{
                    displaytextoptions(Question, choiceList);
                }

            } else if (choiceList.size() == 4) {
                if (choiceList.get(0).getChoiceImageList() != null) {
                    binding.lytOptions.setVisibility(View.VISIBLE);
                    lyt_text_options.setVisibility(View.GONE);

                    if (choiceList.get(0).getText() != null) {
                        binding.tvOption1.setVisibility(View.VISIBLE);
                        binding.tvOption1.setText(choiceList.get(0).getText());
                    } else {
                        binding.tvOption1.setVisibility(View.GONE);
                    }
                    binding.tvOption1.setText(choiceList.get(0).getText());

                    if (choiceList.get(0).isAnswer()) {
                        correctAnswer = "option1";
                    }
                    LogUtil.d(TAG, "****** SurveyFlowActivity Choice List: " + choiceList.toString());
                    if (choiceList.get(0).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(0).getChoiceImageList().getMediaUri())) {
                        binding.ivOption1.downloadAndSetImage(choiceList.get(0).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption1.setDummyImage(R.drawable.dummy_dish);
                    }

                    if (choiceList.get(1).getText() != null) {
                        binding.tvOption2.setVisibility(View.VISIBLE);
                        binding.tvOption2.setText(choiceList.get(1).getText());
                    } else {
                        binding.tvOption2.setVisibility(View.GONE);
                    }

                    if (choiceList.get(1).isAnswer()) {
                        correctAnswer = "option2";
                    }
                    if (choiceList.get(1).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(1).getChoiceImageList().getMediaUri())) {
                        binding.ivOption2.downloadAndSetImage(choiceList.get(1).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption2.setDummyImage(R.drawable.dummy_dish);
                    }

                    if (choiceList.get(2).getText() != null) {
                        binding.tvOption3.setVisibility(View.VISIBLE);
                        binding.tvOption3.setText(choiceList.get(2).getText());
                    } else {
                        binding.tvOption3.setVisibility(View.GONE);
                    }

                    if (choiceList.get(2).isAnswer()) {
                        correctAnswer = "option3";
                    }
                    if (choiceList.get(2).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(2).getChoiceImageList().getMediaUri())) {
                        binding.ivOption3.downloadAndSetImage(choiceList.get(2).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption3.setDummyImage(R.drawable.dummy_dish);
                    }

                    if (choiceList.get(3).getText() != null) {
                        binding.tvOption4.setVisibility(View.VISIBLE);
                        binding.tvOption4.setText(choiceList.get(3).getText());
                    } else {
                        binding.tvOption4.setVisibility(View.GONE);
                    }

                    if (choiceList.get(3).isAnswer()) {
                        correctAnswer = "option4";
                    }
                    if (choiceList.get(3).getChoiceImageList() != null && !TextUtils.isEmpty(choiceList.get(3).getChoiceImageList().getMediaUri())) {
                        binding.ivOption4.downloadAndSetImage(choiceList.get(3).getChoiceImageList().getMediaUri());
                    } else {
                        binding.ivOption4.setDummyImage(R.drawable.dummy_dish);
                    }

                }
                else{
                    displaytextoptions(Question, choiceList);
                }

            }
            // Listeners are set on every call, but setOnClickListener replaces the previous one,
            // so repeated calls do not stack handlers; all eight rows route to onImgSelected,
            // which tells them apart by view id.
            binding.rlvOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);

                }
            });
            binding.rlvOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);

                }
            });
            binding.rlvOption3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);

                }
            });
            binding.rlvOption4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);
                }
            });
            binding.lytTextOptions.rlvTextOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);

                }
            });
            binding.lytTextOptions.rlvTextOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);

                }
            });
            binding.lytTextOptions.rlvTextOption3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);
                }
            });
            binding.lytTextOptions.rlvTextOption4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImgSelected(v);

                }
            });

        } else {
            ToastUtils.getInstance(getApplicationContext()).showShortToast("Quiz Completed");
        }
    }

    /**
     * Set up views, like the progress bar and the other widgets.
     */
    private void setViews() {
        // Reads the launch extras, parses the questions and shows the first one, then wires Next,
        // Done, close and check-answer. It runs from onCreate and again from onNewIntent, so every
        // value it reads comes from the current intent.
        mLogger = AppEventsLogger.newLogger(this);
        String quizScreen = "Quiz Screen";
        mLogger.logEvent(quizScreen);
        UFSAcademyApplication application = (UFSAcademyApplication) getApplication();
        //Obtain the shared Application Tracker instance.
        mTracker = application.getDefaultTracker();
        Gson gson = AppUtils.getGson();
        mProductList = new ArrayList<>();
        // A missing extras bundle or missing "QuestionBundle" leaves questionBundle null; then no
        // question is loaded and the screen stays open showing only the header.
        Bundle questionBundle = null;
        if (getIntent().getExtras() != null) {
            questionBundle = getIntent().getExtras().getBundle("QuestionBundle");
        }
        if (questionBundle != null) {
            programId = questionBundle.getInt("ProgramId", -1);
            // The class id falls back to the one held by QuizDataRepository when the bundle lacks
            // QuizShotClassID.
            quizShotClassID = questionBundle.getInt("QuizShotClassID", QuizDataRepository.getInstance().getQuizClassID());
            // An empty or absent CourseName keeps the previous value, which is "" on a first run.
            if (!TextUtils.isEmpty(questionBundle.getString("CourseName"))) {
                courseName = questionBundle.getString("CourseName");
            }
            if (questionBundle.containsKey("genre_course")) {
                mGenreCourseName = questionBundle.getString("genre_course");
            }
            if (questionBundle.containsKey("profile_screen")) {
                isAssignCourse = questionBundle.getBoolean("profile_screen", false);
            }
            // These reads use defaults when keys are missing: false for completion, MIN_QUIZ_MARKS
            // for the score, and null for the list JSON and placeholder image.
            isCourseComplete = questionBundle.getBoolean("CourseIsCompleted", false);
            minPassScore = questionBundle.getInt("QuizMinScore", AppConstants.MIN_QUIZ_MARKS);
            questionset = questionBundle.getString("QuesionList", null);
            mCoursePlaceHolderImg = questionBundle.getString("placeholder_img", null);
            // Bundle returns null when this key is absent, which replaces the empty list created
            // above.
            mProductList = questionBundle.getParcelableArrayList("product_list_key");
            QuizDataRepository quizDataRepository = QuizDataRepository.getInstance();
            // Only a repository reporting the quiz as not assigned re-arms the one-time class
            // assignment done on the first checked answer.
            if (quizDataRepository != null && !quizDataRepository.isQuizAssignStatus()) {
                isQuizShotClassAssigned = false;
            }
            if (questionset != null) {
                // Gson needs this TypeToken subclass to keep the List<QuestionListSet> element
                // type at run time.
                Type typeProd = new TypeToken<List<QuestionListSet>>() {
                }.getType();
                questionListSetList = gson.fromJson(questionset, typeProd);
                // The progress maximum equals the question count, so full progress means every
                // question was answered.
                binding.progressBar.setMax(questionListSetList.size());
                // quesCount is 0 here because initView ran just before, so the first question is
                // shown.
                setQuestion(quesCount);
            } else {
                // Without a question list the quiz cannot run, so an error toast is shown and the
                // activity finishes.
                ToastUtils.getInstance(this).showShortToast(getString(R.string.service_error_failure_message));
                finish();
            }
            LogUtil.d("QUIZ_ACTIVITY", " MIN_SCORE: Q " + minPassScore);
        }
        if (mGenreCourseName != null)
            Analytics.trackEvents(this, "Quiz", "Start Quiz", mGenreCourseName, null);

        // Header example: a course name of Basics gives "Basics QUIZ"; with no name it reads "
        // QUIZ".
        String quizTitle = courseName + " QUIZ";
        binding.quizHeader.setText(quizTitle);
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is shown only after a wrong answer on a non-final question, where quesCount
                // was already advanced, so this shows the following question.
                resetDrawables();
                setQuestion(quesCount);

            }
        });
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting isQuizSubmitted here keeps onStop from reporting Stopped even if the
                // submission later fails.
                isQuizSubmitted = true;
                findTotalPercentage();
                // Without a class id nothing is submitted, no dialog appears and no result
                // callback follows; only the Completed tracking below runs.
                if (quizShotClassID != -1) {
                    assesmentDetail = new AssesmentDetail();
                    assesmentDetail.setClassId(quizShotClassID);
                    assesmentDetail.setScore(answerPercentage);
                    assesmentDetail.setTotalCorrectAnswers(correctAnswersCount);
                    // Done stays disabled until onQuizCompletionStatusFail or onResume enables it
                    // again, which blocks a second tap while the request is out.
                    binding.doneButton.setEnabled(false);
                    binding.checkAnwerBut.setVisibility(View.INVISIBLE);
                    trackAnalyticsEvent(quizShotClassID, answerPercentage, correctAnswersCount);
                    DialogUtil.showProgressDialog(QuizActivity.this, true);
                    // This activity is passed as the listener, so the result comes back through
                    // onQuizCompletionStatus or onQuizCompletionStatusFail.
                    SubmitQuizServiceModel.submitQuiz(QuizActivity.this, PreferenceUtil.getShotClassToken(QuizActivity.this), PreferenceUtil.getTenantSlugName(QuizActivity.this), assesmentDetail, QuizActivity.this);
                }
                trackUserActivityForQuiz("Completed");
            }
        });
        // Closing skips the quiz: it sends Skip Quiz events, opens CourseVideoActivity for the
        // same program and course name with a null image URL, and finishes this screen.
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.d("MIN_SCORE: ", "Q " + minPassScore);
                if (mGenreCourseName != null)
                    Analytics.trackEvents(QuizActivity.this, "Quiz", "Skip Quiz", mGenreCourseName, null);
                String label = "Course | " + courseName;
                Analytics.trackGoogleAnalyticsEvents(QuizActivity.this, "Skip Quiz", label, null);
                Bundle bundle = new Bundle();
                bundle.putInt("ProgramId", programId);
                bundle.putString("ImageUrl", null);
                bundle.putString("Course_Name", courseName);
                Intent intent = new Intent(QuizActivity.this, CourseVideoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        });


        // Scores the current pick: the flags are tested in order 1 to 4, the matching choice's
        // text becomes the tracked result, and the matching setDrawables method scores and marks
        // it. Hiding the button first means one tap scores one pick.
        binding.checkAnwerBut.setOnClickListener(v -> {
            binding.checkAnwerBut.setVisibility(View.GONE);

            String quesTextForTracking = binding.quizQuestionTv.getText().toString();
            String answerTextForTracking = null;
            String resultTextForTracking = null;
            if (option1Clicked) {
                resultTextForTracking = ((QuestionChoice) currentQuestionSet.getChoiceList().get(0)).getText();
                // Letters A to D label slots 1 to 4 and are used only for the no-text fallback,
                // e.g. "A (No Text)".
                answerTextForTracking = "A";
                if (TextUtils.isEmpty(resultTextForTracking)) {
                    //if text is blank or null while tracking selected option should go as No Text
                    resultTextForTracking = answerTextForTracking+" (No Text)";
                }

                // The flag passed in is true here, so the method's branch depends only on the
                // image-list test.
                setDrawables1(option1Clicked);

            } else if (option2Clicked) {
                resultTextForTracking = ((QuestionChoice) currentQuestionSet.getChoiceList().get(1)).getText();
                answerTextForTracking = "B";
                if (TextUtils.isEmpty(resultTextForTracking)) {
                    //if text is blank or null while tracking selected option should go as No Text
                    resultTextForTracking = answerTextForTracking+" (No Text)";

                }

                setDrawables2(option2Clicked);

            } else if (option3Clicked) {
                resultTextForTracking = ((QuestionChoice) currentQuestionSet.getChoiceList().get(2)).getText();
                answerTextForTracking = "C";
                if (TextUtils.isEmpty(resultTextForTracking)) {
                    //if text is blank or null while tracking selected option should go as No Text
                    resultTextForTracking = answerTextForTracking+" (No Text)";

                }
                setDrawables3(option3Clicked);

            } else if (option4Clicked) {
                resultTextForTracking = ((QuestionChoice) currentQuestionSet.getChoiceList().get(3)).getText();
                answerTextForTracking = "D";
                if (TextUtils.isEmpty(resultTextForTracking)) {
                    //if text is blank or null while tracking selected option should go as No Text
                    resultTextForTracking = answerTextForTracking+" (No Text)";

                }
                setDrawables4(option4Clicked);

            }
            answerQuizTracking(quesTextForTracking,resultTextForTracking);
            // Runs after every check, but assignQuizShotClassToUser acts only on the first call
            // after setViews re-armed it.
            assignQuizShotClassToUser();

        });
    }

    private void showCheckAnswerButton() {
        // The orange background replaces the gray disabled look that onNewIntent gives the button.
        binding.checkAnwerBut.setBackground(getDrawable(R.drawable.round_corner_orange_selector));
        binding.checkAnwerBut.setVisibility(View.VISIBLE);
    }

    /**
     * Method will tack Start Quiz user activities to GA
     */
    private void startQuizTracking() {
        // Called from onResume, so a Start Quiz event is sent on every resume, not only the first.
        String label = "Course | " + courseName;
        String action = "Start Quiz";
        Analytics.trackGoogleAnalyticsEvents(this, action, label, null);
    }

    /**
     * All three values are sent as strings under the Quiz event, e.g. class 12, 66.67 and 2 become
     * "12", "66.67" and "2".
     */
    private void trackAnalyticsEvent(int quizShotClassId, double answerPercentage, int correctAnswersCount) {
        Bundle bundle = new Bundle();
        bundle.putString("Class_Id", String.valueOf(quizShotClassId));
        bundle.putString("Answer_Percentage", String.valueOf(answerPercentage));
        bundle.putString("Correct_Answer_Count", String.valueOf(correctAnswersCount));
        Analytics.trackEvents(this, "Quiz", null, null, null, bundle);
    }

    /**
     * Reports the course as completed to user tracking.
     */
    private void trackUserActivitiesForCms() {
        // Reports a Course Completed activity for programId with the stored session id; it is
        // called from onQuizCompletionStatus when the status is true.
        UserTrackingRequestModel trackingRequestModel = new UserTrackingRequestModel();
        trackingRequestModel.setSessionId(PreferenceUtil.getUserSessionId(this));
        trackingRequestModel.setActivityName("Course");
        trackingRequestModel.setEventName("Completed");
        trackingRequestModel.setProgramId(programId);
        String data = "Completed Course" + programId;

        UserTracking.trackUserActivity(this, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), trackingRequestModel);
    }

    /**
     * Will call basic API details for user tracking.
     */
    private void trackUserActivityForQuiz(String eventName) {
        // Reports a Quiz activity with the given event name for both programId and
        // quizShotClassID; this class sends Started from onCreate, Completed from Done and Stopped
        // from onStop.
        UserTrackingRequestModel trackingRequestModel = new UserTrackingRequestModel();
        trackingRequestModel.setSessionId(PreferenceUtil.getUserSessionId(this));
        trackingRequestModel.setActivityName("Quiz");
        trackingRequestModel.setEventName(eventName);
        trackingRequestModel.setProgramId(programId);
        trackingRequestModel.setClassId(quizShotClassID);
        UserTracking.trackUserActivity(this, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), trackingRequestModel);
    }

    /**
     * True for 0 through size minus 1, e.g. a size of 3 accepts 0, 1 and 2 and rejects 3 and -1.
     */
    public boolean indexExists(List<?> list, int index) {
        return index >= 0 && index < list.size();
    }

    @Override
    public void navigateUserToPostQuiz(boolean isDecompleteAssign) {
        // Analytics read answerPercentage first, then the same values go to PostQuizActivity in a
        // bundle under the QuizToPostQuiz extra.
        sendStatusToAnalytics();
        Intent intent = new Intent(getApplicationContext(), PostQuizActivity.class);
        Bundle postQuizBundle = new Bundle();
        postQuizBundle.putString("CourseName", courseName);
        postQuizBundle.putString("GenreCourseName", mGenreCourseName);
        postQuizBundle.putDouble("Percentage", answerPercentage);
        postQuizBundle.putString("QuesionList", questionset);
        postQuizBundle.putInt("QuizMinScore", minPassScore);
        postQuizBundle.putInt("ProgramId", programId);
        postQuizBundle.putString("placeholder_img", mCoursePlaceHolderImg);
        // The cast holds for the list created in setViews and for the ArrayList that Bundle
        // returns.
        postQuizBundle.putParcelableArrayList("product_list_key", (ArrayList<? extends Parcelable>) mProductList);
        // Each call in this class passes false, so IsClose is false on the post-quiz screen.
        if (isDecompleteAssign) {
            postQuizBundle.putBoolean("IsClose", true);
        } else {
            postQuizBundle.putBoolean("IsClose", false);
        }
        intent.putExtra("QuizToPostQuiz", postQuizBundle);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; then every ObservableManager observer receives an
        // Intent with NAV_BACK_TO_HOME_PAGE=true.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.putExtra("NAV_BACK_TO_HOME_PAGE", true);
        ObservableManager.getInstance().notifyData(intent);
    }

    /**
     * Part of IOnQuizCompletionListner; this screen takes no action for it.
     */
    @Override
    public void onContinueNormalFlow() {

    }

    /**
     * Scores a pick of slot 1. The image branch runs only when quesCount names a question whose
     * first choice has an image list, matching setQuestion's layout choice; otherwise the text
     * rows get the feedback. A right pick counts and, on a non-final question, moves on after 1000
     * ms; a wrong pick shows red, marks the right slot green and shows Next or, on the last
     * question, Done.
     */
    private void setDrawables1(boolean flag) {


        if (flag && indexExists(questionListSetList, quesCount) &&
                indexExists(questionListSetList.get(quesCount).getChoiceList(), 0) &&
                ((QuestionChoice) questionListSetList.get(quesCount).getChoiceList().get(0)).getChoiceImageList() != null) {

            if (correctAnswer.equals("option1")) {
                binding.ivOption1.setBackground(getDrawable(R.drawable.img_checked_green));
                binding.checkOpt1.setVisibility(View.VISIBLE);
                // Counted once per question, since the check button is hidden before this runs.
                correctAnswersCount++;
                binding.ivOption1.setEnabled(false);
                binding.ivOption2.setBlurEffect(true);
                binding.ivOption2.setEnabled(false);
                binding.ivOption3.setBlurEffect(true);
                binding.ivOption3.setEnabled(false);
                binding.ivOption4.setBlurEffect(true);
                binding.rlvOption1.setEnabled(false);
                binding.rlvOption2.setEnabled(false);
                binding.rlvOption3.setEnabled(false);

                // Last-question test, e.g. 5 questions and quesCount 4 give 5 == 5, so Done
                // replaces Next and the progress reaches 5 of 5.
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    // quesCount advances inside the delayed task, so during that second the marks
                    // stay visible and quesCount still points at the answered question.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);
                // The picked slot turns red and is disabled, so it cannot be picked again on this
                // question.
                binding.ivOption1.setBackground(getDrawable(R.drawable.img_unchecked_red));
                binding.cancelOpt1.setVisibility(View.VISIBLE);
                binding.ivOption1.setEnabled(false);

                binding.rlvOption1.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    // A wrong answer advances quesCount at once; the Next button then calls
                    // setQuestion with this new value.
                    quesCount++;
                }
                // The correct slot is painted green while the other unpicked slots are blurred and
                // disabled, leaving the right answer in view.
                if (correctAnswer.equals("option2")) {
                    binding.lytTextOptions.rlvTextOption2.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.ivOption2.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption2.setEnabled(false);
                    binding.ivOption3.setBlurEffect(true);
                    binding.ivOption3.setEnabled(false);
                    binding.ivOption4.setBlurEffect(true);
                    binding.ivOption4.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                } else if (correctAnswer.equals("option3")) {
                    binding.lytTextOptions.rlvTextOption3.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.ivOption3.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption3.setEnabled(false);
                    binding.ivOption2.setBlurEffect(true);
                    binding.ivOption2.setEnabled(false);
                    binding.ivOption4.setBlurEffect(true);
                    binding.ivOption4.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);


                } else if (correctAnswer.equals("option4")) {
                    binding.lytTextOptions.rlvTextOption4.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.ivOption4.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption4.setEnabled(false);
                    binding.ivOption2.setBlurEffect(true);
                    binding.ivOption2.setEnabled(false);
                    binding.ivOption3.setBlurEffect(true);
                    binding.ivOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);


                }
            }
        } else {
            // Text feedback: a right pick swaps the oval for a check mark on a green border, a
            // wrong pick shows the cancel mark on a red border and outlines the correct row in
            // green.
            if (correctAnswer.equals("option1")) {
                binding.lytTextOptions.rlvTextOption1.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                binding.lytTextOptions.checkOpt1Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.checkOpt1Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                correctAnswersCount++;
                binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);

                } else {
                    // Same delayed advance as the image branch: the reset and the next question
                    // come 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);
                binding.lytTextOptions.rlvTextOption1.setBackground(getDrawable(R.drawable.rounded_rectangle_red_border));
                binding.lytTextOptions.cancelOpt1Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption1.setVisibility(View.GONE);
                binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);

                } else {
                    // As in the image branch, a wrong non-final answer shows Next and moves
                    // quesCount ahead immediately.
                    binding.nextButton.setVisibility(View.VISIBLE);
                    quesCount++;
                }

                if (correctAnswer.equals("option2")) {
                    binding.lytTextOptions.rlvTextOption2.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt2Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);

                } else if (correctAnswer.equals("option3")) {
                    binding.lytTextOptions.rlvTextOption3.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt3Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);


                } else if (correctAnswer.equals("option4")) {
                    binding.lytTextOptions.rlvTextOption4.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt4Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);


                }

            }
        }
        // After either layout's feedback the four image rows are left disabled; resetDrawables
        // enables them for the next question.
        binding.rlvOption1.setEnabled(false);
        binding.rlvOption2.setEnabled(false);
        binding.rlvOption3.setEnabled(false);
        binding.rlvOption4.setEnabled(false);

    }

    /**
     * Slot 2 version with the same scoring and advance rules. It reads
     * questionListSetList.get(quesCount) directly, so quesCount must still index the answered
     * question, which holds because quesCount only moves after this read.
     */
    private void setDrawables2(boolean flag) {

        if (flag && ((QuestionChoice) questionListSetList.get(quesCount).getChoiceList().get(0)).getChoiceImageList() != null) {

            if (correctAnswer.equals("option2")) {
                // answer is correct
                binding.ivOption2.setBackground(getDrawable(R.drawable.img_checked_green));
                binding.checkOpt2.setVisibility(View.VISIBLE);
                correctAnswersCount++;
                binding.ivOption1.setEnabled(false);
                binding.ivOption1.setBlurEffect(true);
                binding.ivOption3.setEnabled(false);
                binding.ivOption3.setBlurEffect(true);
                binding.ivOption4.setEnabled(false);
                binding.ivOption4.setBlurEffect(true);
                binding.rlvOption1.setEnabled(false);
                binding.rlvOption2.setEnabled(false); // the right pick is locked too, or it can be checked again
                binding.rlvOption3.setEnabled(false);
                binding.rlvOption4.setEnabled(false);

                // Example: with 3 questions, quesCount 2 is the last, so Done appears and the
                // status shows 3 of 3.
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);

                } else {
                    // The next question loads 1000 ms after a right answer, with quesCount raised
                    // inside the task.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);

                // The picked slot is marked red and disabled before the correct one is revealed
                // below.
                binding.ivOption2.setBackground(getDrawable(R.drawable.img_unchecked_red));
                binding.cancelOpt2.setVisibility(View.VISIBLE);
                binding.ivOption2.setEnabled(false);

                binding.rlvOption2.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);

                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    quesCount++;
                }

                // Slot 2 was wrong, so correctAnswer here can only name slot 1, 3 or 4, and the
                // branch that matches turns that slot green.
                if (correctAnswer.equals("option1")) {
                    binding.ivOption1.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption1.setEnabled(false);

                    binding.ivOption3.setBlurEffect(true);
                    binding.ivOption3.setEnabled(false);
                    binding.ivOption4.setBlurEffect(true);
                    binding.ivOption4.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption3.setEnabled(false);
                    binding.rlvOption4.setEnabled(false);


                } else if (correctAnswer.equals("option3")) {
                    binding.ivOption3.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption3.setEnabled(false);
                    binding.ivOption1.setBlurEffect(true);
                    binding.ivOption1.setEnabled(false);
                    binding.ivOption4.setBlurEffect(true);
                    binding.ivOption4.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption3.setEnabled(false);
                    binding.rlvOption4.setEnabled(false);

                } else if (correctAnswer.equals("option4")) {
                    binding.ivOption4.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption4.setEnabled(false);
                    binding.ivOption1.setBlurEffect(true);
                    binding.ivOption1.setEnabled(false);
                    binding.ivOption3.setBlurEffect(true);
                    binding.ivOption3.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption3.setEnabled(false);
                    binding.rlvOption4.setEnabled(false);


                }

            }
        } else {
            // Text layout for slot 2: green border and check mark on row 2, then all four rows
            // disabled.
            if (correctAnswer.equals("option2")) {
                binding.lytTextOptions.rlvTextOption2.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                binding.lytTextOptions.checkOpt2Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.checkOpt2Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                correctAnswersCount++;
                binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                binding.lytTextOptions.rlvTextOption2.setEnabled(false); // the right pick is locked too, or it can be checked again
                binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);

                binding.lytTextOptions.rlvTextOption2.setBackground(getDrawable(R.drawable.rounded_rectangle_red_border));
                binding.lytTextOptions.cancelOpt2Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption2.setVisibility(View.GONE);
                binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    // Next appears and quesCount advances, so the Next tap loads the following
                    // question.
                    binding.nextButton.setVisibility(View.VISIBLE);
                    quesCount++;
                }
                if (correctAnswer.equals("option1")) {
                    binding.lytTextOptions.rlvTextOption1.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt1Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);


                } else if (correctAnswer.equals("option3")) {
                    binding.lytTextOptions.rlvTextOption3.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt3Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);


                } else if (correctAnswer.equals("option4")) {
                    binding.lytTextOptions.rlvTextOption4.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt4Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);


                }

            }
        }
    }

    /**
     * Slot 3 version of the same scoring. The image test reads only the first choice of the
     * current question, so a question whose first choice has no image list uses the text rows even
     * if later choices carry images.
     */
    private void setDrawables3(boolean flag) {

        if (flag && ((QuestionChoice) questionListSetList.get(quesCount).getChoiceList().get(0)).getChoiceImageList() != null) {

            if (correctAnswer.equals("option3")) {
                // answer is correct
                binding.ivOption3.setBackground(getDrawable(R.drawable.img_checked_green));
                binding.checkOpt3.setVisibility(View.VISIBLE);
                correctAnswersCount++;
                binding.ivOption3.setEnabled(false);
                binding.ivOption1.setBlurEffect(true);
                binding.ivOption1.setEnabled(false);
                binding.ivOption2.setBlurEffect(true);
                binding.ivOption2.setEnabled(false);
                binding.ivOption4.setBlurEffect(true);
                binding.ivOption4.setEnabled(false);
                binding.rlvOption1.setEnabled(false);
                binding.rlvOption2.setEnabled(false);
                binding.rlvOption3.setEnabled(false);
                binding.rlvOption4.setEnabled(false);

                // Last-question check identical to slots 1 and 2: Done appears only when quesCount
                // + 1 equals the question count.
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);

                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);
                // The wrong pick in slot 3 turns red, shows its cancel icon and is disabled.
                binding.ivOption3.setBackground(getDrawable(R.drawable.img_unchecked_red));
                binding.cancelOpt3.setVisibility(View.VISIBLE);
                binding.ivOption3.setEnabled(false);
                binding.rlvOption3.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    quesCount++;
                }

                // With slot 3 wrong, correctAnswer can only name slot 1, 2 or 4, and each case
                // greens that slot and disables the remaining rows.
                if (correctAnswer.equals("option1")) {
                    binding.ivOption1.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption1.setEnabled(false);
                    binding.ivOption2.setBlurEffect(true);
                    binding.ivOption2.setEnabled(false);
                    binding.ivOption4.setBlurEffect(true);
                    binding.ivOption4.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption2.setEnabled(false);
                    binding.rlvOption4.setEnabled(false);

                } else if (correctAnswer.equals("option2")) {
                    binding.ivOption2.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption2.setEnabled(false);
                    binding.ivOption1.setBlurEffect(true);
                    binding.ivOption1.setEnabled(false);
                    binding.ivOption4.setBlurEffect(true);
                    binding.ivOption4.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption2.setEnabled(false);
                    binding.rlvOption4.setEnabled(false);


                } else if (correctAnswer.equals("option4")) {
                    binding.ivOption4.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption4.setEnabled(false);
                    binding.ivOption1.setBlurEffect(true);
                    binding.ivOption1.setEnabled(false);
                    binding.ivOption2.setBlurEffect(true);
                    binding.ivOption2.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption2.setEnabled(false);
                    binding.rlvOption4.setEnabled(false);

                }

            }
        } else {
            // Text layout for slot 3: a right pick gets the green border and check mark and every
            // row is locked.
            if (correctAnswer.equals("option3")) {
                binding.lytTextOptions.rlvTextOption3.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                binding.lytTextOptions.checkOpt3Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.checkOpt3Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                correctAnswersCount++;
                binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                binding.lytTextOptions.rlvTextOption4.setEnabled(false);

                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);

                // The wrong text row gets a red border and cancel icon, and its selected mark is
                // hidden.
                binding.lytTextOptions.rlvTextOption3.setBackground(getDrawable(R.drawable.rounded_rectangle_red_border));
                binding.lytTextOptions.cancelOpt3Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption3.setVisibility(View.GONE);
                binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    quesCount++;
                }

                if (correctAnswer.equals("option1")) {
                    binding.lytTextOptions.rlvTextOption1.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt1Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);


                } else if (correctAnswer.equals("option2")) {
                    binding.lytTextOptions.rlvTextOption2.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt2Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);

                } else if (correctAnswer.equals("option4")) {
                    binding.lytTextOptions.rlvTextOption4.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt4Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);


                }

            }
        }
    }

    /**
     * Slot 4 version of the same scoring and advancing rules, with the same direct read of the
     * current question.
     */
    private void setDrawables4(boolean flag) {
        if (flag && ((QuestionChoice) questionListSetList.get(quesCount).getChoiceList().get(0)).getChoiceImageList() != null) {

            if (correctAnswer.equals("option4")) {
                // answer is correct
                binding.ivOption4.setBackground(getDrawable(R.drawable.img_checked_green));
                binding.checkOpt4.setVisibility(View.VISIBLE);
                correctAnswersCount++;
                binding.ivOption4.setEnabled(false);
                binding.ivOption1.setBlurEffect(true);
                binding.ivOption1.setEnabled(false);
                binding.ivOption2.setBlurEffect(true);
                binding.ivOption2.setEnabled(false);
                binding.ivOption3.setBlurEffect(true);
                binding.ivOption3.setEnabled(false);
                binding.rlvOption1.setEnabled(false);
                binding.rlvOption2.setEnabled(false);
                binding.rlvOption3.setEnabled(false);
                binding.rlvOption4.setEnabled(false);

                // On the last question Done replaces Next; otherwise the delayed task below moves
                // to the next question.
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);

                // The wrong pick in slot 4 turns red and is disabled; the correct slot among 1 to
                // 3 is revealed below.
                binding.ivOption4.setBackground(getDrawable(R.drawable.img_unchecked_red));
                binding.cancelOpt4.setVisibility(View.VISIBLE);
                binding.ivOption4.setEnabled(false);
                binding.rlvOption4.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    quesCount++;
                }

                if (correctAnswer.equals("option1")) {
                    binding.ivOption1.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption1.setEnabled(false);

                    binding.ivOption2.setBlurEffect(true);
                    binding.ivOption2.setEnabled(false);
                    binding.ivOption3.setBlurEffect(true);
                    binding.ivOption3.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption2.setEnabled(false);
                    binding.rlvOption3.setEnabled(false);

                } else if (correctAnswer.equals("option2")) {
                    binding.ivOption2.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption2.setEnabled(false);

                    binding.ivOption1.setBlurEffect(true);
                    binding.ivOption1.setEnabled(false);
                    binding.ivOption3.setBlurEffect(true);
                    binding.ivOption3.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption2.setEnabled(false);
                    binding.rlvOption3.setEnabled(false);

                } else if (correctAnswer.equals("option3")) {
                    binding.ivOption3.setBackground(getDrawable(R.drawable.img_checked_green));
                    binding.ivOption3.setEnabled(false);
                    binding.ivOption1.setBlurEffect(true);
                    binding.ivOption1.setEnabled(false);

                    binding.ivOption2.setBlurEffect(true);
                    binding.ivOption2.setEnabled(false);
                    binding.rlvOption1.setEnabled(false);
                    binding.rlvOption2.setEnabled(false);
                    binding.rlvOption3.setEnabled(false);

                }


            }
        } else {
            // Text layout for slot 4: right pick gets the check mark and green border and locks
            // all four rows.
            if (correctAnswer.equals("option4")) {
                binding.lytTextOptions.rlvTextOption4.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                binding.lytTextOptions.checkOpt4Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                binding.lytTextOptions.checkOpt4Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                correctAnswersCount++;
                binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                binding.lytTextOptions.rlvTextOption3.setEnabled(false);

                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            resetDrawables();
                            setQuestion(++quesCount);
                        }

                    }, 1000);
                }
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", true);
            } else {
                sendSuccessOrFailureQuizToAnalytics("Answer Quiz SurveyFlowActivity", false);

                // Red border and cancel icon mark the wrong text row; the correct row is outlined
                // in green below.
                binding.lytTextOptions.rlvTextOption4.setBackground(getDrawable(R.drawable.rounded_rectangle_red_border));
                binding.lytTextOptions.cancelOpt4Text.setVisibility(View.VISIBLE);
                binding.lytTextOptions.selectedOption4.setVisibility(View.GONE);
                binding.lytTextOptions.rlvTextOption4.setEnabled(false);
                if (questionListSetList.size() == (quesCount + 1)) {
                    binding.nextButton.setVisibility(View.GONE);
                    binding.doneButton.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(quesCount + 1);
                    String quiz_update = getString(R.string.quiz_update, (quesCount + 1), questionListSetList.size());
                    binding.quizStatusTv.setText(quiz_update);
                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                    quesCount++;
                }

                if (correctAnswer.equals("option1")) {
                    binding.lytTextOptions.rlvTextOption1.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt1Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);


                } else if (correctAnswer.equals("option2")) {
                    binding.lytTextOptions.rlvTextOption2.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt2Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);


                } else if (correctAnswer.equals("option3")) {
                    binding.lytTextOptions.rlvTextOption3.setBackground(getDrawable(R.drawable.rounded_rectangle_green_border));
                    binding.lytTextOptions.checkOpt3Text.setImageDrawable(getDrawable(R.drawable.quiz_text_check));
                    binding.lytTextOptions.rlvTextOption3.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption1.setEnabled(false);
                    binding.lytTextOptions.rlvTextOption2.setEnabled(false);


                }


            }
        }
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before initView and setViews use it, and initView
        // must come before setViews so lyt_text_options and the counters are ready when the first
        // question is shown.
        binding = (LayoutQuizBinding) DataBindingUtil.setContentView(this, R.layout.layout_quiz);
        initView();
        setViews();
        trackUserActivityForQuiz("Started");
        // Registration comes last, after the screen is fully set up.
        registerObserver();
    }

    @Override
    protected void onDestroy() {
        // Removing the observer first means later broadcasts no longer reach this finishing
        // instance; clearing the static handler afterwards means other screens stop posting to it.
        ObservableManager.getInstance().deleteObserver(this);
        super.onDestroy();
        if (handlerQuizActivity != null) {
            handlerQuizActivity = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent); // setViews reads getIntent(): the retake's new extras, not the old ones
        // A retake restarts in place: counters and all marks are reset, setViews parses the new
        // extras and shows question 0, and the buttons below return to their start state.
        initView();
        resetDrawables();
        resetSelectedDrawable();
        setViews();
        binding.nextButton.setVisibility(View.GONE);
        binding.doneButton.setVisibility(View.GONE);
        // Redo Quiz is reported once per retake.
        handleAnalyticsEvent();
        // The check button is shown gray and disabled until a tap on a choice, where
        // showCheckAnswerButton turns it orange and enables it.
        binding.checkAnwerBut.setVisibility(View.VISIBLE);
        binding.checkAnwerBut.setBackground(getDrawable(R.drawable.rounded_corner_button_gray));
        binding.checkAnwerBut.setEnabled(false);

    }

    @Override
    public void onQuizCompletionStatus(Object className, boolean status) {
        // Receives the server's verdict. Status true runs the program-completion call, false the
        // failed-quiz assignment call, and each path hides the progress dialog and opens the
        // post-quiz screen once its call returns or is skipped.
        if (status) {
            // Course completion is reported to user tracking before any program call is made.
            trackUserActivitiesForCms();
            // If a check here fails, such as a missing token or
            // MainActivity.isCurrentCourseUnderPublishing, the program is not marked complete; the
            // dialog is hidden and the post-quiz screen opened directly.
            if (PreferenceUtil.getShotClassToken(this) != null && PreferenceUtil.getTenantSlugName(this) != null && programId != -1 && !MainActivity.isCurrentCourseUnderPublishing) {
                // On return the dialog closes, observers are told to update, and the post-quiz
                // screen opens.
                SubmitQuizServiceModel.completeProgramVideoSeriesService(this, PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), programId, result -> {
                    DialogUtil.hideProgressDialog();
                    notifyQuizPassToMyTeamScreen();
                    navigateUserToPostQuiz(false);
                });
            } else {
                DialogUtil.hideProgressDialog();
                navigateUserToPostQuiz(false);
            }
        }


        // assign program service is to be called on failed quiz
        else {
            // The failed-quiz path needs the stored token, the tenant slug and a program id;
            // without them it opens the post-quiz screen directly.
            if (PreferenceUtil.getShotClassToken(this) != null && PreferenceUtil.getTenantSlugName(this) != null && programId != -1) {
                SubmitQuizServiceModel.assignProgramForFailedQuizService(PreferenceUtil.getShotClassToken(this), PreferenceUtil.getTenantSlugName(this), programId, 5, result -> {
                    DialogUtil.hideProgressDialog();
                    navigateUserToPostQuiz(false);
                });
            } else {
                DialogUtil.hideProgressDialog();
                navigateUserToPostQuiz(false);
            }
        }
    }

    @Override
    public void onQuizCompletionStatusFail(Object className, boolean status) {
        // Only a false status is handled: the dialog closes, Done is enabled for another try and a
        // failure toast appears. The score state is kept, so a resubmit sends the same result.
        if (!status) {
            DialogUtil.hideProgressDialog();
            binding.doneButton.setEnabled(true);
            ToastUtils.getInstance(this).showShortToast(getString(R.string.quiz_submit_service_failure));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The static handler is rebuilt on every resume, so other screens always reach the current
        // instance; Done and Next are enabled again here too.
        initHandler();
        binding.doneButton.setEnabled(true);
        binding.nextButton.setEnabled(true);
        // [START set_current_screen]
        String quizScreen = "Quiz Screen";
        // Uses the tracker set in setViews, which onCreate always runs before the first onResume.
        mTracker.setScreenName(quizScreen);
        // Send a screen view.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // The same screen name is also reported to Firebase Analytics and through
        // Analytics.trackScreenName.
        Analytics.getFirebaseAnalytics(this).setCurrentScreen(this, quizScreen, null);
        Analytics.trackScreenName(this, quizScreen);
        startQuizTracking();
        // [END set_current_screen]


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving before Done reports Stopped; once Done was pressed nothing is sent.
        if (!isQuizSubmitted)
            trackUserActivityForQuiz("Stopped");
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only an Intent argument carrying destroy_quiz_screen finishes the screen; any other
        // argument is ignored.
        if (arg != null && arg instanceof Intent) {
            if (((Intent) arg).hasExtra("destroy_quiz_screen")) {
                finish();
            }
        }
    }
}
