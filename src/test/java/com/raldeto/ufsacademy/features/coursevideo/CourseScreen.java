/*
 * Helpers the course and guest tests share for driving the app through an AppHost. launchSignedIn
 * stores a user as signed in and launches the app, and openFromHome then taps a course name and
 * checks that a CourseVideoActivity is now current. tap looks for a shown TextView with an exact
 * trimmed text under the top window, which is an open dialog's decor view or else the current
 * activity's. While the text is missing it scrolls the first scrollable list down half a height at
 * a time, then clicks the label's nearest clickable ancestor. waitFor and phonePlaysSounds let
 * tests observe the player and Robolectric's media players, which do not finish their work inside
 * one main-looper idle.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;

import java.util.function.BooleanSupplier;

/**
 * What the course and quiz tests share: the signed-in chef of the content file, reaching a course
 * by tapping it on the home tab, and looking at and tapping the screen.
 */
public final class CourseScreen {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private CourseScreen() {
    }

    /** The plain colour an image view's placeholder shows in its current state. */
    public static int colour(View v) {
        // Throws ClassCastException unless v is an ImageView whose current drawable is a
        // GradientDrawable. getCurrent resolves a state-list drawable to its entry for the view's
        // present state, such as selected, and a plain drawable returns itself.
        return ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) v).getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /** Stores the content file's chef as signed in, as the splash tests do, and launches the app. */
    public static Activity launchSignedIn(AppHost host) {
        // Uses the default chef account, which openFromHome also relies on.
        return launchSignedIn(host, "chef@example.com");
    }

    /** The same for another user of the content file (all have the same password). */
    public static Activity launchSignedIn(AppHost host, String email) {
        // The sign-in is stored before launch, so the launched app reads it when it starts.
        host.signIn(email);
        return host.launch();
    }

    /** From the app's start, taps the named course on the home tab and waits for its screen. */
    public static CourseVideoActivity openFromHome(AppHost host, String courseName) {
        // Always relaunches, so every call starts from the home tab.
        launchSignedIn(host);
        tap(host, courseName);
        // Fails with a readable message instead of a ClassCastException when the tap opened some
        // other screen.
        assertTrue("course screen opened", host.current() instanceof CourseVideoActivity);
        return (CourseVideoActivity) host.current();
    }

    /**
     * Taps the first shown view with this text (its nearest clickable ancestor) and settles; the
     * screen's lists are scrolled down, as a person does, until the text shows.
     */
    public static void tap(AppHost host, String text) {
        // The root is fetched again after every scroll or settle, since a dialog may open or close
        // in between.
        View root = top(host);
        View view = find(root, text);
        // The loop runs at most 30 rounds. With each scroll moving half a list height, it can
        // reach roughly 15 list heights down before the assertion below fails.
        for (int i = 0; i < 30 && view == null; i++) {
            // At the list's end, waits for rows (and the loading dialog to go) on a busy machine.
            if (scrollDown(root)) org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
            else host.settle();
            root = top(host);
            view = find(root, text);
        }
        // The message lists every shown text, so a failure shows what was on screen instead.
        assertNotNull("shown: " + text + " in " + host.texts(), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The loop above stops at the first clickable view, or at the window root if none is
        // clickable, and that view is tapped either way.
        AppHost.tap(view);
        host.settle();
    }

    private static View top(AppHost host) {
        // An open dialog takes precedence, so taps reach the dialog window and not the activity
        // behind it.
        return host.dialog() != null ? host.dialog().getWindow().getDecorView() : host.current().getWindow().getDecorView();
    }

    /** Scrolls the first list that can go further down by half its height. */
    private static boolean scrollDown(View v) {
        // A view that isn't shown hides its whole subtree, so lists on hidden tabs are never
        // scrolled.
        if (!v.isShown()) return false;
        if (v instanceof RecyclerView && v.canScrollVertically(1)) {
            // Half a height keeps rows overlapping between steps. max(1, …) still moves a list
            // whose height is 1, where 1 / 2 would give 0.
            v.scrollBy(0, Math.max(1, v.getHeight() / 2));
            return true;
        }
        if (v instanceof NestedScrollView && v.canScrollVertically(1)) {
            v.scrollBy(0, Math.max(1, v.getHeight() / 2));
            return true;
        }
        // The search is depth-first in child order, and a list that can still scroll is moved
        // before any list inside it is tried.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrollDown(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first shown TextView, depth-first, whose text trimmed equals text exactly, or
     * null when none is shown. Leading and trailing spaces are ignored, but case and inner spacing
     * must match.
     */
    public static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * As the phone does, plays the app's sounds (Robolectric's media player knows no media until
     * told): every sound plays for half a second; the players made are collected.
     */
    public static java.util.List<org.robolectric.shadows.ShadowMediaPlayer> phonePlaysSounds() {
        // The list starts empty and grows each time the app creates a media player, so callers
        // read it only after the app has played its sounds.
        java.util.List<org.robolectric.shadows.ShadowMediaPlayer> made = new java.util.ArrayList<>();
        // Every data source is reported as 500 ms long with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(500, 0));
        // Both settings are static on ShadowMediaPlayer, so they cover every player created after
        // this call.
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        return made;
    }

    public static Player player(Activity course) {
        // getPlayer returns null until the activity has attached a player to its view.
        return ((StyledPlayerView) course.findViewById(R.id.exoplayer_video)).getPlayer();
    }

    /** Runs the app until the condition holds (the player works on its own threads). */
    public static boolean waitFor(AppHost host, BooleanSupplier condition) {
        // Polls at most 60 times. Each round runs 100 ms of main-looper time and sleeps 50 ms of
        // real time, so the player's own threads can post their results; that is about 3 s of wall
        // time at most.
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // The condition is checked once more, so the result reflects the state after the last
        // round; false means it never held within the limit.
        return condition.getAsBoolean();
    }
}
