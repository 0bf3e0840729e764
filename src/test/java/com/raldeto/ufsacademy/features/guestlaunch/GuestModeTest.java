/*
 * Drives guest mode from a cold launch: the first screen's teaser plays, Try now opens the teaser
 * video, and its skip button leads to GuestLaunch. Each test then taps the guest screen's locked
 * places and works the dialog fragments they open, found by tag in the support fragment manager.
 * The checks cover which activity the host settles on and the guest feedback the backend records.
 * The view helpers search the tree depth first, and scrollTo also scrolls each list position by
 * position to reach items not yet laid out.
 */
package com.raldeto.ufsacademy.features.guestlaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.CourseScreen;
import com.raldeto.ufsacademy.features.firstlaunch.teaservideo.TeaserVideoActivity;
import com.raldeto.ufsacademy.features.guestlaunch.view.GuestLaunch;
import com.raldeto.ufsacademy.features.signin.views.SignInNewActivity;
import com.raldeto.ufsacademy.features.signup.SignUpNewActivity;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Guest mode, from the first-launch teaser's skip, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GuestModeTest {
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
     * Depth-first search for the first StyledPlayerView in the tree; returns null when there is
     * none.
     */
    private static StyledPlayerView playerView(View v) {
        if (v instanceof StyledPlayerView) return (StyledPlayerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            StyledPlayerView found = playerView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the screen's teaser player gets ready and plays. */
    private boolean plays(Activity screen) {
        // The view and its player are looked up inside the condition, so a player attached after
        // an earlier check is still found.
        return CourseScreen.waitFor(host, () -> {
            StyledPlayerView view = playerView(screen.getWindow().getDecorView());
            Player player = view == null ? null : view.getPlayer();
            // A player must be both ready and playing; one that is ready but paused does not
            // count.
            return player != null && player.getPlaybackState() == Player.STATE_READY && player.isPlaying();
        });
    }

    private Activity openGuestMode() {
        // No user is signed in, so the launch shows the first screen, whose teaser must play
        // before Try now is pressed.
        Activity first = host.launch();
        assertTrue(plays(first));
        AppHost.tap(first.findViewById(R.id.t_try_now_btn));
        Activity teaser = host.settle();
        assertEquals(TeaserVideoActivity.class, teaser.getClass());
        assertTrue(plays(teaser));
        // getGlobalVisibleRect is true only when part of the skip button lies on screen, which is
        // more than the isShown check inside tap.
        assertTrue(teaser.findViewById(R.id.skipVideo).getGlobalVisibleRect(new Rect()));
        AppHost.tap(teaser.findViewById(R.id.skipVideo));
        Activity guest = host.settle();
        assertEquals(GuestLaunch.class, guest.getClass());
        return guest;
    }

    private static View withText(View v, String text) {
        // The text must match exactly, case-sensitive and untrimmed, unlike AppHost.row, and only
        // shown views count.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view showing the text, scrolling the lists (outer first) as a person does to find it. */
    private static View scrollTo(View root, String text) {
        View found = withText(root, text);
        if (found != null || !(root instanceof ViewGroup)) return found;
        // Items off screen are not in the tree, so the list scrolls to each adapter position and
        // the looper is idled for layout before the item is asked for; a position that is still
        // not laid out gives null and is skipped.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                View item = list.getLayoutManager().findViewByPosition(p);
                // Recursing into the item scrolls any list nested inside it, after the outer one.
                found = item == null ? null : scrollTo(item, text);
                if (found != null) return found;
            }
            return null;
        }
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            found = scrollTo(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        // Returns null when no fragment has the tag; the casts fail if the activity is not a
        // FragmentActivity or the fragment is not a DialogFragment.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void courseTabListsTheGuestCoursesAndLockedPlacesLeadToSignUpOrSignIn() {
        Activity guest = openGuestMode();

        View screen = guest.getWindow().getDecorView();
        for (String shown : new String[] {"Sauces", "Hollandaise without fear", "Kitchen management", "Costing a menu"}) {
            assertNotNull(shown, scrollTo(screen, shown));
        }
        View card = scrollTo(screen, "The allergen audit");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        AppHost.tap(card);
        host.settle();
        // The locked course opens the sign-up choice under the tag GuestCourseFragment.
        DialogFragment signUpChoice = dialog(guest, "GuestCourseFragment");
        assertNotNull(signUpChoice);
        AppHost.tap(signUpChoice.getDialog().findViewById(R.id.access_signup));
        assertEquals(SignUpNewActivity.class, host.settle().getClass());

        // Back from sign-up returns to the guest screen, where the same dialog fragment still
        // shows, so its close button can be tapped next.
        host.current().onBackPressed();
        assertEquals(GuestLaunch.class, host.settle().getClass());
        AppHost.tap(signUpChoice.getDialog().findViewById(R.id.close_access));
        host.settle();
        AppHost.tap(guest.findViewById(R.id.my_team));
        host.settle();
        // my_team opens a second access dialog, tagged GuestLaunch, whose login button must lead
        // to sign-in.
        AppHost.tap(dialog(guest, "GuestLaunch").getDialog().findViewById(R.id.access_login));
        assertEquals(SignInNewActivity.class, host.settle().getClass());
    }

    /** The guest closes the sign-up choice twice; the second close asks for feedback. */
    private DialogFragment feedbackAsked(Activity guest) {
        for (int i = 0; i < 2; i++) {
            AppHost.tap(guest.findViewById(R.id.favourite));
            host.settle();
            AppHost.tap(dialog(guest, "GuestLaunch").getDialog().findViewById(R.id.close_access));
            host.settle();
        }
        // Returns null when the second close did not ask for feedback.
        return dialog(guest, "SIGN_UP_IMPROVEMENT_DIALOG_FRAGMENT");
    }

    @Test
    public void secondCloseOfTheSignUpChoiceAsksForFeedbackThatIsPosted() {
        Activity guest = openGuestMode();
        DialogFragment feedback = feedbackAsked(guest);
        // Integer form of width >= 80% of the screen: with a 1080-pixel screen the dialog needs
        // 1080 * 8 / 10 = 864 pixels or more.
        assertTrue(feedback.getDialog().getWindow().getDecorView().getWidth() * 10 >= guest.getWindow().getDecorView().getWidth() * 8);
        ((EditText) feedback.getDialog().findViewById(R.id.editInput)).setText("Show prices before sign-up");
        AppHost.tap(feedback.getDialog().findViewById(R.id.okButton));
        host.settle();

        JsonObject posted = host.backend.state.guestFeedback.get(0);
        assertEquals("Show prices before sign-up", posted.get("Comments").getAsString());
        // The posted handle is the Firebase token kept in preferences.
        assertEquals(PreferenceUtil.getFirebaseToken(host.app()), posted.get("Handle").getAsString());
        // A posted reply leads to the survey completion dialog.
        assertNotNull(dialog(guest, "surveycompletiondialogfragment"));
    }

    @Test
    public void feedbackClosedBeforeItsReplyIsStillPosted() {
        Activity guest = openGuestMode();
        DialogFragment feedback = feedbackAsked(guest);
        ((EditText) feedback.getDialog().findViewById(R.id.editInput)).setText("Show prices before sign-up");
        AppHost.tap(feedback.getDialog().findViewById(R.id.okButton));
        // Cancel follows OK with no settle between, so the dialog closes before the post's reply
        // comes back.
        AppHost.tap(feedback.getDialog().findViewById(R.id.cancelButton));
        host.settle();

        assertEquals("Show prices before sign-up", host.backend.state.guestFeedback.get(0).get("Comments").getAsString());
        // The guest screen stays on top; closing the feedback starts no other activity.
        assertEquals(guest, host.current());
    }
}
