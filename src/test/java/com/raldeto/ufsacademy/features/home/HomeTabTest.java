/*
 * Robolectric tests of the home tab for signed-in users, checked mostly through the order of texts
 * returned by `host.texts()`. The default 3000dp-tall screen lets most rows lay out without
 * scrolling, while one test overrides it to force paging. Before each launch, `addTopic` and
 * direct edits to `host.backend.state` seed topics, users, subscriptions and assignments. The
 * tests cover row order, the assigned and trending rows, next-page loading for the topic list and
 * topic rows, and the access-code dialog for a locked course, including an expired token and an
 * activity recreation.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.addTopic;
import static com.raldeto.ufsacademy.features.home.HomeSteps.find;
import static com.raldeto.ufsacademy.features.home.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home tab (CourseNewFragment) of a signed-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeTabTest {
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
     * The two added topics make four topic rows, so the master class row is expected after "Umami
     * without meat", the last course of the fourth row.
     */
    @Test
    public void headChefSeesProfileTopicsStartedTrainingAndMasterClass() {
        // The master class row goes after the fourth topic row.
        addTopic(host, 3, "Baking", 401, "Laminated doughs");
        addTopic(host, 4, "Plant-based", 501, "Umami without meat");
        host.signIn("chef@example.com");

        host.launch();

        // The started-course row's header text; the first card title that follows it is the
        // started course.
        String header = host.app().getString(R.string.course_resume_videos_header);
        // On a busy machine the rows come in late: waits for the started course and the last row.
        for (int i = 0; i < 30 && !(host.texts().contains("Plating with a star chef") && host.texts().contains(header)
                && "Béchamel for a busy pass".equals(host.texts().get(host.texts().indexOf(header) + 1))); i++) host.settle();
        // The wait above stops after 30 settles, so if the rows never arrive, the assertions below
        // fail with the texts that were shown.
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains("80%"));
        // Index of the started row's header; the text at started + 1 is its first card's title.
        int started = texts.indexOf(header);
        assertEquals("Béchamel for a busy pass", texts.get(started + 1));
        // The started course's card has room for its texts under the picture.
        assertTrue(find(host, "5 minutes left").getGlobalVisibleRect(new Rect()));
        assertTrue(texts.containsAll(List.of("Sauces", "Hollandaise without fear", "Kitchen management", "Costing a menu",
                "Baking", "Laminated doughs", "Plant-based", "Umami without meat", "Plating with a star chef")));
        assertTrue(texts.indexOf("Plating with a star chef") > texts.indexOf("Umami without meat"));
        // The video count under a two-line title ("Hollandaise without fear") shows whole.
        TextView count = (TextView) find(host, "2 videos");
        // The text layout's height plus top and bottom padding fits inside the view's height only
        // when no line is cut off.
        assertTrue(count.getLayout().getHeight() + count.getTotalPaddingTop() + count.getTotalPaddingBottom() <= count.getHeight());
    }

    /**
     * The shorter 800dp screen forces the list to scroll, so later topic pages load only after the
     * list reaches its end.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void masterClassRowFollowsTheFourthTopicRowOfALaterPageAndPagesToItsEnd() {
        // Topics come four a page. "Knife work" holds only a master class, so it has no row and the
        // fourth topic row comes on the second page, with a fifth after it.
        addTopic(host, 3, "Baking", 401, "Laminated doughs");
        addTopic(host, 6, "Knife work", 302, "Knife skills with a star chef");
        // Flags the last entry in the programs array as a master class, which the comment above
        // expects to be the "Knife work" course.
        host.backend.state.array("programs").get(host.backend.state.array("programs").size() - 1).getAsJsonObject()
                .addProperty("masterClass", true);
        addTopic(host, 4, "Plant-based", 501, "Umami without meat");
        addTopic(host, 5, "Pastry", 601, "Choux for a crowd");
        host.signIn("chef@example.com");
        host.launch();
        // The home tab's vertical list of rows, which is scrolled to trigger paging.
        RecyclerView list = host.current().findViewById(R.id.course_recy_view);

        // Each scroll to the bottom followed by a settle lets one further page of topics load and
        // bind, and two rounds bring in the second page.
        for (int i = 0; i < 2; i++) {
            list.scrollBy(0, 10_000);
            host.settle();
        }

        List<String> texts = host.texts();
        // The master class row must be present and come before the fifth topic's course, "Choux
        // for a crowd".
        assertTrue(texts.toString(), texts.contains("Plating with a star chef")
                && texts.indexOf("Plating with a star chef") < texts.indexOf("Choux for a crowd"));
        // Paged to its last master class, the row asks for more; none come, and the progress goes.
        android.view.View pager = find(host, "Plating with a star chef");
        while (!(pager instanceof ViewPager)) pager = (android.view.View) pager.getParent();
        ((ViewPager) pager).setCurrentItem(1);
        // Moving to page 1 makes the row ask for more; with nothing returned, no progress dialog
        // may remain once work settles.
        host.settle();
        assertNull(host.dialog());
    }

    /**
     * Gives the junior no startedPrograms of his own beyond one course, so the "Assigned" label
     * must appear only on the two courses assigned to him.
     */
    @Test
    public void juniorChefSeesTrainingsAssignedToHim() {
        // The content's team assignments give the junior chef two sauce courses; he started another.
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().plusMonths(3));
        // Here startedPrograms is an object that maps a program id to a time string, not the array
        // used elsewhere.
        host.backend.state.object("homeUsers").add("junior@example.com", JsonParser.parseString("{\"startedPrograms\": {\"202\": \"00:01:00\"}}"));
        host.signIn("junior@example.com");

        host.launch();

        String assigned = host.app().getString(R.string.assigned);
        // Waits for the started course in its topic and in the started row.
        for (int i = 0; i < 10 && java.util.Collections.frequency(host.texts(), "Cutting kitchen waste") < 2; i++) host.settle();
        // Read after waiting up to ten settles for the started course to appear twice, once in its
        // topic and once in the started row.
        List<String> texts = host.texts();
        // "Assigned" (above a card's title) on the two assigned courses in their row and topic, not on the started one.
        assertEquals(texts.toString(), 4, java.util.Collections.frequency(texts, assigned));
        // Every "Assigned" label must be followed directly by one of the two assigned titles; the
        // label always comes before its title, so i + 1 stays in range.
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).equals(assigned)) assertTrue(texts.toString(), texts.get(i + 1).matches("Hollandaise.*|Velouté.*"));
        }
        // The "trainings for you" row's texts run from its header up to the "Sauces" topic header.
        List<String> row = texts.subList(texts.indexOf(host.app().getString(R.string.trainings_for_you)), texts.indexOf("Sauces"));
        assertTrue(texts.toString(), row.containsAll(List.of("Hollandaise without fear", "Velouté and its children")));
        assertFalse(row.contains("Béchamel for a busy pass"));
        // When assignments exist, the trending row does not appear at all.
        assertFalse(texts.contains(host.app().getString(R.string.trending_trainings)));
        // The row's video count under a two-line title shows whole.
        TextView title = (TextView) find(host, "Velouté and its children");
        // The video count is a sibling of the title inside the same card.
        TextView count = ((android.view.View) title.getParent()).findViewById(R.id.t_assign_train_video_count);
        assertTrue(count.getLayout().getHeight() + count.getTotalPaddingTop() + count.getTotalPaddingBottom() <= count.getHeight());
    }

    /**
     * With every assignment cleared, the junior gets the trending row in place of the assigned
     * one.
     */
    @Test
    public void juniorChefWithoutAssignmentsSeesTrendingTrainings() {
        host.backend.state.assignments.clear();
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().plusMonths(3));
        host.signIn("junior@example.com");

        host.launch();

        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.contains(host.app().getString(R.string.trending_trainings)));
        List<String> row = texts.subList(texts.indexOf(host.app().getString(R.string.trending_trainings)), texts.indexOf("Sauces"));
        // The stand-in's trending order: the programs other users have started or finished first.
        assertTrue(texts.toString(), row.indexOf("Béchamel for a busy pass") < row.indexOf("Hollandaise without fear"));
        // The trending row also lists a course that nobody has started.
        assertTrue(row.contains("Tomato sauce five ways"));
    }

    /**
     * The Sauces row starts with five items, and two scroll-to-end and settle rounds must bring in
     * a later page holding "Pan sauces in two minutes".
     */
    @Test
    public void topicRowLoadsItsNextPageAtItsEnd() {
        host.signIn("chef@example.com");
        host.launch();
        // The header's grandparent is the row container that also holds the horizontal
        // RecyclerView.
        RecyclerView sauces = (RecyclerView) ((android.view.View) find(host, "Sauces").getParent().getParent())
                .findViewById(R.id.recycler_horizontal_view);
        assertEquals(5, sauces.getAdapter().getItemCount());

        sauces.scrollBy(10_000, 0);
        host.settle();
        sauces.scrollBy(10_000, 0);
        host.settle();

        assertTrue(host.texts().contains("Pan sauces in two minutes"));
    }

    /**
     * A wrong code leaves the dialog open with an error hint and records nothing. The right code,
     * given in lower case, opens the course and stores its id in unlockedPrograms.
     */
    @Test
    public void lockedCourseAsksForItsCodeAndOpensOnceTheRightOneIsGiven() {
        host.signIn("chef@example.com");
        host.launch();

        tap(host, "The allergen audit");
        TextInputLayout hint = host.dialog().findViewById(R.id.crs_acs_code_tit);
        android.widget.TextView code = host.dialog().findViewById(R.id.crs_acs_code_et);
        assertTrue(host.texts().contains("Fourteen allergens, one checklist"));
        code.setText("WRONG1");
        tap(host, "Unlock");

        assertEquals("This code is not valid for this course", String.valueOf(hint.getHint()));
        assertFalse(host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com").has("unlockedPrograms"));

        code.setText("safe42");
        tap(host, "Unlock");

        Activity course = host.current();
        assertEquals(CourseVideoActivity.class, course.getClass());
        // getIntExtra returns the default 0 if no ProgramId was passed, so 203 proves the intent
        // carries the locked course's id.
        assertEquals(203, course.getIntent().getIntExtra("ProgramId", 0));
        assertEquals("[203]", host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com")
                .get("unlockedPrograms").toString());
    }

    /**
     * Clearing academyTokens once the dialog is open makes the unlock request meet a token that is
     * no longer valid; the course must still open after it is renewed.
     */
    @Test
    public void rightCodeOpensTheCourseOnceAnExpiredTokenIsRenewed() {
        host.signIn("chef@example.com");
        host.launch();
        tap(host, "The allergen audit");
        host.backend.state.academyTokens.clear();

        ((android.widget.TextView) host.dialog().findViewById(R.id.crs_acs_code_et)).setText("safe42");
        tap(host, "Unlock");

        assertEquals(CourseVideoActivity.class, host.current().getClass());
    }

    /**
     * Recreating the activity drops the open dialog, so the course has to be tapped again before
     * the code can be entered.
     */
    @Test
    public void codeAskedBeforeThePhoneIsTurnedIsAskedAgainAfter() {
        host.signIn("chef@example.com");
        host.launch();
        tap(host, "The allergen audit");

        host.recreate();
        assertNull(host.dialog());
        tap(host, "The allergen audit");
        ((android.widget.TextView) host.dialog().findViewById(R.id.crs_acs_code_et)).setText("safe42");
        tap(host, "Unlock");

        assertEquals(CourseVideoActivity.class, host.current().getClass());
    }
}
