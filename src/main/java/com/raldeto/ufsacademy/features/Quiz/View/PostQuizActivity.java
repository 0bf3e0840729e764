/*
 * Shows the post-quiz result as a dimmed, full-screen stack of swipeable cards, and routes the
 * user from there to home, a quiz retake, a course video, product pages or sharing. onCreate reads
 * the quiz outcome from the "QuizToPostQuiz" bundle and builds the card list for three cases:
 * closed, passed or failed. That list goes to PostQuizCardsAdapter, whose callbacks start the next
 * screens. Leaving through a course or through the last swipe finishes this screen and signals
 * QuizActivity through its static handler. Analytics calls go to Facebook, Google Analytics and
 * the app's Analytics helper.
 */
package com.raldeto.ufsacademy.features.Quiz.View;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.Quiz.IProductView;
import com.raldeto.ufsacademy.features.Quiz.MediaPlayerManager;
import com.raldeto.ufsacademy.features.Quiz.PostQuizCardsAdapter;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.checkout.TermsAndRewardsFAQActivity;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.coursevideo.pojomodel.RelatedVideoResponse;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.courses.CourseCodeAccessDialog;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.model.QuizCards;
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils;
import com.raldeto.ufsacademy.features.networkconnectivity.ObservableManager;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.productdetail.view.ProductDetail;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.MathUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import in.arjsna.swipecardlib.SwipeCardView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PostQuizActivity extends AppCompatActivity implements IProductView,SwipeCardView.OnCardFlingListener {

    SwipeCardView card_stack_view;
    ArrayList<QuizCards> quizCardsArrayList;
    Bitmap bitmap;
    PostQuizCardsAdapter postQuizCardsAdapter;
    PostQuizCardsAdapter.PostQuizCards postQuizCards;
    private double percentage;
    private String questionSet;
    private int programId;
    private boolean isClose = false;
    private int minPassScore;
    private String courseName;
    private String mGenreCourseName;
    /**
     * Extra key for MainActivity that asks it to open the team view; navToHomeScreen sets it for
     * users whose role id is 2.
     */
    public static final String BUNDLE_NAV_To_MY_TEAM = "NAVIGATE_MYTEAM_KEY";
    private AppEventsLogger mLogger;
    private Tracker mTracker;
    public static Bitmap blurredBitmap;
    private ProductDialogFragment mProductDialogFragment;
    /**
     * Products passed in under "product_list_key"; shown by the carousel card and indexed by
     * onPageSelected.
     */
    private List<ProductDetailModel> mProductListFromBundle;
    /**
     * Product opened by launchProductDetailActivity. It starts as the first product in the list
     * and then follows the carousel page.
     */
    private ProductDetailModel mCurrentSelectedProductModel;
    private String mCoursePlaceHolderImg;
    private CourseCodeAccessDialog courseCodeAccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_quiz);
        // Portrait is forced only below API level 26; on newer levels the requested orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mLogger = AppEventsLogger.newLogger(this);
        /*Track screen name in Facebook*/
        mLogger.logEvent("Post Quiz Screen");
        // Obtain the shared Tracker instance.
        UFSAcademyApplication application = (UFSAcademyApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // The window fills the screen with half-transparent black, so the previous screen shows
        // through dimmed behind the cards.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x7F000000));
        // Touches outside the window do not close it; the user must act on the cards.
        setFinishOnTouchOutside(false);
        // initView must come first: it creates the empty card list and finds the card view that
        // the code below uses.
        initView();

        // When the bundle is missing, the fields keep their defaults (percentage 0.00, isClose
        // false, no products), and the card list is still built from those defaults.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBundle("QuizToPostQuiz") != null) {
            Bundle bundle = getIntent().getExtras().getBundle("QuizToPostQuiz");
            if (bundle != null) {
                percentage = bundle.getDouble("Percentage");
                questionSet = bundle.getString("QuesionList");
                minPassScore = bundle.getInt("QuizMinScore");
                programId = bundle.getInt("ProgramId");
                isClose = bundle.getBoolean("IsClose");
                courseName = bundle.getString("CourseName");
                mGenreCourseName = bundle.getString("GenreCourseName");
                // The placeholder image defaults to null when the key is absent.
                mCoursePlaceHolderImg = bundle.getString("placeholder_img",null);
                if(bundle.containsKey("product_list_key")){
                    mProductListFromBundle = bundle.getParcelableArrayList("product_list_key");
                    // Only a non-empty list sets the initial selection, so the product stays null
                    // when no products were passed.
                    if(mProductListFromBundle != null && mProductListFromBundle.size() != 0){
                        mCurrentSelectedProductModel = mProductListFromBundle.get(0);
                    }
                }
            }
            LogUtil.d("MIN_SCORE: ","PQ "+minPassScore);
        }
        // Cards are built only after the bundle is read, because the choice of cards depends on
        // isClose, percentage and minPassScore.
        getQuizCardsData();
        postQuizCardsAdapter = new PostQuizCardsAdapter(this, quizCardsArrayList, programId,this,-1);
        card_stack_view.setAdapter(postQuizCardsAdapter);
        // All card buttons land in this listener. Each handler logs an analytics event before it
        // navigates.
        postQuizCardsAdapter.setOnPostQuizCardListner(new PostQuizCardsAdapter.PostQuizCards() {
            @Override
            public void gotoHome() {
                postQuizFacebookEvent(programId,"Home Button Clicked");
                launchHomeScreen();
            }

            @Override
            public void retakeQuiz(int programId) {
                postQuizFacebookEvent(programId,"Retake Quiz Button Clicked");
                LogUtil.d("MIN_SCORE: ","PQ "+minPassScore);
                Bundle bundle = new Bundle();
                bundle.putInt("ProgramId", programId);
                bundle.putString("QuesionList", questionSet);
                bundle.putInt("QuizMinScore",minPassScore);
                Intent i = new Intent(PostQuizActivity.this, QuizActivity.class);
                i.putExtra("QuestionBundle", bundle);
                // CLEAR_TOP with SINGLE_TOP reuses an existing QuizActivity in the back stack and
                // removes the activities above it, this one included, instead of stacking a new
                // quiz.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_SINGLE_TOP);/*Retake from Post-Quiz Screen*/
                startActivity(i);
            }

            @Override
            public void onCloseClick() {
                // Throwing the top card left removes it. When the adapter then reports it is
                // empty, onAdapterAboutToEmpty closes the screen.
                card_stack_view.throwLeft();
            }

            @Override
            public void takeSuggestedCourse(RelatedVideoResponse.Program program) {

                // Without a connection the tap is silently ignored.
                if (NetworkUtils.isNetworkConnected(PostQuizActivity.this)) {

                    String genreCourseName = Analytics.getGenreCourseLabel(program.getTopicName(),program.getProgramName());

                    postQuizFacebookEvent(programId,"Take Suggested Course Button Clicked",genreCourseName,program.getProgramName());
                    Bundle bundle = new Bundle();
                /*ProgramId is the program Id of the suggested program shown on the result screen*/
                    bundle.putInt("ProgramId", program.getProgramId());
                    bundle.putString("ImageUrl", null);
                    // Course_Name carries the name of the quiz's course, not the suggested
                    // program's name.
                    bundle.putString("Course_Name",courseName);
                    // A code is required only for a course locked by code that the user has
                    // neither unlocked nor completed and that is not a masterclass. Inside this
                    // branch isMasterClass() is false, so the dialog always gets false and
                    // "General".
                    if (program.isCourseLockedByCode()
                            && !program.isCourseUnlockedByUser()
                            && !program.isCompletedByUser()
                            && !program.isMasterClass()) {
                        courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(bundle.getInt("ProgramId"), "0",
                                program.isMasterClass(),
                                program.isMasterClass() ? "Masterclass" : "General", new CourseCodeAccessDialog.CorrectCodeEnteredListener() {

                                    @Override
                                    public void accessGranted(BaseResponseModel baseResponseModel) {
                                        // The server message is passed on as
                                        // pending_notification_msg so the video screen can show
                                        // it. The bundle is captured by this callback and changed
                                        // only once the code is accepted.
                                        bundle.putString("pending_notification_msg", baseResponseModel.getMessage());
                                        navigateToCourseVideoActivity(bundle);
                                        courseCodeAccessDialog.dismiss();
                                    }
                                });
                        // Until a correct code is entered, the user stays on this screen.
                        courseCodeAccessDialog.show(getSupportFragmentManager(), "dialog_course_access_by_code");
                    } else {
                        navigateToCourseVideoActivity(bundle);
                    }
                }

            }

            @Override
            public void watchCourseAgain(int programId) {
                if (NetworkUtils.isNetworkConnected(PostQuizActivity.this)) {
                    postQuizFacebookEvent(programId,"Watch Course Again Button Clicked",mGenreCourseName,courseName);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ProgramId", programId);
                    bundle.putString("ImageUrl", null);
                    // REWATCH_VIDEOS marks a replay of the course just finished. CLEAR_TOP brings
                    // back an existing CourseVideoActivity and removes the screens above it.
                    bundle.putBoolean("REWATCH_VIDEOS", true);
                    bundle.putString("Course_Name",courseName);
                    Intent intent = new Intent(PostQuizActivity.this, CourseVideoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finishCurrentActivityAndQuizActivity();
                }
            }

            @Override
            public void startTrainingCourse(AssignedTraining assignedTraining) {
                if(NetworkUtils.isNetworkConnected(PostQuizActivity.this)){
                    String genreCourseName = Analytics.getGenreCourseLabel(assignedTraining.topicName,assignedTraining.programName);
                    // This uses the same action name as a suggested course, but the logged id is
                    // the quiz's programId field, not the training's id.
                    postQuizFacebookEvent(programId,"Take Suggested Course Button Clicked",genreCourseName,assignedTraining.programName);
                    Bundle bundle = new Bundle();
                    bundle.putInt("ProgramId",assignedTraining.programId);
                    bundle.putString("ImageUrl", null);
                    // Same lock rule as for suggested programs. Unlike that path, no Course_Name
                    // is put in the bundle.
                    if (assignedTraining.isCourseLockedByCode
                            && !assignedTraining.isCourseUnlockedByUser
                            && !assignedTraining.isCompletedByUser
                            && !assignedTraining.isMasterClass) {
                        courseCodeAccessDialog = CourseCodeAccessDialog.newInstance(bundle.getInt("ProgramId"), "0",
                                assignedTraining.isMasterClass,
                                assignedTraining.isMasterClass ? "Masterclass" : "General", new CourseCodeAccessDialog.CorrectCodeEnteredListener() {

                                    @Override
                                    public void accessGranted(BaseResponseModel baseResponseModel) {
                                        bundle.putString("pending_notification_msg", baseResponseModel.getMessage());
                                        navigateToCourseVideoActivity(bundle);
                                        courseCodeAccessDialog.dismiss();
                                    }
                                });
                        courseCodeAccessDialog.show(getSupportFragmentManager(), "dialog_course_access_by_code");
                    } else {
                        navigateToCourseVideoActivity(bundle);
                    }
                }
            }
        });
        card_stack_view.setFlingListener(this);
        // Posting defers the pass or fail sound until the card view has been attached and
        // processed its layout. A closed quiz plays no sound.
        card_stack_view.post(new Runnable() {
            @Override
            public void run() {
                if (!isClose){
                    playAudioForPassOrFail();
                }
            }
        });
    }

    private void playAudioForPassOrFail(){
        // MathUtil.hasPassQuiz decides between the pass and fail sounds, the same test
        // getQuizCardsData uses to choose its cards.
        int audioResId = MathUtil.hasPassQuiz(percentage, minPassScore) ? R.raw.pass : R.raw.fail;
        MediaPlayerManager.getInstance().play(this, audioResId);
    }

    /*finishing current Activity and signalling the quiz screen through its handler*/
    private void finishCurrentActivityAndQuizActivity(){
        // The screen finishes first, and then message 0 goes to QuizActivity's static handler, if
        // one is set, so the quiz screen underneath can react. With no handler set, only this
        // screen closes.
        finish();
        if (QuizActivity.handlerQuizActivity != null){
            QuizActivity.handlerQuizActivity.sendEmptyMessage(0);
        }
    }

    // Creating event in facebook analytics event
    private void postQuizFacebookEvent(int programId,String actionName){
        /*Creating Facebook Event*/
        postQuizFacebookEvent(programId,actionName,null,null);
    }

    /**
     * Opens the course video screen with the given extras, then closes this screen and signals the
     * quiz screen. No intent flags are set here.
     */
    private void navigateToCourseVideoActivity(Bundle bundle){
            Intent intent = new Intent(this,CourseVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finishCurrentActivityAndQuizActivity();
    }

    @Override
    public void onPageSelected(int selectedIndex) {
        // Called as the product carousel pages; selectedIndex must lie within the product list.
        if (mProductListFromBundle != null && mProductListFromBundle.size() > 0) {
            mCurrentSelectedProductModel = mProductListFromBundle.get(selectedIndex);
        }
    }

    /**
     * Builds the card list after an order from this screen. Starting from the cleared list, the
     * result is [ORDER_SUCCESS with the order intent as its object, PRODUCT_CAROUSEL].
     */
    private ArrayList<QuizCards> getSuccessOrderListType(Intent orderData){
        if (this.quizCardsArrayList != null) {
            QuizCards quizCards = new QuizCards();
            quizCards.setVIEW_TYPE(ViewType.ORDER_SUCCESS);
            quizCards.setObject(orderData);
            this.quizCardsArrayList.add(0,quizCards);
        }
        addProductListType();
        return this.quizCardsArrayList;
    }

    private List<QuizCards> addProductListType() {
        /*adding Product Carousal Data*/
        QuizCards quizCards = new QuizCards();
        quizCards.setVIEW_TYPE(ViewType.PRODUCT_CAROUSEL);
        quizCards.setObject(mProductListFromBundle);
        // The carousel card is appended even when mProductListFromBundle is null; the card then
        // holds null as its object.
        this.quizCardsArrayList.add(quizCards);
        return this.quizCardsArrayList;
    }


    /*adding cards for closed, passed or failed quiz*/
    private void getQuizCardsData() {
        // Closed quiz: only suggested-course cards, read from the JSON saved in preferences, and
        // no result card.
        if (isClose) {
            String suggestedCourseData = PreferenceUtil.getSuggestedCourse(getApplicationContext());
            if (!TextUtils.isEmpty(suggestedCourseData)) {
                Type listType = new TypeToken<ArrayList<RelatedVideoResponse.Program>>() {
                }.getType();
                ArrayList<RelatedVideoResponse.Program> programArrayList = AppUtils.getGson().fromJson(suggestedCourseData, listType);
                if (programArrayList != null && programArrayList.size() > 0) {
                    int count = 0;
                    for (RelatedVideoResponse.Program programList : programArrayList) {
                        // count runs 0, 1, 2, so at most three suggested cards are added. The
                        // return ends the whole method, which is safe because nothing follows the
                        // loop.
                        if (count >= 3) {
                            return;
                        }
                        int color = getColorCode(count);
                        QuizCards quizCards = new QuizCards();
                        quizCards.setVIEW_TYPE(ViewType.SUGGESTED);
                        quizCards.setObject(programList);
                        quizCards.setColorCode(color);
                        count++;
                        quizCardsArrayList.add(quizCards);
                    }
                }
            }

        } else if (MathUtil.hasPassQuiz(percentage, minPassScore)) {
            LogUtil.d("MIN_SCORE: ", "PQ " + minPassScore);
            QuizCards quizCards = new QuizCards();
            quizCards.setVIEW_TYPE(ViewType.CONGRATS);
            quizCards.setPercentage(percentage);
            int color = getColorCode(0);
            quizCards.setColorCode(color);
            quizCardsArrayList.add(quizCards);
            checkForStartTraining();

            /*start suggested course*/
            String suggestedCourseData = PreferenceUtil.getSuggestedCourse(getApplicationContext());
            if (!TextUtils.isEmpty(suggestedCourseData)) {
                Type listType = new TypeToken<ArrayList<RelatedVideoResponse.Program>>() {
                }.getType();
                ArrayList<RelatedVideoResponse.Program> programArrayList = AppUtils.getGson().fromJson(suggestedCourseData, listType);
                if (programArrayList != null && programArrayList.size() > 0) {
                    int count = 1;
                    for (RelatedVideoResponse.Program programList : programArrayList) {
                        // count starts at 1 here because the CONGRATS card came first; values 1 to
                        // 3 give at most three cards. The return leaves getQuizCardsData, which is
                        // safe because this block is last.
                        if (count >= 4) {
                            return;
                        }
                        int color2 = getColorCode(count);
                        QuizCards quizCards2 = new QuizCards();
                        quizCards2.setVIEW_TYPE(ViewType.SUGGESTED);
                        quizCards2.setObject(programList);
                        quizCards2.setColorCode(color2);
                        count++;
                        quizCardsArrayList.add(quizCards2);
                    }
                }
            }
            /*end of suggested course*/

        } else if (!MathUtil.hasPassQuiz(percentage, minPassScore) && !isClose) {
            LogUtil.d("MIN_SCORE: ", "PQ " + minPassScore);

            QuizCards quizCards = new QuizCards();
            quizCards.setVIEW_TYPE(ViewType.FAILURE);
            int color = getColorCode(0);
            quizCards.setColorCode(color);
            quizCardsArrayList.add(quizCards);
            checkForStartTraining();
        }
    }

    private void checkForStartTraining() {
        // Training cards are added only for users whose role id is 2; all other users get none.
        if (PreferenceUtil.getRollId(this) != 2) {
            return;
        }

        String assignedTrainings = PreferenceUtil.getStartTrainingCourse(this);
        if (TextUtils.isEmpty(assignedTrainings) || quizCardsArrayList == null) {
            return;
        }
        int maxTrainingCards = 3;
        Type listType = new TypeToken<ArrayList<AssignedTraining>>() {
        }.getType();
        // Gson turns the stored JSON into AssignedTraining objects. A null or empty result adds
        // nothing.
        ArrayList<AssignedTraining> assignedTrainingArrayList = AppUtils.getGson().fromJson(assignedTrainings, listType);
        if (assignedTrainingArrayList != null && assignedTrainingArrayList.size() > 0) {
            int count = 1;
            for (AssignedTraining assignedTraining : assignedTrainingArrayList) {
                // count goes 1, 2, 3 before the limit of 4 stops it, so at most maxTrainingCards
                // (3) cards are added, after whatever cards are already in the list.
                if (count >= (maxTrainingCards + 1)) {
                    return;
                }
                int color = getColorCode(count);
                QuizCards quizCards = new QuizCards();
                quizCards.setVIEW_TYPE(ViewType.ASSIGNED_TRAININGS);
                quizCards.setObject(assignedTraining);
                quizCards.setColorCode(color);
                count++;
                quizCardsArrayList.add(quizCards);
            }
        }
    }

    private void initView() {
        // Resets the score before onCreate reads the bundle, so a missing bundle leaves the score
        // at 0.00.
        percentage = 0.00;
        card_stack_view = findViewById(R.id.card_stack_view);
        quizCardsArrayList = new ArrayList<>();
    }

    // Function to get color-code
    private int getColorCode(int position) {
        // A new Random is made on each call, and a random entry of the colorArrays resource is
        // returned; the result can differ between calls with the same argument.
        Random rnd = new Random();
        int[] colorArray = getResources().getIntArray(R.array.colorArrays);
        return colorArray[rnd.nextInt(colorArray.length)];
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent.getExtras() != null){
            // Reached when an order placed from this screen returns here. The stack is reset and
            // the cards are replaced by the order-success card and the product carousel.
            if(intent.hasExtra("sample_checkout_screen")){
                // restart comes before the list is cleared and refilled, so the card view starts
                // again from the first card once the adapter gets the new data.
                card_stack_view.restart();
                quizCardsArrayList.clear();
                // Ordered from Post quiz screen
                ArrayList<QuizCards> cardsList = getSuccessOrderListType(intent);
                postQuizCardsAdapter.setData(cardsList);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never simply pops this screen. It always broadcasts that the quiz screen should
        // close and home should reload, and then finishes.
        notifyObserver();
    }

    private boolean isNotifyObserverCalled = false;

    private void notifyObserver() {
        Intent intent = new Intent();
        // Observers get two flags: destroy_quiz_screen closes the quiz screen, and
        // NAV_BACK_TO_HOME_PAGE returns home.
        intent.putExtra("destroy_quiz_screen",true);
        intent.putExtra("NAV_BACK_TO_HOME_PAGE",true);
        ObservableManager.getInstance().notifyData(intent);
        isNotifyObserverCalled = true;
        // The top card is thrown left before finish, so the close shows as a swipe.
        card_stack_view.throwLeft();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The shared player is released with this screen, so the pass or fail sound stops when the
        // screen is destroyed.
        MediaPlayerManager.getInstance().releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onAdapterAboutToEmpty(int i) {
        // When the adapter reports no cards left, the user has swiped through every card. That
        // counts as going home: the event is logged, home is told to refresh and both quiz screens
        // close.
        if (i == 0) {
            postQuizFacebookEvent(programId,"Home Button Clicked");
            notifyHomeScreenForRefresh();
            finishCurrentActivityAndQuizActivity();
        }
    }

    /**
     * Unlike notifyObserver, this only asks for a home refresh and does not include
     * destroy_quiz_screen.
     */
    private void notifyHomeScreenForRefresh() {
        Intent intent = new Intent();
        intent.putExtra("NAV_BACK_TO_HOME_PAGE", true);
        ObservableManager.getInstance().notifyData(intent);
    }

    @Override
    public void onScroll(float v) {

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackScreenName(this, "Post Quiz Screen");//analytics event for screen name
    }

    @Override
    public void launchTermsAndRewardsFAQActivity() {
        Intent intent = new Intent(this, TermsAndRewardsFAQActivity.class);
        intent.putExtra("NavigationForUFSRewards",true);
        startActivity(intent);
        // The FAQ screen slides up while this screen stays still beneath it.
        overridePendingTransition(R.anim.slide_up, R.anim.activity_no_anim);
    }

    @Override
    public void launchProductDetailActivity() {
        Intent intent = new Intent(this, ProductDetail.class);
        // Sends whichever product the carousel last selected; it is null when no products were
        // passed in.
        intent.putExtra("product_detail", mCurrentSelectedProductModel);
        this.startActivity(intent);
    }

    @Override
    public void shareApplication() {

                Analytics.trackEvents(this, "Share App",
                        null,"quiz pass button",courseName);
        // Any failure to start the share intent, such as no app to handle it, is logged rather
        // than thrown, so the screen stays open.
        Intent sendIntent = DialogUtil.getShareAppIntent(getString(R.string.message_share_application));
        try {
            startActivity(sendIntent);
        } catch (Exception ex) {
            LogUtil.e(getClass().getName(), ex.getMessage());
        }
   }

   @Override
    public void onProductClick(List<ProductDetailModel> productDetailModelList, int pos) {

    }

    @Override
    public void navToHomeScreen() {
        // Users whose role id is 2 go to MainActivity with the team flag and this screen stays in
        // the stack. Everyone else goes through launchHomeScreen, which finishes this screen.
        if (PreferenceUtil.getRollId(this) != 2) {
            launchHomeScreen();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(PostQuizActivity.BUNDLE_NAV_To_MY_TEAM, "navigate_myteam");
            intent.putExtra("NAV_BACK_TO_HOME_PAGE",true);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        }
    }

    @Override
    public void onCloseProduct() {
        card_stack_view.throwLeft();
    }

    /**
     * Opens the home screen with the NAV_BACK_TO_HOME_PAGE flag and a fade, then finishes only
     * this activity; the quiz screen is not signalled here.
     */
    private void launchHomeScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("NAV_BACK_TO_HOME_PAGE", true);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        finish();
    }

    /**
     * One button action goes to three sinks: a Facebook event with the program id as a parameter,
     * a Google Analytics event in the "Post Quiz Screen" category, and the app's Analytics helper
     * with the genre and course names, which are null from the two-argument overload.
     */
    private void postQuizFacebookEvent(int programId, String actionName,
                                       String genreCourseName,String courseName){
        /*Creating Facebook Event*/
        Bundle params = new Bundle();
        params.putInt("Program Id", programId);
        mLogger.logEvent(actionName, params);

       /*Transfer event to GA*/
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Post Quiz Screen")
                .setAction(actionName)
                .setLabel(String.valueOf(programId))
                .build());
        /*creating Firebase events*/
        Bundle fbGaParam = new Bundle();
        fbGaParam.putInt("Program Id",programId);
        Analytics.trackEvents(this,"Post_Quiz_Event",
                actionName,genreCourseName,courseName,fbGaParam);
    }

    /**
     * The card exit callbacks do nothing; closing is driven by onAdapterAboutToEmpty and the
     * explicit throwLeft calls.
     */
    @Override
    public void onCardExitLeft(Object o) {

    }

    @Override
    public void onCardExitRight(Object o) {

    }

    @Override
    public void onCardExitBottom(Object o) {

    }

    @Override
    public void onCardExitTop(Object o) {

    }

    /**
     * SOURCE retention keeps this annotation for lint checks only; at runtime the card types are
     * plain ints given to QuizCards.setVIEW_TYPE.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ViewType.CONGRATS, ViewType.ASSIGNED_TRAININGS, ViewType.SUGGESTED,ViewType.ORDER_SUCCESS,
            ViewType.PRODUCT_CAROUSEL, ViewType.FAILURE, ViewType.TOTAL_VIEW_COUNT})
    public @interface ViewType {
        int CONGRATS = 0;
        int ASSIGNED_TRAININGS = 1;
        int SUGGESTED = 2;
        int FAILURE = 3;
        int PRODUCT_CAROUSEL = 4;
        int ORDER_SUCCESS = 5;
        // TOTAL_VIEW_COUNT is one past the highest type value (0 to 5), so it equals the number of
        // card types, six.
        int TOTAL_VIEW_COUNT = 6;
    }
}
