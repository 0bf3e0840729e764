/*
 * Tests push messages from delivery to tap. deliver builds a data Bundle from key and value pairs,
 * hands it to AppFireBaseMessagingService, and returns the newest notification held by the shadow
 * NotificationManager. tap starts that notification's saved content intent and settles. Each test
 * signs in and launches first, so MainActivity exists when a message arrives. The tests then check
 * the activity reached, the fragment in the home container, the notification actions recorded in
 * the backend, or the preferences the service updates.
 */
package com.raldeto.ufsacademy.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.CourseVideoActivity;
import com.raldeto.ufsacademy.features.home.courses.CourseNewFragment;
import com.raldeto.ufsacademy.features.home.favourites.view.MyFavouritesBase;
import com.raldeto.ufsacademy.features.home.myaccount.MyAccountFragment;
import com.raldeto.ufsacademy.features.home.myaccount.MyAccountProfileFragment;
import com.raldeto.ufsacademy.features.home.myteam.MyTeamFragment;
import com.raldeto.ufsacademy.features.service.AppFireBaseMessagingService;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Push messages: the notification AppFireBaseMessagingService builds, and where its tap leads. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** Hands a data message to the app's messaging service as the system does; the newest notification. */
    private Notification deliver(String... keyValues) {
        Bundle data = new Bundle();
        // Keys sit at even positions with each value right after its key, so ("title", "Hello")
        // stores title=Hello.
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        // Robolectric creates the service, and onMessageReceived is called directly with a
        // RemoteMessage built over the bundle.
        Robolectric.setupService(AppFireBaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        host.settle();
        List<Notification> posted = shadowOf((NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Returns null when nothing was posted; otherwise the last posted entry is taken as the
        // newest.
        return posted.isEmpty() ? null : posted.get(posted.size() - 1);
    }

    /**
     * Taps the notification: the system starts its content intent, then the app settles. (The
     * intent is started as the system does.)
     */
    private Activity tap(Notification notification) {
        // The intent saved in the PendingIntent's shadow is copied and started from the
        // application context. Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        host.app().startActivity(new Intent(shadowOf(notification.contentIntent).getSavedIntent())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host.settle();
    }

    private Fragment tab(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.frame_layout_home_container);
    }

    @Test
    public void courseNotificationOpensItsCourseAtTheVideoAndReportsTheTap() {
        host.signIn("chef@example.com");
        host.launch();

        Notification n = deliver("title", "New in Sauces", "message", "Hollandaise without fear is here", "body", "Watch it now",
                "landingPage", "CourseDetail", "contentId", "101", "videoId", "1012", "trackingId", "t-7", "notificationId", "n-3");
        assertEquals("New in Sauces", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hollandaise without fear is here", n.extras.getString(Notification.EXTRA_TEXT));

        Activity course = tap(n);

        assertEquals(CourseVideoActivity.class, course.getClass());
        assertEquals(101, course.getIntent().getIntExtra("ProgramId", 0));
        assertEquals(1012, course.getIntent().getIntExtra("FAV_VIDEO_ID", 0));
        // The tap is reported to the backend with the message's notificationId and trackingId and
        // clicked set to true.
        JsonObject action = host.backend.state.notificationActions.get(0);
        assertEquals("n-3", action.get("notificationId").getAsString());
        assertEquals("t-7", action.get("trackingId").getAsString());
        assertTrue(action.get("clicked").getAsBoolean());

        // Back from the course: home comes back on its Courses tab.
        AppHost.tap(course.findViewById(R.id.iv_video_back));
        Activity main = host.settle();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(tab(main) instanceof CourseNewFragment);
    }

    @Test
    public void eachLandingPageOpensItsTab() {
        host.signIn("chef@example.com");
        host.launch();
        // Each landing page name is paired with the fragment type it must put in the home
        // container. Rows run in order, so each one starts from the tab the previous row left
        // open.
        Object[][] pages = {{"FavouriteCourse", MyFavouritesBase.class}, {"MyTeam", MyTeamFragment.class}, {"MyAccount", MyAccountProfileFragment.class},
                {"MyProfile", MyAccountFragment.class}, {"Home", CourseNewFragment.class}};
        for (Object[] page : pages) {
            Activity main = tap(deliver("title", "Hello", "message", "Have a look", "landingPage", (String) page[0]));
            assertEquals(MainActivity.class, main.getClass());
            assertTrue(page[0] + " opened " + tab(main), ((Class<?>) page[1]).isInstance(tab(main)));
        }
    }

    @Test
    public void aNotificationWithoutTitleKeepsItsOwnPageWhenAnotherFollows() {
        host.signIn("chef@example.com");
        host.launch();

        // The first message has no title. After a second, titled message is posted, tapping the
        // first must still open its own MyTeam page.
        Notification team = deliver("message", "Team news", "landingPage", "MyTeam");
        deliver("title", "Hello", "message", "Have a look", "landingPage", "Home");
        Activity main = tap(team);

        assertTrue(String.valueOf(tab(main)), tab(main) instanceof MyTeamFragment);
    }

    @Test
    public void codeLockedCourseAsksForItsCodeBeforeOpening() {
        host.signIn("chef@example.com");
        host.launch();

        // The course is locked by code and not yet unlocked. Instead of opening it, MainActivity
        // shows the code dialog under the tag dialog_course_access_by_code.
        Activity main = tap(deliver("title", "Allergens", "message", "A new course", "landingPage", "CourseDetail",
                "contentId", "203", "IsCourseLockedByCode", "true", "IsCourseUnlockedByUser", "false"));

        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialog_course_access_by_code"));
        assertTrue(host.texts().contains("Fourteen allergens, one checklist"));
    }

    @Test
    public void teamRemovalMessageReadsTheNewRole() {
        host.signIn("junior@example.com");
        host.launch();
        // Right after sign-in the stored role id is 2.
        assertEquals(2, PreferenceUtil.getRollId(host.app()));
        JsonObject junior = host.backend.state.users.get("junior@example.com");
        // The new role exists only in the backend. The preferences can only read 3 afterwards if
        // the removal message makes the app fetch the profile again, and the team code drops to 0
        // at the same time.
        junior.addProperty("roleId", 3);
        junior.addProperty("roleName", "Left team");

        deliver("title", "The Brigade", "message", "Team news", "body", "You have been removed from The Brigade",
                "landingPage", "MyTeam");

        assertEquals(3, PreferenceUtil.getRollId(host.app()));
        assertEquals(0, PreferenceUtil.getTeamCode(host.app()));
    }
}
