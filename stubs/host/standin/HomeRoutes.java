/*
 * The backend stand-in's endpoints for one area of the app (see Backend.java and Routes.java):
 * the home screen (profile, master classes, topics, programs by topic, programs in progress,
 * assigned and trending trainings, access codes), search, favourites, notification settings and
 * taps, the survey, the reactivation campaign and sign-out's device unregistration. Programs are
 * the content's "programs"; each user's state is the user's entry in the content's "homeUsers"
 * (shared with the course area): startedPrograms {id: played}, completedPrograms,
 * favouritePrograms, favouriteVideos, assignedPrograms, videoProgress, unlockedPrograms,
 * recentSearches, surveyEnabled, notificationsOn, reactivationCampaign.
 */
package standin;

import static standin.Backend.CONTENT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        // ---- home screen ----
        b.on(CONTENT, "GET", "User/GetUserProfile", c -> profile(s, user(s, c)));
        b.on(CONTENT, "GET", "MasterClass/GetMasterClasses", c -> {
            String email = email(s, c);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : programs(s)) if (p.get("masterClass").getAsBoolean()) all.add(training(s, email, p));
            JsonObject answer = new JsonObject();
            answer.add("Trainings", page(all, c.intParam("page", 1), c.intParam("pageSize", 5)));
            return answer;
        });
        b.on(CONTENT, "GET", "Topic/GetPublishedTopics", c -> {
            user(s, c);
            List<JsonObject> topics = new ArrayList<>();
            for (JsonElement t : s.array("topics")) topics.add(topic(s, t.getAsJsonObject()));
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", String.valueOf(topics.size()));
            answer.add("Content", page(topics, c.intParam("page", 1), c.intParam("pageSize", 10)));
            return answer;
        });
        b.on(CONTENT, "GET", "Program/GetProgramsByTopicIds", c -> {
            String email = email(s, c);
            int total = 0;
            JsonArray content = new JsonArray();
            for (String id : String.valueOf(c.query("topicIds")).split(",")) {
                if (id.trim().isEmpty()) continue;
                List<JsonObject> ofTopic = new ArrayList<>();
                for (JsonObject p : programs(s)) {
                    if (!p.get("masterClass").getAsBoolean() && p.get("topicId").getAsString().equals(id.trim())) {
                        JsonObject item = new JsonObject();
                        item.add("Programs", topicProgram(s, email, p));
                        ofTopic.add(item);
                    }
                }
                total += ofTopic.size();
                content.addAll(page(ofTopic, c.intParam("page", 1), c.intParam("pageSize", 5)));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", total);
            answer.add("Content", content);
            return answer;
        });
        b.on(CONTENT, "GET", "Program/GetAllProgramByStatus", c -> {
            String email = email(s, c);
            List<JsonObject> started = new ArrayList<>();
            for (JsonObject p : programs(s)) {
                if ("InProgress".equals(status(s, email, p))) {
                    JsonObject item = new JsonObject();
                    item.add("Programs", resumeProgram(s, email, p));
                    started.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", started.size());
            answer.add("Content", page(started, c.intParam("page", 1), c.intParam("pageSize", 5)));
            return answer;
        });
        b.on(CONTENT, "GET", "Training/GetAssignedTrainings", c -> {
            JsonObject user = user(s, c);
            String email = State.key(user.get("email").getAsString());
            // Type 0: assigned and not completed; 1: assigned and completed; 2: the user's other trainings.
            int type = c.intParam("trainingType", 0);
            List<JsonObject> assigned = new ArrayList<>();
            for (JsonObject p : programs(s)) {
                boolean mine = isAssigned(s, user, p.get("id").getAsInt());
                String status = status(s, email, p);
                if (type == 0 ? mine && !"Completed".equals(status) : type == 1 ? mine && "Completed".equals(status)
                        : !mine && !"NotAssigned".equals(status)) assigned.add(training(s, email, p));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", assigned.size());
            answer.add("Content", page(assigned, c.intParam("page", 1), c.intParam("pageSize", 5)));
            return answer;
        });
        b.on(CONTENT, "GET", "Training/GetTrendingTrainings", c -> {
            String email = email(s, c);
            // Trending: the programs most users have started or finished, first.
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject p : programs(s)) if (!p.get("masterClass").getAsBoolean()) all.add(p);
            all.sort(Comparator.comparingInt((JsonObject p) -> -learners(s, p.get("id").getAsInt())));
            JsonArray answer = new JsonArray();
            for (JsonObject p : all.subList(0, Math.min(all.size(), Math.max(0, c.intParam("pageSize", 5))))) {
                answer.add(training(s, email, p));
            }
            return answer;
        });
        b.on(CONTENT, "POST", "Notification/SetNotification", c -> {
            String email = email(s, c);
            boolean on = Boolean.parseBoolean(c.query("turnOn"));
            home(s, email).addProperty("notificationsOn", on);
            return status("1", on ? "Notifications turned on" : "Notifications turned off");
        });

        // ---- access codes ----
        b.on(CONTENT, "GET", "Program/GetProgramInfo", c -> {
            user(s, c);
            JsonObject p = program(s, c.intParam("programId", 0));
            if (p == null) throw new Backend.Reply(404, "no program");
            JsonObject answer = new JsonObject();
            answer.add("Name", p.get("name"));
            answer.add("Description", p.get("description"));
            answer.add("VideoDuration", p.get("videoDuration"));
            answer.add("QuizCount", p.get("quizCount"));
            return answer;
        });
        b.on(CONTENT, "POST", "Program/ValidateAccessCode", c -> {
            String email = email(s, c);
            JsonObject p = program(s, c.intParam("programId", 0));
            String code = c.query("accessCode");
            if (p == null || p.get("accessCode").isJsonNull() || code == null
                    || !p.get("accessCode").getAsString().equalsIgnoreCase(code.trim())) {
                return status("0", "This code is not valid for this course");
            }
            JsonArray unlocked = listToChange(home(s, email), "unlockedPrograms");
            if (!contains(unlocked, p.get("id"))) unlocked.add(p.get("id").getAsInt());
            if (!home(s, email).has("unlockedOn")) home(s, email).add("unlockedOn", new JsonObject());
            home(s, email).getAsJsonObject("unlockedOn").addProperty(p.get("id").getAsString(),
                    new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.US).format(new java.util.Date()));
            return status("1", "Unlocked until " + java.time.LocalDate.now().plusYears(1));
        });
        registerMore(b);
    }

    private static void registerMore(Backend b) {
        State s = b.state;

        // ---- search ----
        b.on(CONTENT, "GET", "Search/InstantSearch", c -> {
            user(s, c);
            String term = lower(c.query("searchTerm"));
            Set<String> found = new LinkedHashSet<>();
            for (JsonElement t : s.array("topics")) {
                String name = t.getAsJsonObject().get("name").getAsString();
                if (!term.isEmpty() && lower(name).contains(term)) found.add(name);
            }
            for (JsonObject p : programs(s)) {
                if (!term.isEmpty() && lower(p.get("name").getAsString()).contains(term)) found.add(p.get("name").getAsString());
            }
            return searchTexts(found);
        });
        b.on(CONTENT, "GET", "Search/RecentSearch", c -> {
            List<String> recent = new ArrayList<>();
            for (JsonElement e : list(home(s, email(s, c)), "recentSearches")) recent.add(0, e.getAsString());
            return searchTexts(recent);
        });
        b.on(CONTENT, "GET", "Search/SearchPrograms", c -> {
            String email = email(s, c);
            String term = c.query("searchTerm") == null ? "" : c.query("searchTerm").trim();
            if (term.isEmpty()) return new JsonArray();
            int page = c.intParam("offset", 1);
            if (page <= 1) {
                // The newest search last; a repeated search moves to the end.
                JsonArray recent = listToChange(home(s, email), "recentSearches");
                for (int i = recent.size() - 1; i >= 0; i--) if (recent.get(i).getAsString().equalsIgnoreCase(term)) recent.remove(i);
                recent.add(term);
            }
            // The matching programs grouped by topic; a page is pageSize topics, each with all its matches.
            Map<String, JsonArray> byTopic = new LinkedHashMap<>();
            for (JsonObject p : programs(s)) {
                String topic = topicName(s, p.get("topicId").getAsInt());
                if (!(lower(p.get("name").getAsString()).contains(lower(term)) || lower(p.get("description").getAsString()).contains(lower(term))
                        || lower(topic).contains(lower(term)))) {
                    continue;
                }
                int id = p.get("id").getAsInt();
                JsonObject course = new JsonObject();
                course.addProperty("GenreName", topic);
                course.add("Name", p.get("name"));
                course.addProperty("ShotClassesCount", p.getAsJsonArray("shotClasses").size());
                course.addProperty("ProgramId", String.valueOf(id));
                course.addProperty("GenreId", p.get("topicId").getAsString());
                course.add("ImageUrl", p.get("imageUrl"));
                course.addProperty("IsPremium", "false");
                course.addProperty("IsCourseLockedByCode", locked(p));
                course.addProperty("IsPurchased", purchased(s, email, id));
                course.addProperty("IsCourseUnlockedByUser", unlocked(s, email, id));
                course.addProperty("UnlockedDate", unlockedOn(s, email, id));
                course.add("IsMasterClass", p.get("masterClass"));
                byTopic.computeIfAbsent(topic, k -> new JsonArray()).add(course);
            }
            List<JsonObject> genres = new ArrayList<>();
            for (Map.Entry<String, JsonArray> group : byTopic.entrySet()) {
                JsonObject genre = new JsonObject();
                genre.addProperty("GenreName", group.getKey());
                genre.add("Courses", group.getValue());
                genres.add(genre);
            }
            return page(genres, page, c.intParam("pageSize", 5));
        });

        // ---- favourites (added and removed on the course page: CourseRoutes) ----
        b.on(CONTENT, "GET", "Favorite/GetFavoritePrograms", c -> {
            String email = email(s, c);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : list(home(s, email), "favouritePrograms")) {
                JsonObject p = program(s, id.getAsInt());
                if (p == null) continue;
                JsonObject row = new JsonObject();
                row.add("Programs", favouriteProgram(s, email, p));
                rows.add(row);
            }
            return favourites(rows, c);
        });
        b.on(CONTENT, "GET", "Favorite/GetFavoriteShotClasses", c -> {
            String email = email(s, c);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : list(home(s, email), "favouriteVideos")) {
                for (JsonObject p : programs(s)) {
                    for (JsonElement v : p.getAsJsonArray("shotClasses")) {
                        JsonObject video = v.getAsJsonObject();
                        if (video.get("id").getAsInt() != id.getAsInt()) continue;
                        JsonObject shot = new JsonObject();
                        shot.add("ID", video.get("id"));
                        shot.add("Name", video.get("name"));
                        shot.addProperty("ImageUrl", video.has("imageUrl") ? video.get("imageUrl").getAsString() : "");
                        shot.add("VideoDuration", video.get("videoDuration"));
                        shot.add("ParentId", p.get("id"));
                        shot.addProperty("Type", "ShotClass");
                        JsonObject row = new JsonObject();
                        row.add("Programs", favouriteProgram(s, email, p));
                        row.add("ShotClass", shot);
                        rows.add(row);
                    }
                }
            }
            return favourites(rows, c);
        });

        // ---- notifications ----
        b.on(CONTENT, "POST", "Notification/UpdateNotificationAction", c -> {
            JsonObject action = new JsonObject();
            action.addProperty("email", email(s, c));
            action.addProperty("notificationId", c.query("notificationId"));
            action.addProperty("trackingId", c.query("trackingId"));
            action.addProperty("clicked", Boolean.parseBoolean(c.query("isUserClicked")));
            action.addProperty("platform", c.query("platform"));
            s.notificationActions.add(action);
            return true;
        });
        b.on(CONTENT, "POST", "Notification/UnregisterDevice", c -> {
            String email = email(s, c);
            // The stand-in keeps one registration per user (Routes: Notification/RegisterDevice).
            if (c.query("fcmToken") == null || c.query("fcmToken").trim().isEmpty()) throw new Backend.Reply(400, "no token");
            return s.devices.remove(email) == null ? "NotRegistered" : "Success";
        });

        // ---- survey ----
        b.on(CONTENT, "GET", "Survey/IsSurveyEnabled", c -> {
            String email = email(s, c);
            boolean submitted = false;
            for (JsonObject survey : s.surveys) submitted |= email.equals(text(survey, "email"));
            JsonObject answer = new JsonObject();
            answer.addProperty("isSurveySubmitted", submitted);
            answer.addProperty("VideoCountCompleted", videosDone(s, email));
            answer.addProperty("ShowSurveyPopUp", flag(home(s, email), "surveyEnabled") && !submitted);
            return answer;
        });
        b.on(CONTENT, "POST", "Survey/PostSurvey", c -> postSurvey(s, c, email(s, c)));
        b.on(CONTENT, "POST", "Reports/GuestUser/PostSurvey", c -> postSurvey(s, c, null));
        b.on(CONTENT, "POST", "Survey/DisableSurvey", c -> {
            home(s, email(s, c)).addProperty("surveyEnabled", false);
            return true;
        });

        // ---- team status (the home screen's subscription pop-ups) ----
        b.on(CONTENT, "POST", "Team/UpdateTeamStatus", c -> {
            email(s, c);
            JsonObject team = s.teams.get(String.valueOf(c.query("teamCode")));
            if (team != null) team.addProperty("active", Boolean.parseBoolean(c.query("activeTeam")));
            JsonObject answer = new JsonObject();
            answer.addProperty("TeamCode", String.valueOf(c.query("teamCode")));
            answer.addProperty("Updated", team != null);
            return answer;
        });

        // ---- reactivation campaign ----
        b.on(CONTENT, "POST", "User/UpdateReactivationCampaignStatus", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("email", email(s, c));
            answer.addProperty("campaignId", c.query("campaignId"));
            answer.addProperty("status", Boolean.parseBoolean(c.query("status")));
            s.campaignAnswers.add(answer);
            return true;
        });
    }

    private static Object postSurvey(State s, Backend.Call c, String email) {
        JsonObject survey = c.json();
        if (!survey.has("QAModel") || survey.getAsJsonArray("QAModel").size() == 0) throw new Backend.Reply(400, "no answers");
        if (email != null) survey.addProperty("email", email);
        s.surveys.add(survey);
        return true;
    }

    private static JsonArray searchTexts(Iterable<String> texts) {
        JsonArray answer = new JsonArray();
        for (String text : texts) {
            JsonObject item = new JsonObject();
            item.addProperty("SearchText", text);
            answer.add(item);
        }
        return answer;
    }

    private static JsonObject favourites(List<JsonObject> rows, Backend.Call c) {
        JsonObject answer = new JsonObject();
        answer.addProperty("TotalRows", rows.size());
        answer.add("Content", page(rows, c.intParam("page", 1), c.intParam("pageSize", 10)));
        return answer;
    }

    /** A program as the favourites list shows it (favourites Programs). */
    private static JsonObject favouriteProgram(State s, String email, JsonObject p) {
        JsonObject out = new JsonObject();
        out.add("ID", p.get("id"));
        out.add("Name", p.get("name"));
        out.add("Description", p.get("description"));
        out.add("ImageUrl", p.get("imageUrl"));
        out.addProperty("ShotClassesCount", p.getAsJsonArray("shotClasses").size());
        out.addProperty("TopicName", topicName(s, p.get("topicId").getAsInt()));
        out.addProperty("Type", "Program");
        out.add("VideoDuration", p.get("videoDuration"));
        out.addProperty("VideoDurationPlayed", played(s, email, p));
        out.addProperty("ProgramStatus", status(s, email, p));
        out.addProperty("IsCompletedByUser", "Completed".equals(status(s, email, p)));
        out.add("IsMasterClass", p.get("masterClass"));
        out.addProperty("IsLiked", true);
        out.addProperty("IsPublished", true);
        return out;
    }

    private static String lower(String text) {
        return text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    }

    // ---- users ----

    private static JsonObject user(State s, Backend.Call c) {
        return s.userOfAcademyToken(c.header("Authorization"));
    }

    private static String email(State s, Backend.Call c) {
        return State.key(user(s, c).get("email").getAsString());
    }

    /** The user's entry in the content's "homeUsers" (by lower-case e-mail), made on first use. */
    static JsonObject home(State s, String email) {
        JsonObject all = s.content.getAsJsonObject("homeUsers");
        if (all == null) {
            all = new JsonObject();
            s.content.add("homeUsers", all);
        }
        JsonObject home = all.getAsJsonObject(email);
        if (home == null) {
            home = new JsonObject();
            all.add(email, home);
        }
        return home;
    }

    /** The named list of the entry (empty when it has none). */
    static JsonArray list(JsonObject home, String name) {
        return home.has(name) && home.get(name).isJsonArray() ? home.getAsJsonArray(name) : new JsonArray();
    }

    /** The named list of the entry, made on first use, to change. */
    static JsonArray listToChange(JsonObject home, String name) {
        if (!home.has(name) || !home.get(name).isJsonArray()) home.add(name, new JsonArray());
        return home.getAsJsonArray(name);
    }

    static boolean contains(JsonArray list, Object value) {
        for (JsonElement e : list) if (e.getAsString().equals(String.valueOf(value))) return true;
        return false;
    }

    static boolean remove(JsonArray list, Object value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsString().equals(String.valueOf(value))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean flag(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The user's id: the one the account has, else its e-mail. */
    static String userId(JsonObject user) {
        return user.has("userId") ? user.get("userId").getAsString() : State.key(user.get("email").getAsString());
    }

    /** User/GetUserProfile: the profile, learning counts, team and subscription of the user. */
    private static JsonObject profile(State s, JsonObject user) {
        String email = State.key(user.get("email").getAsString());
        JsonObject home = home(s, email);
        String teamCode = text(user, "teamCode");
        JsonObject team = teamCode.isEmpty() ? null : s.teams.get(teamCode);
        JsonObject head = team == null || !team.has("headChef") ? null : s.users.get(State.key(text(team, "headChef")));
        // A member's subscription is the team's: its head chef's.
        JsonObject sub = user.has("subscription") ? user.getAsJsonObject("subscription")
                : head != null && head.has("subscription") ? head.getAsJsonObject("subscription") : new JsonObject();

        JsonObject member = new JsonObject();
        member.addProperty("TeamMemberId", userId(user));
        member.addProperty("TeamCode", teamCode);
        member.addProperty("UserId", userId(user));
        member.addProperty("FirstName", text(user, "firstName"));
        member.addProperty("LastName", text(user, "lastName"));
        member.addProperty("EmailId", email);
        member.addProperty("ProfileImage", text(user, "profileImage"));
        member.addProperty("TeamName", text(team, "TeamName"));
        member.addProperty("BusinessType", text(user, "businessType"));
        member.addProperty("BusinessName", text(user, "businessName"));
        member.addProperty("City", text(user, "city"));
        member.addProperty("Address", text(user, "street"));
        member.addProperty("IsMasterClassUser", flag(home, "masterClassUser"));
        member.addProperty("IsTermsNConditionAccepted", flag(user, "termsAccepted"));
        member.addProperty("JobTitle", text(user, "jobTitle"));

        int programsDone = 0;
        for (JsonObject p : programs(s)) if ("Completed".equals(status(s, email, p))) programsDone++;
        JsonObject learning = new JsonObject();
        learning.addProperty("TotalWatchedShotClasses", videosDone(s, email));
        learning.addProperty("TotalWatchedPrograms", programsDone);
        learning.addProperty("CorrectAnswerPercentage", home.has("correctAnswerPercentage") ? home.get("correctAnswerPercentage").getAsInt() : 0);

        JsonObject subscription = new JsonObject();
        subscription.addProperty("IsFreeTrialTaken", flag(sub, "freeTrialTaken"));
        subscription.addProperty("SubScriptionType", sub.has("type") ? sub.get("type").getAsInt() : 0);
        // Expired when the plan's end date has passed (or there is none); the days left until it.
        long daysLeft = text(sub, "endDate").isEmpty() ? -1
                : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(text(sub, "endDate")));
        subscription.addProperty("IsSubscriptionExpired", daysLeft < 0);
        subscription.addProperty("DaysRemaining", Math.max(0, daysLeft));
        subscription.addProperty("IsNotificationShow", false);
        subscription.addProperty("TeamCode", teamCode.matches("\\d+") ? Integer.parseInt(teamCode) : 0);
        subscription.addProperty("TeamName", text(team, "TeamName"));
        subscription.addProperty("TeamLogo", text(team, "TeamImageUrl"));
        subscription.addProperty("HeadChefName", head == null ? "" : (text(head, "firstName") + " " + text(head, "lastName")).trim());
        subscription.addProperty("SubscriptionEndDate", text(sub, "endDate"));
        subscription.addProperty("IsTeamDisabled", flag(team, "IsTeamDisabled"));

        JsonObject answer = new JsonObject();
        answer.add("MyTeamMembers", member);
        answer.add("UserLearningInfo", learning);
        answer.add("UserSubscriptionInfo", subscription);
        answer.addProperty("IsUnsubscribeLink", flag(user, "teamInviteMails"));
        answer.addProperty("IsCertificateExists", false);
        answer.addProperty("NotificationSettingsTurnedOn", flag(home, "notificationsOn"));
        answer.add("ReactivationCampaign", campaign(s, email, home));
        answer.addProperty("ConsentToStoreTRData", false);
        answer.addProperty("IsPaymentEnabled", flag(s.content, "paymentEnabled"));
        answer.addProperty("IsInAppPurchaseEnabled", flag(s.content, "inAppPurchaseEnabled"));
        answer.addProperty("ThirdPartyConsent", flag(user, "thirdPartyConsent"));
        answer.addProperty("IsTeamDeletedNotificationShow", flag(user, "teamDeletedNotice"));
        answer.addProperty("TeamJoinCode", teamCode);
        return answer;
    }

    /** Videos watched to the end: all of each completed program's, and those marked completed. */
    static int videosDone(State s, String email) {
        JsonObject home = home(s, email);
        int done = 0;
        for (JsonObject p : programs(s)) {
            for (JsonElement v : p.getAsJsonArray("shotClasses")) {
                if ("Completed".equals(status(s, email, p)) || flag(videoProgress(home, v.getAsJsonObject().get("id").getAsInt()), "completed")) done++;
            }
        }
        return done;
    }

    /** The user's reactivation campaign, until the user has answered it. */
    private static JsonObject campaign(State s, String email, JsonObject home) {
        JsonObject campaign = home.getAsJsonObject("reactivationCampaign");
        boolean answered = false;
        for (JsonObject answer : s.campaignAnswers) {
            answered |= campaign != null && email.equals(text(answer, "email")) && text(campaign, "Id").equals(text(answer, "campaignId"));
        }
        if (campaign != null && !answered) return campaign;
        // No campaign running for the user: one that shows nothing.
        JsonObject none = new JsonObject();
        none.addProperty("Id", 0);
        for (String name : new String[] {"Name", "StartDate", "EndDate", "Message", "ImageUrl", "CheckboxText", "CTA_Name", "TermsandConditionsText"}) {
            none.addProperty(name, "");
        }
        none.addProperty("IsCheckBoxShow", false);
        none.addProperty("ShowMessage", false);
        return none;
    }

    // ---- programs ----

    static List<JsonObject> programs(State s) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = s.array("programs");
        if (all != null) for (JsonElement p : all) out.add(p.getAsJsonObject());
        return out;
    }

    static JsonObject program(State s, int id) {
        for (JsonObject p : programs(s)) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    private static JsonObject videoProgress(JsonObject home, int videoId) {
        JsonObject all = home.getAsJsonObject("videoProgress");
        return all == null ? null : all.getAsJsonObject(String.valueOf(videoId));
    }

    private static boolean started(JsonObject home, int id) {
        JsonElement started = home.get("startedPrograms");
        if (started == null) return false;
        return started.isJsonObject() ? started.getAsJsonObject().has(String.valueOf(id)) : contains(started.getAsJsonArray(), id);
    }

    /** NotAssigned, InProgress or Completed. */
    static String status(State s, String email, JsonObject p) {
        JsonObject home = home(s, email);
        int id = p.get("id").getAsInt();
        if (contains(list(home, "completedPrograms"), id)) return "Completed";
        return started(home, id) ? "InProgress" : "NotAssigned";
    }

    /** The furthest point played in any of the program's videos, "HH:MM:SS". */
    private static String played(State s, String email, JsonObject p) {
        JsonObject home = home(s, email);
        String played = "00:00:00";
        JsonElement started = home.get("startedPrograms");
        if (started != null && started.isJsonObject() && started.getAsJsonObject().has(p.get("id").getAsString())) {
            played = started.getAsJsonObject().get(p.get("id").getAsString()).getAsString();
        }
        for (JsonElement v : p.getAsJsonArray("shotClasses")) {
            String at = text(videoProgress(home, v.getAsJsonObject().get("id").getAsInt()), "played");
            if (at.compareTo(played) > 0) played = at;
        }
        return played;
    }

    private static boolean locked(JsonObject p) {
        return !p.get("accessCode").isJsonNull();
    }

    private static boolean unlocked(State s, String email, int id) {
        return contains(list(home(s, email), "unlockedPrograms"), id);
    }

    private static String unlockedOn(State s, String email, int id) {
        return text(home(s, email).getAsJsonObject("unlockedOn"), String.valueOf(id));
    }

    private static boolean purchased(State s, String email, int id) {
        for (JsonObject t : s.transactions) {
            if (email.equals(text(t, "email")) && String.valueOf(id).equals(text(t, "ProgramId"))) return true;
        }
        return false;
    }

    /** Assigned: a team assignment names the program and the user (by id or e-mail). */
    static boolean isAssigned(State s, JsonObject user, int id) {
        String userId = userId(user);
        String email = State.key(user.get("email").getAsString());
        if (contains(list(home(s, email), "assignedPrograms"), id)) return true;
        for (JsonObject a : s.assignments) {
            boolean program = false;
            if (a.has("ProgramId")) for (JsonElement p : a.getAsJsonArray("ProgramId")) program |= p.getAsString().equals(String.valueOf(id));
            boolean member = false;
            if (a.has("MyTeamMembers")) {
                for (JsonElement m : a.getAsJsonArray("MyTeamMembers")) {
                    String who = text(m.getAsJsonObject(), "UserId");
                    member |= who.equalsIgnoreCase(userId) || who.equalsIgnoreCase(email);
                }
            }
            if (program && member) return true;
        }
        return false;
    }

    private static int learners(State s, int id) {
        int n = 0;
        JsonObject all = s.content.getAsJsonObject("homeUsers");
        if (all == null) return 0;
        for (Map.Entry<String, JsonElement> home : all.entrySet()) {
            if (contains(list(home.getValue().getAsJsonObject(), "completedPrograms"), id) || started(home.getValue().getAsJsonObject(), id)) n++;
        }
        return n;
    }

    private static String topicName(State s, int topicId) {
        for (JsonElement t : s.array("topics")) {
            if (t.getAsJsonObject().get("id").getAsInt() == topicId) return t.getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    private static JsonObject topic(State s, JsonObject t) {
        int count = 0;
        for (JsonObject p : programs(s)) if (p.get("topicId").getAsInt() == t.get("id").getAsInt()) count++;
        JsonObject out = new JsonObject();
        out.addProperty("TopicId", t.get("id").getAsString());
        out.add("Name", t.get("name"));
        out.add("Description", t.get("description"));
        out.add("ImageUrl", t.get("imageUrl"));
        out.addProperty("IsPublished", "true");
        out.addProperty("ProgramCount", String.valueOf(count));
        return out;
    }

    /** A program as the topic rows and search show it (ProgramDetailByTopicPrograms). */
    private static JsonObject topicProgram(State s, String email, JsonObject p) {
        int id = p.get("id").getAsInt();
        int topicCount = 0;
        for (JsonObject other : programs(s)) if (other.get("topicId").equals(p.get("topicId"))) topicCount++;
        JsonObject out = new JsonObject();
        out.addProperty("ID", id);
        out.add("Name", p.get("name"));
        out.add("CreatedDate", p.get("createdDate"));
        out.add("ImageUrl", p.get("imageUrl"));
        out.addProperty("ShotClassesCount", p.getAsJsonArray("shotClasses").size());
        out.addProperty("IsPublished", true);
        out.addProperty("IsCompletedByUser", "Completed".equals(status(s, email, p)));
        out.addProperty("ProgramStatus", status(s, email, p));
        out.addProperty("IsAssigned", isAssigned(s, s.users.get(email), id));
        out.addProperty("IsUnderprocess", false);
        out.addProperty("IsCourseLockedByCode", locked(p));
        out.addProperty("IsCourseUnlockedByUser", unlocked(s, email, id));
        out.addProperty("UnlockedDate", unlockedOn(s, email, id));
        out.add("IsMasterClass", p.get("masterClass"));
        out.add("IsPaymentEnabled", p.get("paymentEnabled"));
        out.addProperty("IsPurchased", purchased(s, email, id));
        out.add("TopicId", p.get("topicId"));
        out.addProperty("TopicCourseCount", topicCount);
        return out;
    }

    /** A program as the resume row shows it (home Program). */
    private static JsonObject resumeProgram(State s, String email, JsonObject p) {
        int id = p.get("id").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("Type", "Program");
        out.addProperty("ID", id);
        out.add("Name", p.get("name"));
        out.add("ImageUrl", p.get("imageUrl"));
        out.add("VideoDuration", p.get("videoDuration"));
        out.addProperty("VideoDurationPlayed", played(s, email, p));
        out.addProperty("IsAssigned", isAssigned(s, s.users.get(email), id));
        out.add("IsMasterClass", p.get("masterClass"));
        out.addProperty("IsCourseLockedByCode", locked(p));
        out.addProperty("IsCourseUnlockedByUser", unlocked(s, email, id));
        out.addProperty("UnlockedDate", unlockedOn(s, email, id));
        out.addProperty("IsCompletedByUser", "Completed".equals(status(s, email, p)));
        out.add("CreatedDate", p.get("createdDate"));
        out.addProperty("IsPurchased", purchased(s, email, id));
        out.add("IsPaymentEnabled", p.get("paymentEnabled"));
        return out;
    }

    /** A program as a training card shows it (AssignedTraining). */
    private static JsonObject training(State s, String email, JsonObject p) {
        int id = p.get("id").getAsInt();
        String status = status(s, email, p);
        JsonObject out = new JsonObject();
        out.addProperty("ProgramId", id);
        out.add("ProgamName", p.get("name"));
        out.addProperty("ShotClassesCount", p.getAsJsonArray("shotClasses").size());
        out.add("ImageUrl", p.get("imageUrl"));
        out.add("VideoDuration", p.get("videoDuration"));
        out.addProperty("VideoDurationPlayed", played(s, email, p));
        out.addProperty("Percentage", "Completed".equals(status) ? 100 : 0);
        out.addProperty("IsCompletedByUser", "Completed".equals(status));
        out.addProperty("TrainingStatus", "Completed".equals(status) ? "Completed" : "InProgress".equals(status) ? "In Progress" : "Not Started");
        out.addProperty("IsCourseAssociatedQuiz", p.get("quizCount").getAsInt() > 0);
        out.addProperty("IsUnderprocess", false);
        out.addProperty("IsCourseLockedByCode", locked(p));
        out.addProperty("IsCourseUnlockedByUser", unlocked(s, email, id));
        out.addProperty("UnlockedDate", unlockedOn(s, email, id));
        out.add("IsMasterclass", p.get("masterClass"));
        out.addProperty("IsPurchased", purchased(s, email, id));
        out.add("IsPaymentEnabled", p.get("paymentEnabled"));
        out.addProperty("TopicName", topicName(s, p.get("topicId").getAsInt()));
        return out;
    }

    // ---- small helpers ----

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("StatusCode", 200);
        answer.addProperty("Message", message);
        return answer;
    }

    /** Page number p (from 1) of the given size. */
    private static JsonArray page(List<JsonObject> all, int p, int size) {
        JsonArray out = new JsonArray();
        if (size <= 0) return out;
        for (int i = (Math.max(1, p) - 1) * size; i < Math.min(all.size(), Math.max(1, p) * size); i++) out.add(all.get(i));
        return out;
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.getAsInt());
        return out;
    }
}
