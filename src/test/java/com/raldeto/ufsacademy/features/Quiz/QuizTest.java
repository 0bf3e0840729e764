/*
 * Runs the quiz screens through AppHost and the CourseScreen tap helpers: each test opens a course
 * from home, starts its quiz and answers by tapping option texts and the check button. What the
 * app sent is read back from host.backend.state (progress flags, quiz results, attempts, completed
 * programs). The ShadowMediaPlayer list gathered in setUp shows which sound played last.
 * Screenshots in target record each stage, and the last test starts the mastery challenge by
 * intent and follows its result cards into a course video.
 */
package com.raldeto.ufsacademy.features.Quiz;

import static com.raldeto.ufsacademy.features.coursevideo.CourseScreen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.Quiz.View.PostQuizActivity;
import com.raldeto.ufsacademy.features.Quiz.View.QuizActivity;
import com.raldeto.ufsacademy.features.coursevideo.CourseScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The quiz and its results, from a course's quiz as the app opens it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizTest {
    private AppHost host;
    /**
     * The media players the phone creates during the test; the last one's source resource tells
     * whether the pass sound or the fail sound played.
     */
    private java.util.List<org.robolectric.shadows.ShadowMediaPlayer> sounds;

    @Before
    public void setUp() {
        host = new AppHost();
        sounds = CourseScreen.phonePlaysSounds();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Returns the QuizActivity in front rather than starting a new one, so tests can look up its
     * views by id; the assertion stops the test early if Start quiz led anywhere else.
     */
    private QuizActivity openQuiz(String course) {
        CourseScreen.openFromHome(host, course);
        tap(host, "Start quiz");
        assertTrue(host.current() instanceof QuizActivity);
        return (QuizActivity) host.current();
    }

    /** Picks the option with this text and checks it. */
    private void answer(String option) {
        // The order matters: a pick alone only selects the option, and the check then either moves
        // to the next question or reveals the right answer.
        tap(host, option);
        tap(host, "Check answer");
    }

    @Test
    public void eachPickIsCheckedARightOneMovesOnAndAWrongOneShowsTheAnswer() throws Exception {
        QuizActivity quiz = openQuiz("Hollandaise without fear");
        // Before any pick, the first question, its four options and a zero progress line show, and
        // neither Next nor Done is offered yet.
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("What is clarified butter free of?", "Milk solids", "Salt", "Fat", "Colour", "0 of 3 questions answered")));
        assertFalse(host.texts().contains("Next") || host.texts().contains("Done"));
        assertQuestionAnswersAndProgressShowWhole(quiz);
        host.screenshot(new java.io.File("target/quiz-text-question.png"));
        // A pick that is not checked is not judged yet: the screen offers Check answer and stays
        // on the question.
        tap(host, "Fat");
        assertTrue(host.texts().contains("Check answer"));
        host.screenshot(new java.io.File("target/quiz-after-pick.png"));

        answer("Milk solids");
        assertTrue(host.texts().contains("Over what do you whisk a sabayon?"));
        // The next question starts in view, though the pick before it scrolled to its check button.
        assertQuestionAnswersAndProgressShowWhole(quiz);
        // After the first checked right answer, this quiz's entry under the user's videoProgress
        // in the backend state is flagged as assigned.
        JsonObject quizState = host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com")
                .getAsJsonObject("videoProgress").getAsJsonObject("1019");
        assertTrue(quizState.get("assigned").getAsBoolean());

        // A wrong check stays on the same question and swaps Check answer for Next. Option 1, the
        // pick, gets its cancel mark, and option 2 gets the green border of the right answer.
        answer("A flame");
        host.screenshot(new java.io.File("target/quiz-after-wrong.png"));
        assertTrue(host.texts().contains("Next"));
        assertFalse(host.texts().contains("Check answer"));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.cancel_opt1_text).getVisibility());
        assertEquals(R.drawable.rounded_rectangle_green_border,
                org.robolectric.Shadows.shadowOf(quiz.findViewById(R.id.rlv_text_option2).getBackground()).getCreatedFromResId());
        assertTrue(host.texts().contains("Over what do you whisk a sabayon?"));
        // After a wrong answer, Next is the only way on, and it leads to the third question.
        tap(host, "Next");
        assertTrue(host.texts().contains("Which acid finishes a hollandaise?"));
    }

    /** With four one-line text answers, nothing needs scrolling: the question, the last answer and the progress show whole. */
    private static void assertQuestionAnswersAndProgressShowWhole(QuizActivity quiz) {
        // For each view, it must be shown and its global visible rect must be as tall as the view
        // itself, so nothing is clipped by the screen edge or a scroll.
        for (int id : new int[]{R.id.quiz_question_tv, R.id.rlv_text_option4, R.id.quiz_status_tv}) {
            View v = quiz.findViewById(id);
            android.graphics.Rect r = new android.graphics.Rect();
            assertTrue(v.isShown() && v.getGlobalVisibleRect(r) && r.height() == v.getHeight());
        }
    }

    @Test
    public void aPickedPictureIsFramedAndTheCheckBlursTheOthersWhileAllStayDrawn() throws Exception {
        // This course's quiz has picture options, addressed by the iv_option ids below.
        QuizActivity quiz = openQuiz("Béchamel for a busy pass");
        assertTrue(host.texts().contains("Which pan scalds milk without catching?"));
        int[] pictures = {R.id.iv_option1, R.id.iv_option2, R.id.iv_option3, R.id.iv_option4};
        // The tap goes to option 2's container, not to its picture.
        AppHost.tap(quiz.findViewById(R.id.rlv_option2));
        host.settle();
        host.screenshot(new java.io.File("target/quiz-picture-picked.png"));
        android.graphics.drawable.Drawable[] before = new android.graphics.drawable.Drawable[4];
        // The drawables from before the check are kept so that later ones can be compared by
        // identity.
        for (int i = 0; i < 4; i++) before[i] = ((android.widget.ImageView) quiz.findViewById(pictures[i])).getDrawable();
        assertTrue(java.util.Arrays.stream(before).allMatch(java.util.Objects::nonNull));
        // The pick's frame shows around its picture, not behind it.
        View picked = quiz.findViewById(R.id.iv_option2);
        assertEquals(R.drawable.img_selected, org.robolectric.Shadows.shadowOf(picked.getBackground()).getCreatedFromResId());
        assertTrue(picked.getPaddingTop() > 0);

        // A right answer moves on after 1 s: its mark and the others' blur are read before that,
        // the clock held while the blurred pictures load.
        AppHost.tap(quiz.findViewById(R.id.check_anwer_but));
        boolean blurred = false;
        // Polls up to 200 times, 50 ms apart (about 10 s). Each round idles the main looper once
        // and gives background image loads time, without running the delayed move to the next
        // question.
        for (int tries = 0; tries < 200 && !blurred; tries++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            blurred = true;
            for (int i = 0; i < 4; i++) {
                android.graphics.drawable.Drawable now = ((android.widget.ImageView) quiz.findViewById(pictures[i])).getDrawable();
                // The test holds when every picture has a drawable, index 1 (the pick) still has
                // its own, and each other index has a new one. Because of &=, a single failing
                // picture keeps the round false.
                blurred &= now != null && (i == 1) == (now == before[i]);
            }
        }
        host.screenshot(new java.io.File("target/quiz-picture-checked.png"));
        assertTrue(blurred);
        // The check mark on option 2 shows that the pick was judged right.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.check_opt2).getVisibility());
        // This settle lets the held second pass, so the quiz moves on to the next question.
        host.settle();
        assertTrue(host.texts().contains("When is the milk ready?"));
    }

    @Test
    public void doneSubmitsTheScoreAPassCompletesTheCourseAndTheResultsCongratulate() {
        QuizActivity quiz = openQuiz("Hollandaise without fear");
        // Three right answers: each check moves straight on, so no Next taps are needed before
        // Done.
        answer("Milk solids");
        answer("Steam");
        answer("Lemon juice");
        // The right pick is locked: it can't be tapped again to check it a second time.
        assertFalse(quiz.findViewById(R.id.rlv_text_option2).isEnabled());
        assertFalse(host.texts().contains("Check answer"));
        tap(host, "Done");

        JsonObject result = host.backend.state.quizResults.get(0);
        // The first posted result: 3 of 3 correct gives a score of 100 and a pass, and 101 joins
        // the user's completedPrograms.
        assertEquals(100.0, result.get("Score").getAsDouble(), 0.001);
        assertEquals(3, result.get("TotalCorrectAnswers").getAsInt());
        assertTrue(result.get("passed").getAsBoolean());
        assertTrue(host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com")
                .getAsJsonArray("completedPrograms").contains(new com.google.gson.JsonPrimitive(101)));
        assertTrue(host.current() instanceof PostQuizActivity);
        assertTrue(host.texts().contains("100% complete"));
        // The last media player created is the one the results screen played, here the pass sound.
        assertEquals(R.raw.pass, sounds.get(sounds.size() - 1).getSourceResId());
    }

    @Test
    public void aScoreUnderTheMinimumFailsAndARetakeStartsFromItsNewExtras() {
        QuizActivity quiz = openQuiz("Hollandaise without fear");
        answer("Milk solids");
        // The second answer is wrong, so Next must be tapped before the third answer.
        answer("A flame");
        tap(host, "Next");
        answer("Lemon juice");
        tap(host, "Done");

        // 2 of 3 is 66.67%, under the course's 70: failed, and the course is not completed.
        JsonObject result = host.backend.state.quizResults.get(0);
        assertEquals(66.67, result.get("Score").getAsDouble(), 0.001);
        assertFalse(result.get("passed").getAsBoolean());
        assertFalse(host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com")
                .getAsJsonArray("completedPrograms").contains(new com.google.gson.JsonPrimitive(101)));
        assertTrue(host.current() instanceof PostQuizActivity);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Redo the quiz", "Rewatch the videos")));
        // A failed quiz ends on the fail sound.
        assertEquals(R.raw.fail, sounds.get(sounds.size() - 1).getSourceResId());

        // The retake goes back to the running quiz: it starts again at question 1 with a zero score,
        // and its Done posts the new score (the quiz class the course gave) and shows the result.
        tap(host, "Redo the quiz");
        // Identity with the earlier quiz object shows that the retake brings back the same
        // activity instance.
        assertTrue(host.current() == quiz);
        assertTrue(host.texts().contains("What is clarified butter free of?"));
        answer("Milk solids");
        answer("Steam");
        answer("Lemon juice");
        tap(host, "Done");
        // The retake's result is posted after the first one, so quizResults now holds two entries.
        assertEquals(2, host.backend.state.quizResults.size());
        assertEquals(100.0, host.backend.state.quizResults.get(1).get("Score").getAsDouble(), 0.001);
        assertTrue(host.current() instanceof PostQuizActivity);
        assertTrue(host.texts().contains("100% complete"));
    }

    @Test
    public void masteryChallengeAsksOneImageQuestionAgainstTheClockAndShowsTheResultCards() {
        // A course page keeps its related courses as the suggestions the result cards offer.
        CourseScreen.openFromHome(host, "Hollandaise without fear").onBackPressed();
        host.settle();
        // Nothing in the app starts the challenge: it is started here as a launcher would.
        host.app().startActivity(new android.content.Intent(host.app(),
                com.raldeto.ufsacademy.features.MasteryChallenge.views.MasteryChallengeActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.texts().contains("Which of these is a clarified butter?"));
        // Read right after settle, the timer must show whole seconds with an s suffix and already
        // be below 15.
        String left = ((android.widget.TextView) host.current().findViewById(R.id.timer_count)).getText().toString();
        assertTrue(left, left.matches("\\d+s") && Integer.parseInt(left.replace("s", "")) < 15);

        // A tap on the picture alone submits the answer: there is no check button in the
        // challenge.
        AppHost.tap(host.current().findViewById(R.id.iv_option1));
        host.settle();
        // The attempt records the correctness twice, as the string true and as a boolean.
        JsonObject attempt = host.backend.state.quizAttempts.get(0);
        assertEquals("true", attempt.get("IsUserSelectedCorrectAnswer").getAsString());
        assertTrue(attempt.get("correct").getAsBoolean());
        assertTrue(host.current() instanceof com.raldeto.ufsacademy.features.MasteryChallenge.views.PostMasteryChallengeActivity);
        assertTrue(host.texts().containsAll(java.util.Arrays.asList("Hollandaise without fear", "Take the course")));

        // Under the congratulation, the course page's first suggestion: its card opens it.
        AppHost.tap(host.current().findViewById(R.id.close));
        host.settle();
        assertTrue(host.texts().contains("Velouté and its children"));
        tap(host, "Start course");
        assertTrue(host.current() instanceof com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity);
        assertTrue(host.texts().contains("1. A blond roux"));
    }
}
