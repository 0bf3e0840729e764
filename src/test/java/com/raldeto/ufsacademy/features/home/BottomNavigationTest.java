/*
 * Drives MainActivity's bottom navigation: it signs in, launches, taps each tab by its label, and
 * checks which fragment sits in the home container. It then presses back and checks that the
 * fragment and the selected bottom item both unwind in step. Each test gets a fresh AppHost in
 * setUp that tearDown closes, so no state carries from one test to the next.
 */
package com.raldeto.ufsacademy.features.home;

import static com.raldeto.ufsacademy.features.home.HomeSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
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

/** MainActivity's bottom navigation and its back handling. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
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
     * The fragment in the home container is the one each tab swaps in, so it shows which tab is
     * really open.
     */
    private Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container);
    }

    /**
     * This is the item the bottom bar marks as selected, which is checked apart from the fragment:
     * back must move the highlight as well as the content.
     */
    private int selected(MainActivity main) {
        return ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId();
    }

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

        // Back steps through tabs in the order they were visited, one per press, so from My
        // account it lands on My team.
        main.onBackPressed();
        host.settle();
        assertTrue(shown(main) instanceof MyTeamFragment);
        assertEquals(R.id.my_team, selected(main));
        // Two more presses pass back through Favourites to the Courses tab. One settle after both
        // lets the app handle the presses before the checks.
        main.onBackPressed();
        main.onBackPressed();
        host.settle();
        assertTrue(shown(main) instanceof CourseNewFragment);
        assertEquals(R.id.course, selected(main));

        // On the first tab, back does not close the activity at once. The first press only shows
        // the exit toast and leaves the activity running; a second press finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.back_press_exit_message), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
