/*
 * The backend stand-in's endpoints for teams (see Backend.java and Routes.java): creating and
 * editing a team, its members (joined and pending), joining by code, removing and restoring a
 * member, leaving and rejoining, the leader board, the subscription plans and the subscriptions
 * posted. Teams live in State.teams by join code; a user's team, role and subscription are kept on
 * its record in State.users ("teamCode", "roleId", "subscription").
 */
package standin;

import static standin.Backend.CONTENT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        // ---- the head chef's team ----
        b.on(CONTENT, "GET", "Team/CheckTeamExists", c -> ledTeam(s, user(s, c)) != null);
        b.on(CONTENT, "POST", "Team/UploadProfileImage", c -> {
            user(s, c);
            JsonObject body = c.json();
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(text(body, "Base64image"));
            } catch (IllegalArgumentException | NullPointerException e) {
                throw new Backend.Reply(400, error("Base64image is not base64"));
            }
            if (image.length == 0 || isBlank(text(body, "FileName"))) throw new Backend.Reply(400, error("image and file name expected"));
            return "https://" + CONTENT + "/team-images/" + s.next("img-") + "/" + text(body, "FileName");
        });
        // Creates a team, or with a TeamCode edits the caller's team. A head chef leads one team:
        // a second one is refused with a team id of 0.
        b.on(CONTENT, "POST", "Team/CreateTeam", c -> {
            JsonObject user = user(s, c);
            JsonObject body = c.json();
            String name = text(body, "TeamName");
            if (isBlank(name) || name.trim().length() > 100) throw new Backend.Reply(400, error("A team name of 1 to 100 characters is required"));
            JsonObject team;
            if (!isBlank(text(body, "TeamCode"))) {
                team = s.teams.get(text(body, "TeamCode"));
                if (team == null || team != ledTeam(s, user)) throw new Backend.Reply(404, error("Team not found"));
            } else if (ledTeam(s, user) != null) {
                return teamReply(0, 0, "Team already exists");
            } else {
                int id = s.teams.size() + 1;
                String code = String.valueOf(4800 + id * 17);
                team = new JsonObject();
                team.addProperty("TeamId", id);
                team.addProperty("TeamCode", code);
                team.addProperty("headChef", email(user));
                team.add("members", new JsonArray());
                s.teams.put(code, team);
                user.addProperty("teamCode", code);
            }
            team.addProperty("TeamName", name.trim());
            team.addProperty("TeamImageUrl", text(body, "HeadChefLogo") == null ? "" : text(body, "HeadChefLogo"));
            return teamReply(team.get("TeamId").getAsInt(), team.get("TeamCode").getAsInt(), "Success");
        });
        b.on(CONTENT, "GET", "Team/GetTeamMembers", c -> memberList(s, ledTeam(s, user(s, c)), true));
        b.on(CONTENT, "GET", "Team/GetTeamDetails", c -> memberList(s, teamOf(s, user(s, c)), false));
        b.on(CONTENT, "GET", "Team/GetLeaderBoard", c -> memberList(s, teamOf(s, user(s, c)), false));
        b.on(CONTENT, "PUT", "Team/UpdateTeamMember", c -> {
            JsonObject team = ledTeam(s, user(s, c));
            JsonObject body = c.json();
            JsonObject member = team == null ? null : member(team, "TeamMemberId", text(body, "TeamMemberId"));
            if (member == null || !"pending".equals(c.query("memberId")) || !"pending".equals(text(member, "status"))) {
                throw new Backend.Reply(404, error("No pending member to update"));
            }
            if (isBlank(text(body, "FirstName")) || !isEmail(text(body, "Email"))) throw new Backend.Reply(400, error("A name and a valid e-mail are required"));
            member.addProperty("FirstName", text(body, "FirstName").trim());
            member.addProperty("EmailId", text(body, "Email").trim());
            return teamReply(team.get("TeamId").getAsInt(), team.get("TeamCode").getAsInt(), "Member updated");
        });
        b.on(CONTENT, "POST", "Team/ResendMemberInvite", c -> {
            JsonObject team = ledTeam(s, user(s, c));
            List<String> sent = new ArrayList<>();
            for (JsonElement e : com.google.gson.JsonParser.parseString(c.body).getAsJsonArray()) {
                JsonObject invite = e.getAsJsonObject();
                JsonObject member = team == null ? null : member(team, "EmailId", text(invite, "EmailId"));
                if (member == null || !"pending".equals(text(member, "status"))) continue;
                s.invites.add(invite);
                sent.add(text(member, "EmailId"));
            }
            if (sent.isEmpty()) throw new Backend.Reply(404, error("No pending member to invite"));
            JsonObject answer = new JsonObject();
            answer.addProperty("StatusCode", 200);
            answer.addProperty("Status", "1");
            answer.addProperty("Message", "The invite was sent again to " + String.join(", ", sent));
            return answer;
        });
        // Removes a member (deleteUserFromUserPool true) or restores it (false). A joined member
        // removed leaves the team: no team and no role until restored.
        b.on(CONTENT, "DELETE", "Team/DeleteMember", c -> {
            JsonObject team = ledTeam(s, user(s, c));
            JsonObject member = team == null ? null : member(team, "TeamMemberId", c.query("userId"));
            if (member == null || !team.get("TeamCode").getAsString().equals(c.query("teamCode"))) return false;
            boolean remove = Boolean.parseBoolean(c.query("deleteUserFromUserPool"));
            member.addProperty("removed", remove);
            JsonObject junior = text(member, "EmailId") == null ? null : s.users.get(State.key(text(member, "EmailId")));
            if ("joined".equals(text(member, "status")) && junior != null) {
                junior.addProperty("roleId", remove ? -1 : 2);
                junior.addProperty("roleName", remove ? "" : "Junior Chef");
                if (remove) junior.remove("teamCode");
                else junior.add("teamCode", team.get("TeamCode"));
            }
            return true;
        });
        b.on(CONTENT, "POST", "Team/RemoveTeamMemberPushNotification", c -> {
            user(s, c);
            s.removalNotices.add(c.json());
            return new JsonObject();
        });

        // ---- joining and leaving ----
        b.on(CONTENT, "GET", "Reports/GuestUser/GetTeamMemberInfo", c -> {
            JsonObject team = isBlank(c.query("memberId")) ? null : s.teams.get(c.query("memberId").trim());
            JsonObject answer = new JsonObject();
            if (team == null) {
                answer.addProperty("StatusCode", 203);
                answer.addProperty("Message", "This team code does not exist");
                return answer;
            }
            JsonObject head = s.users.get(team.get("headChef").getAsString());
            answer.addProperty("StatusCode", 200);
            answer.addProperty("Status", "1");
            answer.add("TeamName", team.get("TeamName"));
            answer.add("HeadChefLogo", team.get("TeamImageUrl"));
            answer.add("TeamCode", team.get("TeamCode"));
            answer.add("Email", head.get("email"));
            answer.add("FirstName", head.get("firstName"));
            answer.add("CountryCode", head.get("country"));
            return answer;
        });
        b.on(CONTENT, "POST", "Team/PostTeamMemberDetails", c -> {
            JsonObject user = user(s, c);
            JsonObject body = c.json();
            JsonObject team = isBlank(text(body, "TeamCode")) ? null : s.teams.get(text(body, "TeamCode"));
            if (team == null) throw new Backend.Reply(404, error("This team code does not exist"));
            if (!email(user).equals(State.key(String.valueOf(text(body, "Email"))))) throw new Backend.Reply(403, error("Members join with their own e-mail"));
            if (team == ledTeam(s, user)) throw new Backend.Reply(409, error("You lead this team"));
            JsonObject member = member(team, "EmailId", email(user));
            if (member == null) {
                member = new JsonObject();
                member.addProperty("TeamMemberId", s.next("member-"));
                team.getAsJsonArray("members").add(member);
            }
            member.addProperty("status", "joined");
            member.addProperty("removed", false);
            member.addProperty("left", false);
            member.add("UserId", user.has("userId") ? user.get("userId") : user.get("email"));
            member.add("EmailId", user.get("email"));
            member.add("FirstName", user.get("firstName"));
            member.add("LastName", user.get("lastName"));
            user.add("teamCode", team.get("TeamCode"));
            return teamReply(team.get("TeamId").getAsInt(), team.get("TeamCode").getAsInt(), "Joined");
        });

        // ---- a member's profile and trainings, as the head chef sees them ----
        b.on(CONTENT, "GET", "User/GetMemberProfile", c -> {
            JsonObject team = s.teams.get(String.valueOf(c.query("teamCode")));
            JsonObject viewer = user(s, c);
            JsonObject member = memberUser(s, team, c.query("userId"));
            if (member == null || (team != ledTeam(s, viewer) && member != viewer)) throw new Backend.Reply(404, error("No such member"));
            JsonObject profile = new JsonObject();
            for (String[] name : new String[][] {{"FirstName", "firstName"}, {"LastName", "lastName"}, {"ProfileImage", "profileImage"},
                    {"BusinessName", "businessName"}, {"City", "city"}, {"JobTitle", "jobTitle"}}) {
                profile.add(name[0], member.get(name[1]));
            }
            profile.addProperty("EmailId", email(member));
            profile.addProperty("UserId", HomeRoutes.userId(member));
            profile.add("TeamCode", team.get("TeamCode"));
            profile.add("TeamName", team.get("TeamName"));
            int completed = 0;
            for (int id : assignedPrograms(s, HomeRoutes.userId(member))) if (completed(s, email(member), id)) completed++;
            JsonObject learning = new JsonObject();
            learning.addProperty("TotalWatchedPrograms", completed);
            learning.addProperty("TotalWatchedShotClasses", HomeRoutes.videosDone(s, email(member)));
            learning.addProperty("CorrectAnswerPercentage", Math.round(percentage(member(team, "EmailId", email(member)))));
            JsonObject answer = new JsonObject();
            answer.add("MyTeamMembers", profile);
            answer.add("UserLearningInfo", learning);
            answer.add("TeamJoinCode", team.get("TeamCode"));
            return answer;
        });
        // Type 0: assigned and not completed; 1: assigned and completed; 2: the member's other trainings.
        b.on(CONTENT, "GET", "Training/GetAssignedTrainingsByUser", c -> {
            JsonObject team = s.teams.get(String.valueOf(c.query("teamCode")));
            JsonObject member = memberUser(s, team, c.query("toUserId"));
            if (member == null || team != ledTeam(s, user(s, c)) && member != user(s, c)) throw new Backend.Reply(404, error("No such member"));
            int type = c.intParam("trainingType", 0);
            List<Integer> assigned = assignedPrograms(s, HomeRoutes.userId(member));
            JsonArray content = new JsonArray();
            for (JsonObject p : HomeRoutes.programs(s)) {
                int id = p.get("id").getAsInt();
                boolean done = completed(s, email(member), id);
                boolean show = type == 0 ? assigned.contains(id) && !done
                        : type == 1 ? assigned.contains(id) && done : !assigned.contains(id) && (done || started(s, email(member), id));
                if (show) content.add(training(p, done, started(s, email(member), id)));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", content.size());
            answer.add("Content", content);
            return answer;
        });
        // The app sends the member's user id as "request" and the team code as "userId".
        b.on(CONTENT, "POST", "Training/UnassignCourse", c -> {
            JsonObject team = s.teams.get(String.valueOf(c.query("userId")));
            if (team == null || team != ledTeam(s, user(s, c))) return false;
            String programId = String.valueOf(c.intParam("programId", 0));
            boolean removed = false;
            for (JsonObject a : new ArrayList<>(s.assignments)) {
                if (!a.has("ProgramId") || !a.has("MyTeamMembers")) continue;
                JsonArray members = a.getAsJsonArray("MyTeamMembers");
                for (int m = 0; m < members.size(); m++) {
                    if (!String.valueOf(c.query("request")).equals(text(members.get(m).getAsJsonObject(), "UserId"))) continue;
                    // The entry's other members keep its programs, in an entry of their own.
                    if (members.size() > 1) {
                        JsonObject others = a.deepCopy();
                        others.getAsJsonArray("MyTeamMembers").remove(m);
                        s.assignments.add(others);
                        JsonArray only = new JsonArray();
                        only.add(members.get(m));
                        a.add("MyTeamMembers", only);
                    }
                    JsonArray programs = a.getAsJsonArray("ProgramId");
                    for (int i = programs.size() - 1; i >= 0; i--) {
                        if (programs.get(i).getAsString().equals(programId)) {
                            programs.remove(i);
                            removed = true;
                        }
                    }
                    break;
                }
            }
            return removed;
        });
        b.on(CONTENT, "POST", "Training/SetReminder", c -> {
            JsonObject team = ledTeam(s, user(s, c));
            JsonObject body = c.json();
            JsonObject member = team == null ? null : member(team, "EmailId", text(body, "JuniorChefEmailId"));
            if (member == null || !assignedPrograms(s, text(member, "UserId")).contains(body.get("CourseId").getAsInt())) {
                throw new Backend.Reply(404, error("No such assigned course"));
            }
            s.reminders.add(body);
            return "A reminder was sent to " + text(member, "FirstName");
        });
        // Assigns programs to members of the caller's team.
        b.on(CONTENT, "POST", "Team/AssignCourse", c -> {
            JsonObject team = ledTeam(s, user(s, c));
            JsonObject body = c.json();
            JsonArray programs = body.getAsJsonArray("ProgramId");
            JsonArray members = body.getAsJsonArray("MyTeamMembers");
            if (team == null || programs == null || programs.size() == 0 || members == null || members.size() == 0) {
                throw new Backend.Reply(400, error("At least one training and one member are required"));
            }
            for (JsonElement p : programs) {
                if (HomeRoutes.program(s, p.getAsInt()) == null) throw new Backend.Reply(404, error("No such training " + p));
            }
            for (JsonElement m : members) {
                if (memberUser(s, team, text(m.getAsJsonObject(), "UserId")) == null) throw new Backend.Reply(404, error("Not a member of your team"));
            }
            s.assignments.add(body);
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", "Success");
            return answer;
        });

        // ---- the account's team settings ----
        // Leaves (isLeave true) or rejoins the team of the join code: a junior who left has role 3.
        b.on(CONTENT, "POST", "Team/LeaveOrRejoinTeam", c -> {
            JsonObject user = user(s, c);
            JsonObject team = s.teams.get(String.valueOf(c.intParam("teamCode", 0)));
            JsonObject member = team == null ? null : member(team, "EmailId", c.query("email"));
            if (member == null || !email(user).equals(State.key(c.query("email"))) || flag(member, "removed")) return false;
            boolean leave = Boolean.parseBoolean(c.query("isLeave"));
            member.addProperty("left", leave);
            user.addProperty("roleId", leave ? 3 : 2);
            user.addProperty("roleName", leave ? "Others" : "Junior Chef");
            return true;
        });
        b.on(CONTENT, "POST", "User/SubscribeEmailTeamInvite", c -> {
            JsonObject user = user(s, c);
            boolean subscribe = Boolean.parseBoolean(c.query("isSubscribe"));
            user.addProperty("teamInviteMails", subscribe);
            JsonObject answer = new JsonObject();
            answer.addProperty("Message", subscribe ? "You will get team invites by e-mail" : "You will get no team invites by e-mail");
            return answer;
        });
        // Deletes the account: it can no longer log in, and leaves its team.
        b.on(CONTENT, "DELETE", "User/DeleteUserAccount", c -> {
            String email = email(user(s, c));
            s.users.remove(email);
            s.authTokens.values().removeIf(email::equals);
            s.academyTokens.values().removeIf(email::equals);
            for (JsonObject team : s.teams.values()) {
                JsonObject member = member(team, "EmailId", email);
                if (member != null) member.addProperty("removed", true);
            }
            return true;
        });

        // ---- subscriptions ----
        b.on(CONTENT, "GET", "Subscription/GetPlans", c -> {
            user(s, c);
            return s.array("subscriptionPlans");
        });
        b.on(CONTENT, "POST", "Subscription/FreeTrial", c -> {
            JsonObject user = user(s, c);
            JsonObject subscription = subscription(user);
            if (subscription.get("freeTrialTaken").getAsBoolean()) throw new Backend.Reply(409, error("The free trial was already taken"));
            subscription.addProperty("type", 1);
            subscription.addProperty("freeTrialTaken", true);
            subscription.addProperty("endDate", LocalDate.now().plusDays(30).toString());
            JsonObject entry = new JsonObject();
            entry.addProperty("email", email(user));
            entry.addProperty("SubScriptionType", "1");
            entry.addProperty("TransactionId", "FREE_TRIAL");
            s.subscriptions.add(entry);
            return new JsonObject();
        });
        // An offer (transaction type 0) or a store purchase (type 1) of one of the plans.
        b.on(CONTENT, "POST", "Subscription/Offer", c -> {
            JsonObject user = user(s, c);
            JsonObject body = c.json();
            JsonObject plan = null;
            for (JsonElement e : s.array("subscriptionPlans")) {
                if (e.getAsJsonObject().get("SubScriptionType").getAsString().equals(text(body, "SubScriptionType"))) plan = e.getAsJsonObject();
            }
            if (plan == null || isBlank(text(body, "TransactionId"))) throw new Backend.Reply(400, error("Unknown plan"));
            // With payment on, a plan is had only by a store purchase, never as the free offer.
            if (s.content.get("paymentEnabled").getAsBoolean() && "OFFERING_FOR_FREE".equals(text(body, "TransactionId"))) {
                throw new Backend.Reply(403, error("Payment is enabled: a plan must be purchased"));
            }
            JsonObject subscription = subscription(user);
            subscription.addProperty("type", Integer.parseInt(text(body, "SubScriptionType")));
            subscription.addProperty("endDate", LocalDate.now().plusMonths(plan.get("months").getAsInt()).toString());
            body.addProperty("email", email(user));
            s.subscriptions.add(body);
            return new JsonObject();
        });
    }

    /** The team a user leads or has joined (and not left or been removed from), or null. */
    static JsonObject teamOf(State s, JsonObject user) {
        JsonObject team = text(user, "teamCode") == null ? null : s.teams.get(text(user, "teamCode"));
        if (team == null || team == ledTeam(s, user)) return team;
        JsonObject member = member(team, "EmailId", email(user));
        return member != null && "joined".equals(text(member, "status")) && !flag(member, "removed") ? team : null;
    }

    /** The user of a joined member of the team, by its user id. */
    private static JsonObject memberUser(State s, JsonObject team, String userId) {
        if (team == null || userId == null) return null;
        for (JsonElement e : team.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (userId.equals(text(m, "UserId")) && "joined".equals(text(m, "status")) && !flag(m, "removed")) {
                return s.users.get(State.key(text(m, "EmailId")));
            }
        }
        return null;
    }

    /** The program ids assigned to a user (assignments as AssignCourseRequestBody). */
    private static List<Integer> assignedPrograms(State s, String userId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject a : s.assignments) {
            boolean forUser = false;
            for (JsonElement m : a.getAsJsonArray("MyTeamMembers")) forUser |= String.valueOf(userId).equals(text(m.getAsJsonObject(), "UserId"));
            if (!forUser) continue;
            for (JsonElement p : a.getAsJsonArray("ProgramId")) if (!out.contains(p.getAsInt())) out.add(p.getAsInt());
        }
        return out;
    }

    /** Completed (or started), as the user's course state on the stand-in says (HomeRoutes.status). */
    private static boolean completed(State s, String email, int programId) {
        return "Completed".equals(HomeRoutes.status(s, email, HomeRoutes.program(s, programId)));
    }

    private static boolean started(State s, String email, int programId) {
        return "InProgress".equals(HomeRoutes.status(s, email, HomeRoutes.program(s, programId)));
    }

    /** A program as AssignedTraining, for a member's profile. */
    private static JsonObject training(JsonObject p, boolean done, boolean started) {
        JsonObject out = new JsonObject();
        out.add("ProgramId", p.get("id"));
        out.add("ProgamName", p.get("name"));
        out.addProperty("ShotClassesCount", p.getAsJsonArray("shotClasses").size());
        out.add("ImageUrl", p.get("imageUrl"));
        out.add("VideoDuration", p.get("videoDuration"));
        out.addProperty("Percentage", done ? 100 : 0);
        out.addProperty("IsCompletedByUser", done);
        out.addProperty("TrainingStatus", done ? "Completed" : started ? "In Progress" : "Not Started");
        out.addProperty("IsCourseAssociatedQuiz", p.get("quizCount").getAsInt() > 0);
        out.addProperty("IsCourseLockedByCode", !p.get("accessCode").isJsonNull());
        out.add("IsMasterclass", p.get("masterClass"));
        return out;
    }

    private static JsonObject ledTeam(State s, JsonObject user) {
        for (JsonObject team : s.teams.values()) {
            if (team.get("headChef").getAsString().equals(email(user))) return team;
        }
        return null;
    }

    /** A team as MemberListModelResponse: its joined members ranked, and (for its head chef) its pending ones. */
    private static JsonObject memberList(State s, JsonObject team, boolean withPending) {
        JsonObject out = new JsonObject();
        JsonArray joined = new JsonArray();
        JsonArray pending = new JsonArray();
        if (team != null) {
            List<JsonObject> members = new ArrayList<>();
            for (JsonElement e : team.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject();
                if (flag(m, "removed")) continue;
                if ("joined".equals(text(m, "status")) && !flag(m, "left")) members.add(m);
                else if ("pending".equals(text(m, "status")) && withPending) pending.add(row(m, team));
            }
            members.sort((x, y) -> Float.compare(percentage(y), percentage(x)));
            int rank = 0;
            for (JsonObject m : members) {
                JsonObject row = row(m, team);
                row.addProperty("Percentage", percentage(m));
                List<Integer> assigned = assignedPrograms(s, text(m, "UserId"));
                int completed = 0;
                for (int id : assigned) if (completed(s, State.key(text(m, "EmailId")), id)) completed++;
                row.addProperty("Assigned", assigned.size());
                row.addProperty("Completed", completed);
                row.addProperty("Rank", ++rank);
                joined.add(row);
            }
            out.add("TeamName", team.get("TeamName"));
            out.add("TeamCode", team.get("TeamCode"));
            out.add("TeamImageUrl", team.get("TeamImageUrl"));
        }
        out.add("Content", joined);
        out.add("PendingMemberDetailsLst", pending);
        out.addProperty("TotalRows", joined.size());
        return out;
    }

    private static JsonObject row(JsonObject member, JsonObject team) {
        JsonObject row = new JsonObject();
        for (String name : new String[] {"TeamMemberId", "UserId", "FirstName", "LastName", "EmailId", "ProfileImage"}) {
            if (member.has(name)) row.add(name, member.get(name));
        }
        row.add("TeamCode", team.get("TeamCode"));
        return row;
    }

    private static float percentage(JsonObject member) {
        return member.has("Percentage") ? member.get("Percentage").getAsFloat() : 0f;
    }

    static JsonObject member(JsonObject team, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : team.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            String own = text(m, field);
            if (own != null && (field.equals("EmailId") ? State.key(own).equals(State.key(value)) : own.equals(value))) return m;
        }
        return null;
    }

    /** A user's subscription record, made (no plan, no end date, no trial) when it has none. */
    private static JsonObject subscription(JsonObject user) {
        if (!user.has("subscription")) {
            JsonObject subscription = new JsonObject();
            subscription.addProperty("type", 0);
            subscription.addProperty("freeTrialTaken", false);
            user.add("subscription", subscription);
        }
        return user.getAsJsonObject("subscription");
    }

    private static JsonObject teamReply(int teamId, int joinCode, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusCode", 200);
        answer.addProperty("Status", String.valueOf(teamId));
        answer.addProperty("TeamJoinCode", joinCode);
        answer.addProperty("Message", message);
        return answer;
    }

    static JsonObject user(State s, Backend.Call c) {
        return s.userOfAcademyToken(c.header("Authorization"));
    }

    static String email(JsonObject user) {
        return State.key(user.get("email").getAsString());
    }

    static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return out;
    }

    static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean flag(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean isEmail(String value) {
        return value != null && value.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }
}
