/*
 * Tests the course screen end to end through AppHost. Each test first edits host.backend.state to
 * set the signed-in user's progress, favourites or a program's videos. It then opens a course with
 * CourseScreen and asserts on the shown texts, the player's media item, state and position, and
 * what the backend stored or logged. Player work is awaited with waitFor, because the player runs
 * on its own threads, while taps that change screens are followed by host.settle. me and program
 * return the backend's own JSON objects, so edits made between taps are seen by the app's next
 * request.
 */
package com.raldeto.ufsacademy.features.coursevideo;

import static com.raldeto.ufsacademy.features.coursevideo.CourseScreen.player;
import static com.raldeto.ufsacademy.features.coursevideo.CourseScreen.tap;
import static com.raldeto.ufsacademy.features.coursevideo.CourseScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonObject;
import com.raldeto.ufsacademy.AppHost;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.coursevideo.quizmodel.QuizDataRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The course screen, from a course tap on the home tab, against the backend stand-in.
 * Robolectric has no media codecs, so the served media is loaded, parsed and clocked by the real
 * player but never decoded: the jobs are checked through the player's own states and positions.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoTest {
    /**
     * Every expected media-item URI and every logged segment path begins with this base.
     */
    private static final String MEDIA = "https://content.learning.example/media/";
    private AppHost host;

    @Before
    public void setUp() {
        // A fresh host per test keeps edits to the backend's state from leaking into other tests.
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private JsonObject me() {
        // Gson returns the stored object itself rather than a copy, so adding properties to it
        // changes the backend's state.
        return host.backend.state.object("homeUsers").getAsJsonObject("chef@example.com");
    }

    private JsonObject program(int id) {
        // Linear search by numeric id; an unknown id fails the test instead of returning null.
        for (com.google.gson.JsonElement p : host.backend.state.array("programs")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) return p.getAsJsonObject();
        }
        throw new AssertionError("no program " + id);
    }

    private static String playing(Player player) {
        // Gives the URI of the current media item, or null when nothing is loaded, for direct
        // comparison with expected addresses.
        return player.getCurrentMediaItem() == null ? null : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void courseTapLoadsItsVideosAndReadiesTheFirstUnwatchedOneOrShowsThereIsNone() {
        // Video 1011 is marked completed before the course opens, so the screen must pass over it
        // and ready 1012, the second row.
        JsonObject watched = new JsonObject();
        watched.addProperty("completed", true);
        JsonObject progress = new JsonObject();
        progress.add("1011", watched);
        me().add("videoProgress", progress);

        CourseVideoActivity course = CourseScreen.openFromHome(host, "Hollandaise without fear");

        assertTrue(host.texts().containsAll(java.util.Arrays.asList("1. Clarifying butter", "2. The sabayon", "Start quiz")));
        // The quiz repository is a singleton filled while the course loads: 3 questions with a
        // minimum score of 70.
        assertEquals(3, QuizDataRepository.getInstance().getQuizQuestionList().size());
        assertEquals(70, QuizDataRepository.getInstance().getQuizMinScore());
        assertTrue(waitFor(host, () -> player(course).getPlaybackState() == Player.STATE_READY));
        assertEquals(MEDIA + "asset-1012/manifest(format=m3u8-aapl)", playing(player(course)));
        assertEquals("2. The sabayon", ((android.widget.TextView) course.findViewById(R.id.t_video_header_title)).getText().toString());
        // A fetched segment in the request log shows the player loaded the stream itself and not
        // just its manifest.
        assertTrue(host.backend.log.contains("content.learning.example GET /media/asset-1012/seg0.ts"));

        // A course without videos shows that there is none.
        program(202).add("shotClasses", new com.google.gson.JsonArray());
        // Program 202's videos were emptied before its screen is opened, because the list is read
        // when that screen loads.
        course.onBackPressed();
        host.settle();
        tap(host, "Cutting kitchen waste");
        CourseVideoActivity empty = (CourseVideoActivity) host.current();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.t_video_no_video_available).getVisibility());
        assertTrue(host.texts().contains("0 video"));
        // An empty course loads no media item at all.
        assertEquals(null, player(empty).getCurrentMediaItem());
    }

    @Test
    public void controlsPauseSkipAndTheEndOffersTheNextTrackThenTheQuiz() {
        CourseVideoActivity course = CourseScreen.openFromHome(host, "Hollandaise without fear");
        Player player = player(course);
        // Requiring isPlaying as well as READY checks that playback started without a tap.
        assertTrue(waitFor(host, () -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying()));

        // Full screen keeps its control row on the screen; its icon leaves full screen.
        View icon = course.findViewById(R.id.flayout_exo_fullscreen);
        // The first tap enters full screen. The check below needs the whole icon inside the decor
        // view: for example, a 48 px icon at y 1000 fits only in a decor at least 1048 tall.
        AppHost.tap(icon);
        host.settle();
        int[] at = new int[2];
        icon.getLocationOnScreen(at);
        assertTrue("icon at " + at[1], icon.getHeight() > 0 && at[1] + icon.getHeight() <= course.getWindow().getDecorView().getHeight());
        // A second tap on the same icon leaves full screen, which shows the back arrow again.
        AppHost.tap(icon);
        host.settle();
        assertTrue(course.findViewById(R.id.iv_video_back).isShown());

        // The player view is tapped before each control, so its controller is shown and the track
        // buttons can take the tap.
        AppHost.tap(course.findViewById(R.id.exoplayer_video));
        AppHost.tap(course.findViewById(R.id.player_track_pause));
        host.settle();
        assertFalse(player.getPlayWhenReady());
        AppHost.tap(course.findViewById(R.id.player_track_play));
        assertTrue(player.getPlayWhenReady());

        // Next from the first video loads 1012, and Previous then returns to 1011.
        AppHost.tap(course.findViewById(R.id.player_track_next));
        host.settle();
        assertEquals(MEDIA + "asset-1012/manifest(format=m3u8-aapl)", playing(player));
        AppHost.tap(course.findViewById(R.id.exoplayer_video));
        AppHost.tap(course.findViewById(R.id.player_track_prev));
        host.settle();
        assertEquals(MEDIA + "asset-1011/manifest(format=m3u8-aapl)", playing(player));

        // The end of the first video: the overlay offers the next one, which then plays.
        player.seekTo(player.getDuration() - 300);
        assertTrue(waitFor(host, () -> course.findViewById(R.id.frame_video_quiz_overlay).getVisibility() == View.VISIBLE));
        assertTrue(host.texts().contains(course.getString(R.string.player_overlay_next_track_title)));
        tap(host, course.getString(R.string.player_overlay_next_track_title));
        assertTrue(waitFor(host, () -> (MEDIA + "asset-1012/manifest(format=m3u8-aapl)").equals(playing(player))));

        // The end of the last video: the overlay offers the quiz.
        assertTrue(waitFor(host, () -> player.getPlaybackState() == Player.STATE_READY));
        player.seekTo(player.getDuration() - 300);
        assertTrue(waitFor(host, () -> host.texts().contains(course.getString(R.string.player_overlay_quiz_title))));
    }

    @Test
    public void playResumesWhereItStoppedAndProgressReachesTheStandInAndTheHomeTab() {
        // Béchamel was left at 00:02:15: its video resumes there.
        CourseVideoActivity bechamel = CourseScreen.openFromHome(host, "Béchamel for a busy pass");
        Player resumed = player(bechamel);
        assertTrue(waitFor(host, () -> resumed.getPlaybackState() == Player.STATE_READY));
        // 135,000 ms is 00:02:15. The bound of 150,000 allows up to 15 s of playback before the
        // check runs.
        assertTrue("resumed at " + resumed.getCurrentPosition(), resumed.getCurrentPosition() >= 135_000 && resumed.getCurrentPosition() < 150_000);
        bechamel.onBackPressed();
        host.settle();

        // Changing track saves the position; a video left at 70% or more is completed, one left
        // at 67% is not.
        tap(host, "Hollandaise without fear");
        CourseVideoActivity course = (CourseVideoActivity) host.current();
        Player player = player(course);
        assertTrue(waitFor(host, () -> player.getPlaybackState() == Player.STATE_READY));
        // 160,000 ms is 00:02:40, the 67% case, so the save must record a played time starting
        // 00:02:4 and no completed flag.
        player.seekTo(160_000);
        AppHost.tap(course.findViewById(R.id.exoplayer_video));
        AppHost.tap(course.findViewById(R.id.player_track_next));
        host.settle();
        // The progress can be read right after settle because the save request has reached the
        // backend by then.
        JsonObject first = me().getAsJsonObject("videoProgress").getAsJsonObject("1011");
        assertTrue(first.get("played").getAsString().startsWith("00:02:4"));
        assertFalse(first.has("completed"));
        assertTrue(waitFor(host, () -> player.getPlaybackState() == Player.STATE_READY));
        // 170,000 ms on video 1012 is past the 70% mark, so leaving it through Previous must
        // record it as completed.
        player.seekTo(170_000);
        AppHost.tap(course.findViewById(R.id.exoplayer_video));
        AppHost.tap(course.findViewById(R.id.player_track_prev));
        host.settle();
        assertTrue(me().getAsJsonObject("videoProgress").getAsJsonObject("1012").get("completed").getAsBoolean());
        course.onBackPressed();
        host.settle();
        assertTrue(host.texts().contains("Hollandaise without fear"));

        // The end of a course without a quiz completes it on the stand-in.
        tap(host, "Cutting kitchen waste");
        Player last = player(host.current());
        assertTrue(waitFor(host, () -> last.getPlaybackState() == Player.STATE_READY));
        // Ending the last video of this course, which has no quiz, must add program 202 to the
        // user's completedPrograms.
        last.seekTo(last.getDuration() - 300);
        assertTrue(waitFor(host, () -> me().getAsJsonArray("completedPrograms").contains(new com.google.gson.JsonPrimitive(202))));
        // Back from the completed course: home is reloaded and counts it.
        AppHost.tap(host.current().findViewById(R.id.iv_video_back));
        // Home shows the count as the text just before its label, so the value is read one entry
        // before "Trainings completed". at > 0 rejects both a missing label (-1) and a label with
        // nothing before it.
        java.util.function.BooleanSupplier counted = () -> {
            java.util.List<String> home = host.texts();
            int at = home.indexOf("Trainings completed");
            return at > 0 && "2".equals(home.get(at - 1));
        };
        // Up to 10 settles are allowed for home to reload before the count is checked.
        for (int i = 0; i < 10 && !counted.getAsBoolean(); i++) host.settle();
        assertTrue("home shows " + host.texts(), counted.getAsBoolean());
    }

    @Test
    public void subtitlesListTheirLanguagesAndSwitchTheShownText() {
        CourseVideoActivity course = CourseScreen.openFromHome(host, "Velouté and its children");
        Player player = player(course);
        assertTrue(waitFor(host, () -> player.getPlaybackState() == Player.STATE_READY && player.isPlaying()));
        // This course's first video is served as a plain .ts file, not as a manifest.
        assertEquals(MEDIA + "vimeo/76979871.ts", playing(player));
        assertEquals(View.VISIBLE, course.findViewById(R.id.flayout_exo_subtitles).getVisibility());

        AppHost.tap(course.findViewById(R.id.flayout_exo_subtitles));
        host.settle();
        // The subtitle list holds exactly two languages, English and Deutsch.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) course.findViewById(R.id.recyclerViewSubtitle)).getAdapter().getItemCount());
        assertTrue(host.texts().contains("English"));
        tap(host, "Deutsch");
        // waitFor gives playback time to reach a cue from the newly chosen track.
        assertTrue(waitFor(host, () -> cues(player).contains("Die Mehlschwitze kochen, bis sie nach Keks riecht")));

        AppHost.tap(course.findViewById(R.id.flayout_exo_subtitles));
        host.settle();
        tap(host, "English");
        assertTrue(waitFor(host, () -> cues(player).contains("Cook the roux until it smells of biscuits")));
    }

    private static java.util.List<String> cues(Player player) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // String.valueOf turns a cue without text into "null", which matches none of the expected
        // lines.
        for (com.google.android.exoplayer2.text.Cue cue : player.getCurrentCues().cues) texts.add(String.valueOf(cue.text));
        return texts;
    }

    @Test
    public void favouritesAddedAndRemovedOnTheCoursePageShowOnTheFavouritesTab() {
        CourseVideoActivity course = CourseScreen.openFromHome(host, "Hollandaise without fear");
        assertTrue(waitFor(host, () -> player(course).getPlaybackState() == Player.STATE_READY));

        // The program is favourited first. Video 1011 starts as a favourite, so the first tap on
        // it clears the flag and the second sets it again.
        AppHost.tap(course.findViewById(R.id.iv_video_favorite_program));
        host.settle();
        assertTrue(course.findViewById(R.id.iv_video_favorite_program).isSelected());
        AppHost.tap(course.findViewById(R.id.iv_favorite_video));
        host.settle();
        assertFalse("1011 was a favourite", course.findViewById(R.id.iv_favorite_video).isSelected());
        // The colour is read while the icon is unselected, so the selected state can be shown to
        // look different.
        int notFavourite = CourseScreen.colour(course.findViewById(R.id.iv_favorite_video));
        AppHost.tap(course.findViewById(R.id.iv_favorite_video));
        host.settle();
        assertTrue(course.findViewById(R.id.iv_favorite_video).isSelected());
        assertNotEquals(notFavourite, CourseScreen.colour(course.findViewById(R.id.iv_favorite_video)));
        // The exact JSON is compared, so the order of ids in the backend's favourite lists
        // matters.
        assertEquals("[102,101]", me().get("favouritePrograms").toString());
        assertEquals("[1011]", me().get("favouriteVideos").toString());

        course.onBackPressed();
        host.settle();
        tap(host, "Favourites");
        assertTrue(host.texts().contains("Hollandaise without fear"));
    }

    @Test
    public void coursePageShowsRelatedCoursesSendsTheHandoutAndListsTheTeamsTrainings() {
        // A second user, assigned two programs, plus a team subscription ending some months from
        // today give the course page a team's trainings to list.
        JsonObject junior = new JsonObject();
        com.google.gson.JsonArray assigned = new com.google.gson.JsonArray();
        assigned.add(101);
        assigned.add(201);
        junior.add("assignedPrograms", assigned);
        host.backend.state.object("homeUsers").add("junior@example.com", junior);
        host.backend.state.subscribe("lead@example.com", 3, java.time.LocalDate.now().plusMonths(3));
        CourseScreen.launchSignedIn(host, "junior@example.com");
        tap(host, "Hollandaise without fear");
        CourseVideoActivity course = (CourseVideoActivity) host.current();

        // The team's other assigned training; the one open is left out.
        assertEquals(View.VISIBLE, course.findViewById(R.id.layout_video_assign_train).getVisibility());
        // Of the assigned programs 101 and 201, the open one (101) is left out, so only the other
        // one shows.
        assertTrue(host.texts().contains("Costing a menu"));
        tap(host, "Send");
        assertEquals(1, host.backend.state.handoutMails.size());
        // The handout goes to the signed-in user's own address.
        assertEquals("junior@example.com", host.backend.state.handoutMails.get(0).get("to").getAsString());

        tap(host, "Velouté and its children");
        // Tapping a related course opens a new course activity instead of reusing this one.
        assertTrue(host.current() instanceof CourseVideoActivity && host.current() != course);
        assertTrue(host.texts().contains("1. A blond roux"));
    }

    @Test
    public void masterClassStaysLockedWithoutBillingAndAPurchaseUnlocksIt() throws Exception {
        // The master class is reached as a related course on this course's page.
        CourseScreen.openFromHome(host, "Costing a menu");
        tap(host, "Plating with a star chef");
        CourseVideoActivity course = (CourseVideoActivity) host.current();
        assertEquals(View.VISIBLE, course.findViewById(R.id.layout_price_tag).getVisibility());
        assertFalse(course.isNonMasterClassOrMasterPurchased());

        // Billing can't be had here: the purchase tap shows the master class dialog and nothing is
        // bought; its Continue and its X each close it, clear the blur and leave the video as it was.
        assertTrue(player(course).getPlayWhenReady());
        // Both close buttons go through the same checks in turn: the dialog opens, pauses
        // playback, and closes without a purchase.
        for (int button : new int[] {R.id.continue_btn2, R.id.iv_close_without_image}) {
            AppHost.tap(course.findViewById(R.id.layout_price_tag));
            host.settle();
            assertTrue(host.dialog() != null && host.texts().contains(course.getString(R.string.masterclass)));
            assertFalse(player(course).getPlayWhenReady());
            AppHost.tap(host.dialog().findViewById(button));
            host.settle();
            assertEquals(null, host.dialog());
            assertEquals(View.GONE, course.findViewById(R.id.blur_background_view).getVisibility());
            assertTrue(player(course).getPlayWhenReady());
        }
        assertEquals(0, host.backend.state.transactions.size());
        assertFalse(course.isNonMasterClassOrMasterPurchased());

        // A purchase reported by Play Billing posts the transaction and reopens the course unlocked.
        com.android.billingclient.api.Purchase purchase = new com.android.billingclient.api.Purchase(
                "{\"orderId\":\"GPA.0001\",\"packageName\":\"com.raldeto.ufsacademy\",\"productId\":\"301\","
                        + "\"purchaseTime\":1767225600000,\"purchaseState\":0,\"purchaseToken\":\"token-301\"}", "signature");
        // The billing callback is called directly with an OK result and one purchase, as the
        // billing client would call it.
        course.onPurchasesUpdated(com.android.billingclient.api.BillingResult.newBuilder()
                .setResponseCode(com.android.billingclient.api.BillingClient.BillingResponseCode.OK).build(), java.util.Collections.singletonList(purchase));
        host.settle();
        assertEquals(1, host.backend.state.transactions.size());
        // The course is reopened as a new activity, which now reports the master class as
        // purchased.
        assertTrue(host.current() instanceof CourseVideoActivity && host.current() != course);
        assertEquals(View.GONE, host.current().findViewById(R.id.layout_price_tag).getVisibility());
        assertTrue(((CourseVideoActivity) host.current()).isNonMasterClassOrMasterPurchased());
    }

    @Test
    public void guestGetsTheGuestListAndPlayerAndLockedPartsPromptSigningUp() {
        // Launching without a stored sign-in leads through Try Now and Skip into guest mode.
        host.launch();
        tap(host, "Try Now");
        tap(host, "Skip");
        tap(host, "Hollandaise without fear");
        CourseVideoActivity course = (CourseVideoActivity) host.current();
        // Guests get the guest list fragment in the course container instead of the signed-in
        // list.
        assertTrue(course.getSupportFragmentManager().findFragmentById(R.id.flayout_course_video_container)
                instanceof com.raldeto.ufsacademy.features.guestlaunch.view.GuestCourseVideoListFragment);
        Player player = player(course);
        assertTrue(waitFor(host, () -> player.getPlaybackState() == Player.STATE_READY));
        assertEquals(MEDIA + "asset-1011/manifest(format=m3u8-aapl)", playing(player));
        // The first guest event records the opened course's id, 101.
        assertEquals(101, host.backend.state.guestEvents.get(0).get("courseId").getAsInt());

        AppHost.tap(course.findViewById(R.id.iv_favorite_video));
        host.settle();
        // For a guest, a locked action opens the sign-up or sign-in prompt, found here by its
        // fragment tag.
        assertTrue(course.getSupportFragmentManager().findFragmentByTag("guest_login_register_prompt_dialog") != null);
        // Leaving the course sends the guest's end event. (The host stops the course before the
        // screen below restarts, so the app has just ended its session and sends an empty one.)
        course.finish();
        host.settle();
        assertTrue(host.backend.log.contains("content.learning.example POST /Reports/GuestUser/EndEvent"));
    }
}
