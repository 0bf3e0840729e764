/*
 * Robolectric tests of the in-app survey reached by its link. `openSurveyLink` seeds the chef's
 * completed programs, signs in and launches the app, then resolves a browsable link to the
 * activity that handles it and starts that activity. It returns the activity that is current once
 * work settles. The tests check the pop-up's yes, no and close paths against the surveys and the
 * user flags held in the backend state, and check that too few completed programs show nothing.
 */
package com.raldeto.ufsacademy.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.survey.view.InAppSurveyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app survey reached by its link: the pop-up, the rating, the two-step survey, closing. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * Created per test in setUp and closed in tearDown.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * The chef's live homeUsers entry in the backend state, so a change made here alters what the
     * backend later serves.
     */
    private JsonObject chef() {
        return host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com");
    }

    /** A signed-in chef who has finished five videos opens the survey link, as a browser hands it over. */
    private FragmentActivity openSurveyLink(String completedPrograms) {
        // Written before sign-in, so the app sees the given completed programs from its first
        // request.
        chef().add("completedPrograms", JsonParser.parseString(completedPrograms));
        host.signIn("chef@example.com");
        host.launch();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://survey-portal.example/takeSurvey"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Asks the package manager which activity handles the link, so the test reaches the one
        // the manifest declares rather than naming it.
        ResolveInfo handler = host.app().getPackageManager().resolveActivity(link, 0);
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, and the
        // explicit class routes the link to the resolved handler.
        host.app().startActivity(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The tests expect this to be MainActivity, with or without the pop-up over it.
        return (FragmentActivity) host.settle();
    }

    /**
     * The pop-up is detected by its fragment tag on the main activity.
     */
    private boolean popUpShown(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("in_app_survey_dialog") != null;
    }

    /**
     * Yes posts a rating of "5" with SurveyType "1001" for the chef, then shows the store rating
     * prompt.
     */
    @Test
    public void yesPostsTheRatingAndAsksForAStoreRating() {
        FragmentActivity main = openSurveyLink("[101, 102, 105]");
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(popUpShown(main));
        assertTrue(host.texts().contains("Are you happy with the app?"));

        AppHost.tap(host.dialog().findViewById(R.id.t_yes_btn));
        host.settle();

        JsonObject survey = host.backend.state.surveys.get(0);
        assertEquals("5", survey.get("Ratings").getAsString());
        assertEquals("1001", survey.get("SurveyType").getAsString());
        assertEquals("chef@example.com", survey.get("email").getAsString());
        assertTrue(host.texts().contains("Do you enjoy the app?"));
    }

    /**
     * No opens the survey activity. Two topics are chosen, one text is entered for each, and the
     * survey posts them as two QAModel entries in the order the topics were picked before it
     * returns to the same MainActivity with a completion dialog.
     */
    @Test
    public void noOpensTheSurveyWhichPostsATextForEachChosenTopic() {
        FragmentActivity main = openSurveyLink("[101, 102, 105]");
        AppHost.tap(host.dialog().findViewById(R.id.t_no_btn));
        Activity survey = host.settle();
        assertEquals(InAppSurveyActivity.class, survey.getClass());

        AppHost.tap(survey.findViewById(R.id.t_next_btn));
        host.settle();
        assertNotNull(((FragmentActivity) survey).getSupportFragmentManager().findFragmentByTag("survey_topics_fragment"));
        // Picks the first two topic layouts; the first of them maps to the "confusing to use"
        // question checked below.
        AppHost.tap(survey.findViewById(R.id.survey_layout_1));
        AppHost.tap(survey.findViewById(R.id.survey_layout_2));
        AppHost.tap(survey.findViewById(R.id.t_next_btn));
        host.settle();
        ((EditText) survey.findViewById(R.id.et_survey_detail)).setText("The menu is hard to find");
        // Next moves to the second chosen topic, whose text goes into the same EditText.
        AppHost.tap(survey.findViewById(R.id.t_next_btn));
        ((EditText) survey.findViewById(R.id.et_survey_detail)).setText("The video froze once");
        AppHost.tap(survey.findViewById(R.id.t_next_btn));
        // Once the survey finishes, settle returns the activity that is current again.
        Activity back = host.settle();

        // The pop-up's survey is rated as the one-topic survey is.
        assertEquals("4", host.backend.state.surveys.get(0).get("Ratings").getAsString());
        assertEquals("1", host.backend.state.surveys.get(0).get("SurveyType").getAsString());
        JsonArray answers = host.backend.state.surveys.get(0).getAsJsonArray("QAModel");
        assertEquals(2, answers.size());
        assertEquals(survey.getString(R.string.survey_app_confusing_to_use), answers.get(0).getAsJsonObject().get("Question").getAsString());
        assertEquals("The menu is hard to find", answers.get(0).getAsJsonObject().get("Answer").getAsString());
        assertEquals("The video froze once", answers.get(1).getAsJsonObject().get("Answer").getAsString());
        assertEquals(main, back);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("surveycompletiondialogfragment"));
    }

    /**
     * surveyEnabled is set to true first, so closing the pop-up must switch it to false without
     * posting any survey.
     */
    @Test
    public void closingThePopUpDisablesTheSurvey() {
        chef().addProperty("surveyEnabled", true);
        openSurveyLink("[101, 102, 105]");

        AppHost.tap(host.dialog().findViewById(R.id.iv_cancel));
        host.settle();

        assertFalse(chef().get("surveyEnabled").getAsBoolean());
        assertTrue(host.backend.state.surveys.isEmpty());
    }

    /**
     * With a single completed program, the app still asks the backend whether the survey is
     * enabled, but it shows neither the pop-up nor any dialog.
     */
    @Test
    public void surveyLinkBeforeFiveVideosShowsNothing() {
        FragmentActivity main = openSurveyLink("[105]");

        assertEquals(MainActivity.class, main.getClass());
        assertTrue(host.backend.log.contains("content.learning.example GET /Survey/IsSurveyEnabled"));
        assertFalse(popUpShown(main));
        assertNull(host.dialog());
    }
}
