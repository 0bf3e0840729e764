/*
 * Robolectric tests of MainActivity's bottom navigation, driven through an AppHost that each test
 * gets fresh and closes afterwards. Each test signs a user in, launches the app, taps tabs by
 * label through HomeSteps, and lets `settle` run pending work before anything is read. The first
 * test checks which fragment fills the home container and which navigation item is checked as back
 * walks through the visited tabs, then checks that two more backs exit. The second test checks
 * that the account tab's "Other trainings" row fetches each further page only once.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.addTopic;
import static com.raldeto.ufsacademy.features.home.HomeSteps.find;
import static com.raldeto.ufsacademy.features.home.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.home.courses.CourseNewFragment;
import com.raldeto.ufsacademy.features.home.favourites.view.MyFavouritesBase;
import com.raldeto.ufsacademy.features.home.myaccount.MyAccountProfileFragment;
import com.raldeto.ufsacademy.features.home.myteam.MyTeamFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** MainActivity's bottom navigation and its back handling. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
    /**
     * Built anew in setUp and closed in tearDown, so no backend state or activity carries over
     * from one test to the next.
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
     * Returns whatever fragment currently occupies the home container, or null if none has been
     * added yet.
     */
    private Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container);
    }

    /**
     * Returns the menu id of the checked bottom navigation item, which the test compares with ids
     * such as R.id.my_team and R.id.course.
     */
    private int selected(MainActivity main) {
        return ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId();
    }

    /**
     * Visits Home, Favourites, My team and My account in that order, so each back press should
     * step one tab back along that path and move the checked item with it.
     */
    @Test
    public void tabsSwapTheirFragmentsBackReturnsThroughThemAndTwiceMoreExits() {
        host.signIn("chef@example.com");
        MainActivity main = (MainActivity) host.launch();
        assertTrue(shown(main) instanceof CourseNewFragment);

        tap(host, "Favourites");
        assertTrue(shown(main) instanceof MyFavouritesBase);
        tap(host, "My team");
        assertTrue(shown(main) instanceof MyTeamFragment);
        tap(host, "My account");
        assertTrue(shown(main) instanceof MyAccountProfileFragment);

        // Back from My account must land on My team, and settle lets the fragment transaction run
        // before the container is read.
        main.onBackPressed();
        host.settle();
        assertTrue(shown(main) instanceof MyTeamFragment);
        assertEquals(R.id.my_team, selected(main));
        // The two backs pass through Favourites to Home; a single settle afterwards is enough
        // because only the final state is asserted.
        main.onBackPressed();
        main.onBackPressed();
        host.settle();
        assertTrue(shown(main) instanceof CourseNewFragment);
        assertEquals(R.id.course, selected(main));

        // On the home tab the first back only shows the exit toast and leaves the activity
        // running, while a second back finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.back_press_exit_message), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The row's trainings by position, read while scrolling it from its start to its end. */
    private static List<String> trainings(RecyclerView row) {
        // Keyed by adapter position, so a card read at several scroll steps is stored once, and
        // the values come out in position order.
        Map<Integer, String> names = new TreeMap<>();
        // Scrolling far to the left brings the row to its start, because RecyclerView stops at its
        // first item.
        row.scrollBy(-10_000, 0);
        while (true) {
            for (int i = 0; i < row.getChildCount(); i++) {
                View card = row.getChildAt(i);
                names.put(row.getChildAdapterPosition(card), ((TextView) card.findViewById(R.id.course_name_txt)).getText().toString());
            }
            // Once the row cannot scroll further right, every card has been attached at some step
            // and the names are returned.
            if (!row.canScrollHorizontally(1)) return new ArrayList<>(names.values());
            // Moves right in 200-pixel steps and reads the newly attached cards on the next pass
            // of the loop.
            row.scrollBy(200, 0);
        }
    }

    /**
     * Eleven started trainings arrive in pages of five. The row is made to reach its end twice
     * before the second page has been delivered, and it must still end with exactly ten distinct
     * names; a repeated request for the same page would show up as extra or duplicated names.
     */
    @Test
    public void otherTrainingsReachedTwiceAtTheirEndLoadTheNextPageOnce() {
        // Eleven trainings nobody assigned to the junior: pages of 5, 5 and 1.
        for (int i = 1; i <= 3; i++) addTopic(host, 90 + i, "Extra " + i, 900 + i, "Extra course " + i);
        // Gives the junior a homeUsers entry whose startedPrograms is a JSON array of eleven
        // program ids.
        host.backend.state.object("homeUsers").add("junior@example.com",
                JsonParser.parseString("{\"startedPrograms\": [103, 104, 105, 106, 201, 202, 203, 301, 901, 902, 903]}"));
        // Gives the lead account a subscription that runs until three months from today.
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().plusMonths(3));
        host.signIn("junior@example.com");
        host.launch();
        tap(host, "My account");
        // The row is found through the parent of the "Other trainings" header, which holds both
        // the header and its RecyclerView.
        RecyclerView row = ((View) find(host, "Other trainings").getParent()).findViewById(R.id.horizontal_recyler_view_id);

        // The end is reached, left a little and reached again before the next page comes back.
        row.scrollBy(10_000, 0);
        // Leaving the end by 10 pixels and returning reaches it a second time, and settle only
        // afterwards lets the page response arrive.
        row.scrollBy(-10, 0);
        row.scrollBy(10, 0);
        host.settle();

        List<String> names = trainings(row);
        // Passing the list as the message prints the names that were read whenever a count check
        // fails.
        assertEquals(names.toString(), 10, names.size());
        assertEquals(names.toString(), 10, new HashSet<>(names).size());
    }
}
