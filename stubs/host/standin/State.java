/*
 * The backend stand-in's memory (see Backend.java): loaded from stubs/host/content.json, then
 * changed only by the requests the app sends. Tests read it to see what reached the server.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class State {
    public JsonObject content;
    /** Users by lower-case e-mail; each a JSON object as the content file gives it. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Auth-host tokens and academy tokens, each to the e-mail it was given to. */
    public final Map<String, String> authTokens = new LinkedHashMap<>();
    public final Map<String, String> academyTokens = new LinkedHashMap<>();
    /** Sessions by id: {id, email (absent for a guest), version, open}. */
    public final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    public final List<JsonObject> guestDeviceLogs = new ArrayList<>();
    public final List<JsonObject> guestActivity = new ArrayList<>();
    /** FCM registrations by e-mail. */
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    // ---- course screen and quiz (courses area, CourseRoutes). Each user's course state is kept
    // in the content's "homeUsers" entry (in memory): startedPrograms, completedPrograms,
    // favouritePrograms, favouriteVideos, and also assignedPrograms and videoProgress
    // {video id: {played "HH:MM:SS", completed, assigned}}.
    /** Video tokens given out by getEncryptedVideoToken: token to asset id. */
    public final Map<String, String> videoTokens = new LinkedHashMap<>();
    /** Master class transactions posted, each with the buyer's e-mail; quiz submissions and attempts. */
    public final List<JsonObject> transactions = new ArrayList<>();
    public final List<JsonObject> quizResults = new ArrayList<>();
    public final List<JsonObject> quizAttempts = new ArrayList<>();
    /** Course handout mails sent, user activity tracked (User/TrackActivity), guest events. */
    public final List<JsonObject> handoutMails = new ArrayList<>();
    public final List<JsonObject> userActivity = new ArrayList<>();
    public final List<JsonObject> guestEvents = new ArrayList<>();
    // ---- onboarding: password resets, profile images and guest feedback as sent ----
    public final List<JsonObject> passwordResets = new ArrayList<>();
    /** Uploaded profile images by the URL given back: {FileName, ContentType, size}. */
    public final Map<String, JsonObject> profileImages = new LinkedHashMap<>();
    public final List<JsonObject> guestFeedback = new ArrayList<>();
    // ---- team area (TeamRoutes): teams by join code, with their members; posted subscriptions,
    // invites, removal notices and course assignments. A user's team is its "teamCode", its role
    // "roleId", its subscription "subscription" {type, freeTrialTaken, endDate}. The
    // content's "teamUsers" join "users", its "teamAssignments" start "assignments".
    public final Map<String, JsonObject> teams = new LinkedHashMap<>();
    public final List<JsonObject> subscriptions = new ArrayList<>();
    public final List<JsonObject> invites = new ArrayList<>();
    public final List<JsonObject> removalNotices = new ArrayList<>();
    public final List<JsonObject> assignments = new ArrayList<>();
    public final List<JsonObject> reminders = new ArrayList<>();
    // ---- shop (ShopRoutes): carts by reference id, orders and sample orders as placed. A user's
    // loyalty balance is its "loyaltyPoints", its saved distributor "distributor".
    public final Map<String, JsonObject> carts = new LinkedHashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> sampleOrders = new ArrayList<>();
    // ---- home area (HomeRoutes). Each user's home state is in the content's "homeUsers" entry
    // too: unlockedPrograms, recentSearches, surveyEnabled, notificationsOn, reactivationCampaign.
    // Posted surveys, notification taps and reactivation campaign answers, as sent.
    public final List<JsonObject> surveys = new ArrayList<>();
    public final List<JsonObject> notificationActions = new ArrayList<>();
    public final List<JsonObject> campaignAnswers = new ArrayList<>();
    private int counter;

    void load(JsonObject fresh) {
        content = fresh;
        users.clear();
        authTokens.clear();
        academyTokens.clear();
        sessions.clear();
        guestDeviceLogs.clear();
        guestActivity.clear();
        devices.clear();
        videoTokens.clear();
        transactions.clear();
        quizResults.clear();
        quizAttempts.clear();
        handoutMails.clear();
        userActivity.clear();
        guestEvents.clear();
        counter = 0;
        teams.clear();
        subscriptions.clear();
        invites.clear();
        removalNotices.clear();
        assignments.clear();
        reminders.clear();
        carts.clear();
        orders.clear();
        sampleOrders.clear();
        if (fresh.has("teamAssignments")) {
            for (JsonElement a : fresh.getAsJsonArray("teamAssignments")) assignments.add(a.getAsJsonObject().deepCopy());
        }
        if (fresh.has("teams")) {
            for (JsonElement team : fresh.getAsJsonArray("teams")) {
                teams.put(team.getAsJsonObject().get("TeamCode").getAsString(), team.getAsJsonObject().deepCopy());
            }
        }
        if (fresh.has("teamUsers")) {
            for (JsonElement user : fresh.getAsJsonArray("teamUsers")) {
                users.put(key(user.getAsJsonObject().get("email").getAsString()), user.getAsJsonObject().deepCopy());
            }
        }
        passwordResets.clear();
        profileImages.clear();
        guestFeedback.clear();
        for (JsonElement user : fresh.getAsJsonArray("users")) {
            JsonObject copy = user.getAsJsonObject().deepCopy();
            users.put(key(copy.get("email").getAsString()), copy);
        }
        surveys.clear();
        notificationActions.clear();
        campaignAnswers.clear();
    }

    static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    String next(String prefix) {
        return prefix + (++counter);
    }

    public JsonObject object(String name) {
        return content.getAsJsonObject(name);
    }

    public JsonArray array(String name) {
        return content.getAsJsonArray(name);
    }

    /** A test's own call: switches the tenant's payment and in-app purchase on or off (content's "paymentEnabled"). */
    public void payment(boolean on) {
        content.addProperty("paymentEnabled", on);
        content.addProperty("inAppPurchaseEnabled", on);
    }

    /** A test's own call, as a purchase the store reported: the user's plan of the type ends on the date. */
    public void subscribe(String email, int type, java.time.LocalDate endDate) {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("type", type);
        subscription.addProperty("freeTrialTaken", true);
        subscription.addProperty("endDate", endDate.toString());
        users.get(key(email)).add("subscription", subscription);
    }

    /** The user an auth-host token was given to; 401 when the token is unknown. */
    JsonObject userOfAuthToken(String header) {
        String email = header == null ? null : authTokens.get(strip(header));
        if (email == null) throw new Backend.Reply(401, "unknown token");
        return users.get(email);
    }

    /** The user an academy token was given to; 401 when the token is unknown. */
    JsonObject userOfAcademyToken(String header) {
        String email = header == null ? null : academyTokens.get(strip(header));
        if (email == null) throw new Backend.Reply(401, "unknown token");
        return users.get(email);
    }

    private static String strip(String header) {
        return header.startsWith("Bearer ") ? header.substring(7).trim() : header.trim();
    }
}
