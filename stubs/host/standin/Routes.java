/*
 * The backend stand-in's endpoints (see Backend.java), by the paths the app's Retrofit interfaces
 * name: UnileverApi, UFSShotClassAPI and AuthAPI. Each answer is computed from State and the
 * request.
 */
package standin;

import static standin.Backend.AUTH;
import static standin.Backend.CONTENT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

/**
 * Sessions from CreateSession and CreateUserSession live in State.sessions with an open flag, and
 * guest activity is logged only for ids found there; a session with a recorded owner ends only for
 * that same user. Login splits a Basic header into e-mail and password and returns a fresh auth
 * token, and GetAcademyToken trades that token for an academy token, which the notification and
 * team routes need. Topic pages use the same 1-based paging as the guest program list, but report
 * TotalRows as a string. register also installs the other route classes, so one call sets up every
 * endpoint.
 */
final class Routes {
    private Routes() {
    }

    static void register(Backend b) {
        State s = b.state;

        // ---- app and country ----
        b.on(CONTENT, "GET", "App/GetAppVersion", c -> s.object("appVersion"));
        b.on(CONTENT, "GET", "App/GetMaintenanceStatus", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("error", false);
            JsonArray data = new JsonArray();
            data.add(s.object("maintenance"));
            answer.add("data", data);
            return answer;
        });
        b.on(CONTENT, "GET", "Country/GetAllCountries", c -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("countryCount", s.array("countries").size());
            answer.add("MultiCountryListing", s.array("countries"));
            return answer;
        });

        // ---- sessions ----
        b.on(CONTENT, "POST", "Reports/GuestUser/CreateSession", c -> openSession(s, null, c.query("version")));
        b.on(CONTENT, "POST", "User/CreateUserSession", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            return openSession(s, user.get("email").getAsString(), c.query("version"));
        });
        b.on(CONTENT, "POST", "Reports/GuestUser/EndSession", c -> closeSession(s, c.query("sessionId"), null));
        b.on(CONTENT, "POST", "User/EndUserSession", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            return closeSession(s, c.query("sessionId"), user.get("email").getAsString());
        });
        b.on(CONTENT, "POST", "Reports/GuestUser/ActivityLog", c -> {
            String id = c.query("sessionId");
            if (id == null || !s.sessions.containsKey(id)) return false;
            JsonObject entry = new JsonObject();
            entry.addProperty("sessionId", id);
            entry.addProperty("activityId", c.intParam("activityId", 0));
            s.guestActivity.add(entry);
            return true;
        });
        b.on(CONTENT, "POST", "Reports/GuestUser/RegisterGuestDeviceLog", c -> {
            if (isBlank(c.query("deviceToken")) && isBlank(c.query("sessionId"))) throw new Backend.Reply(400, "no device");
            JsonObject entry = new JsonObject();
            entry.addProperty("deviceToken", c.query("deviceToken"));
            entry.addProperty("sessionId", c.query("sessionId"));
            entry.addProperty("platform", c.query("platform"));
            s.guestDeviceLogs.add(entry);
            return null;
        });

        // ---- accounts (auth host) and the academy token ----
        b.on(AUTH, "POST", "auth/login", c -> {
            String header = c.header("Authorization");
            if (header == null || !header.startsWith("Basic ")) throw new Backend.Reply(401, "Basic authorization expected");
            String pair = new String(Base64.getMimeDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            JsonObject user = colon < 0 ? null : s.users.get(State.key(pair.substring(0, colon)));
            if (user == null || !user.get("password").getAsString().equals(pair.substring(colon + 1))) {
                throw new Backend.Reply(401, user == null ? "AUTH_USER_NOT_FOUND" : "AUTH_PASSWORDS_INCORRECT");
            }
            String token = UUID.randomUUID().toString();
            s.authTokens.put(token, State.key(pair.substring(0, colon)));
            return token;
        });
        b.on(CONTENT, "GET", "UFSLearning/GetAcademyToken", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            String token = UUID.randomUUID().toString();
            s.academyTokens.put(token, State.key(user.get("email").getAsString()));
            JsonObject answer = new JsonObject();
            answer.addProperty("AuthenticationToken", token);
            answer.addProperty("TenantSlugName", s.content.get("tenantSlug").getAsString());
            return answer;
        });

        // ---- notifications and team role ----
        b.on(CONTENT, "POST", "Notification/RegisterDevice", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            s.devices.put(State.key(user.get("email").getAsString()), c.json());
            return "Success";
        });
        b.on(CONTENT, "GET", "Team/GetTeamMemberRole", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject answer = new JsonObject();
            answer.add("RoleId", user.get("roleId"));
            answer.add("RoleName", user.get("roleName"));
            return answer;
        });

        // ---- guest content ----
        b.on(CONTENT, "GET", "Reports/GuestUser/GetPublishedTopics", c -> {
            int size = Math.max(1, c.intParam("pageSize", 10));
            int page = Math.max(1, c.intParam("page", 1));
            JsonArray topics = s.array("topics");
            JsonArray content = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(topics.size(), page * size); i++) {
                content.add(topicName(topics.get(i).getAsJsonObject()));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", String.valueOf(topics.size()));
            answer.add("Content", content);
            answer.add("DemoVideoInfo", s.object("demoVideo"));
            return answer;
        });

        OnboardingRoutes.register(b);
        HomeRoutes.register(b);
        CourseRoutes.register(b);
        TeamRoutes.register(b);
        ShopRoutes.register(b);
    }

    private static JsonObject topicName(JsonObject topic) {
        JsonObject out = new JsonObject();
        out.addProperty("Id", topic.get("id").getAsString());
        out.add("Name", topic.get("name"));
        out.add("Description", topic.get("description"));
        out.add("ImageUrl", topic.get("imageUrl"));
        out.addProperty("IsPublished", "true");
        return out;
    }

    private static String openSession(State s, String email, String version) {
        String id = s.next(email == null ? "guest-session-" : "session-");
        JsonObject session = new JsonObject();
        session.addProperty("id", id);
        if (email != null) session.addProperty("email", State.key(email));
        session.addProperty("version", version);
        session.addProperty("open", true);
        s.sessions.put(id, session);
        return id;
    }

    private static boolean closeSession(State s, String id, String email) {
        JsonObject session = id == null ? null : s.sessions.get(id);
        if (session == null || !session.get("open").getAsBoolean()) return false;
        JsonElement owner = session.get("email");
        // A session a guest opened goes on when the guest signs in, so the user may end it too.
        if (owner != null && (email == null || !owner.getAsString().equals(State.key(email)))) return false;
        session.addProperty("open", false);
        return true;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
