/*
 * The backend stand-in's endpoints for onboarding (see Backend.java and Routes.java): the e-mail
 * check, new accounts, the SIFU profile and password reset on the auth host; the account check,
 * profile image, academy profile, terms acceptance, team role, guest feedback and the guests'
 * course rows on the content host. Users live in State.users (by e-mail), so an account created
 * here can then log in.
 */
package standin;

import static standin.Backend.AUTH;
import static standin.Backend.CONTENT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Registration stores a user record under State.key of its e-mail and issues an auth token in
 * State.authTokens, which the auth-host profile routes read back through userOfAuthToken. The
 * content-host routes resolve users through userOfAcademyToken instead, so a client needs an
 * academy token (issued in exchange for an auth token in Routes) before calling them. Both hosts
 * write to the same user JsonObject under different names: UpdateUserProfile maps body names such
 * as Address onto street, so an update made there shows up in the auth profile. Failed checks end
 * in a Backend.Reply with a status code, carrying an {"error": ...} object on the auth host and a
 * plain string on the content host. Guest program pages leave out master classes and take 1-based
 * page numbers, so page 2 with size 5 covers list indexes 5 to 9.
 */
final class OnboardingRoutes {
    /** The app's profile fields (NewUserRequest / UserProfileSifuModel names) a user record keeps. */
    private static final String[] PROFILE = {"firstName", "lastName", "businessName", "typeOfBusiness", "jobTitle",
            "street", "city", "taxNumber", "site", "languageCode", "newsletterOptIn", "dataAbroadOptin", "kvkkConsent"};

    private OnboardingRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        // ---- auth host: e-mail check, accounts, profile, password reset ----
        // "false" when the e-mail already has an account (the app then offers to log in), else "true".
        b.on(AUTH, "POST", "auth/validate-email", c -> {
            JsonObject body = c.json();
            if (isBlank(text(body, "site"))) throw new Backend.Reply(400, error("SITE_CODE_EMPTY"));
            if (isBlank(text(body, "email"))) throw new Backend.Reply(400, error("EMAIL_EMPTY"));
            return s.users.containsKey(State.key(text(body, "email"))) ? "false" : "true";
        });
        b.on(AUTH, "POST", "auth/users", c -> {
            JsonObject body = c.json();
            for (String field : new String[] {"email", "password", "firstName", "lastName", "site"}) {
                if (isBlank(text(body, field))) throw new Backend.Reply(400, error(field + " is required"));
            }
            String email = State.key(text(body, "email"));
            if (s.users.containsKey(email)) throw new Backend.Reply(409, error("A user with this e-mail already exists"));
            JsonObject user = new JsonObject();
            user.addProperty("id", s.next("user-"));
            user.addProperty("email", email);
            user.addProperty("password", text(body, "password"));
            copy(body, user, PROFILE);
            user.addProperty("country", text(body, "site").replaceFirst("^[^-]*-", "").toLowerCase(Locale.ROOT));
            user.addProperty("ageVerified", bool(body, "ageVerified"));
            user.addProperty("termsAndConditions", bool(body, "termsAndConditions"));
            // A new account belongs to no team yet: the "others" role.
            user.addProperty("roleId", 3);
            user.addProperty("roleName", "Others");
            s.users.put(email, user);
            String token = UUID.randomUUID().toString();
            s.authTokens.put(token, email);
            JsonObject account = new JsonObject();
            account.add("id", user.get("id"));
            account.addProperty("username", email);
            account.add("site", user.get("site"));
            account.addProperty("countryCode", user.get("country").getAsString().toUpperCase(Locale.ROOT));
            account.addProperty("profileLoginType", "EMAIL");
            JsonObject answer = new JsonObject();
            answer.addProperty("successful", true);
            answer.addProperty("message", "User created");
            answer.addProperty("authToken", token);
            answer.add("siteCode", user.get("site"));
            answer.add("user", account);
            return answer;
        });
        b.on(AUTH, "GET", "auth/profile", c -> profile(s.userOfAuthToken(c.header("Authorization"))));
        b.on(AUTH, "PUT", "auth/profile", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            JsonObject body = c.json();
            copy(body, user, PROFILE);
            JsonObject answer = new JsonObject();
            answer.addProperty("successful", true);
            answer.addProperty("message", "Profile updated");
            answer.addProperty("authToken", c.header("Authorization"));
            answer.add("user", profile(user));
            answer.add("siteCode", user.get("site"));
            return answer;
        });
        b.on(AUTH, "POST", "auth/reset-password", c -> {
            JsonObject body = c.json();
            String email = text(body, "email");
            if (isBlank(email) || isBlank(text(body, "site"))) throw new Backend.Reply(400, error("email and site are required"));
            if (!s.users.containsKey(State.key(email))) throw new Backend.Reply(404, error("AUTH_USER_NOT_FOUND"));
            s.passwordResets.add(body);
            JsonObject answer = new JsonObject();
            answer.addProperty("successful", true);
            return answer;
        });

        // ---- content host: account check, profile image and profile, terms, team role ----
        b.on(CONTENT, "GET", "User/CheckUserIdExists", c -> {
            if (isBlank(c.header("tenant"))) throw new Backend.Reply(400, "tenant expected");
            return !isBlank(c.query("email")) && s.users.containsKey(State.key(c.query("email")));
        });
        b.on(CONTENT, "POST", "User/UploadProfileImage", c -> {
            JsonObject body = c.json();
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(text(body, "Base64image"));
            } catch (IllegalArgumentException | NullPointerException e) {
                throw new Backend.Reply(400, "Base64image is not base64");
            }
            if (image.length == 0 || isBlank(text(body, "FileName"))) throw new Backend.Reply(400, "image and file name expected");
            String url = "https://" + CONTENT + "/profile-images/" + s.next("img-") + "/" + text(body, "FileName");
            JsonObject entry = new JsonObject();
            entry.add("FileName", body.get("FileName"));
            entry.add("ContentType", body.get("ContentType"));
            entry.addProperty("size", image.length);
            s.profileImages.put(url, entry);
            return url;
        });
        b.on(CONTENT, "PUT", "User/UpdateUserProfile", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            JsonObject body = c.json();
            String[][] names = {{"FirstName", "firstName"}, {"LastName", "lastName"}, {"ProfileImageUrl", "profileImageUrl"},
                    {"BusinessType", "typeOfBusiness"}, {"JobTitle", "jobTitle"}, {"BusinessName", "businessName"},
                    {"Address", "street"}, {"City", "city"}, {"TaxNumber", "taxNumber"}, {"ThirdPartyConsent", "thirdPartyConsent"}};
            for (String[] name : names) {
                if (body.has(name[0]) && !body.get(name[0]).isJsonNull()) user.add(name[1], body.get(name[0]));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", "TRUE");
            return answer;
        });
        b.on(CONTENT, "POST", "User/AcceptTermsCondition", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            user.addProperty("termsAccepted", Boolean.parseBoolean(c.query("accepted")));
            user.addProperty("termsUserType", c.intParam("userType", 0));
            return true;
        });
        b.on(CONTENT, "POST", "Team/AssignTeamRole", c -> {
            JsonObject user = s.userOfAcademyToken(c.header("Authorization"));
            int role = c.intParam("roleId", 0);
            if (role < 1 || role > 3) return false;
            user.addProperty("roleId", role);
            user.addProperty("roleName", role == 1 ? "Head Chef" : role == 2 ? "Junior Chef" : "Others");
            return true;
        });

        // ---- guests ----
        // One page of a topic's programs as a guest sees them: nothing started, locked ones locked.
        b.on(CONTENT, "GET", "Reports/GuestUser/GetProgramsByTopicName", c -> {
            JsonObject topic = null;
            for (JsonElement t : s.array("topics")) {
                if (t.getAsJsonObject().get("name").getAsString().equals(c.query("topicName"))) topic = t.getAsJsonObject();
            }
            if (topic == null) throw new Backend.Reply(404, "no topic " + c.query("topicName"));
            List<JsonObject> ofTopic = new ArrayList<>();
            for (JsonElement e : s.array("programs")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("topicId").equals(topic.get("id")) && !p.get("masterClass").getAsBoolean()) ofTopic.add(p);
            }
            int size = Math.max(1, c.intParam("pageSize", 5));
            int page = Math.max(1, c.intParam("page", 1));
            JsonArray content = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(ofTopic.size(), page * size); i++) {
                JsonObject item = new JsonObject();
                item.add("Programs", guestProgram(ofTopic.get(i), ofTopic.size()));
                content.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("TotalRows", ofTopic.size());
            answer.add("Content", content);
            return answer;
        });
        b.on(CONTENT, "POST", "Reports/GuestUser/PostFeedback", c -> {
            JsonObject body = c.json();
            if (isBlank(text(body, "Comments"))) return false;
            s.guestFeedback.add(body);
            return true;
        });
    }

    /** A program as a guest's course row shows it (ProgramDetailByTopicPrograms' names). */
    private static JsonObject guestProgram(JsonObject p, int topicCount) {
        JsonObject out = new JsonObject();
        out.add("ID", p.get("id"));
        out.add("Name", p.get("name"));
        out.add("CreatedDate", p.get("createdDate"));
        out.add("ImageUrl", p.get("imageUrl"));
        out.addProperty("ShotClassesCount", p.getAsJsonArray("shotClasses").size());
        out.addProperty("IsPublished", true);
        out.addProperty("IsCompletedByUser", false);
        out.addProperty("ProgramStatus", "NotAssigned");
        out.addProperty("IsAssigned", false);
        out.addProperty("IsCourseLockedByCode", p.has("accessCode") && !p.get("accessCode").isJsonNull());
        out.addProperty("IsCourseUnlockedByUser", false);
        out.addProperty("UnlockedDate", "");
        out.add("IsMasterClass", p.get("masterClass"));
        out.add("IsPaymentEnabled", p.get("paymentEnabled"));
        out.addProperty("IsPurchased", false);
        out.add("TopicId", p.get("topicId"));
        out.addProperty("TopicCourseCount", topicCount);
        return out;
    }

    /** A user record as the auth host's profile (UserProfileSifuModel's names). */
    private static JsonObject profile(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("userId", user.has("id") ? user.get("id") : user.get("email"));
        out.add("email", user.get("email"));
        copy(user, out, PROFILE);
        out.add("address", user.get("street"));
        String country = user.has("country") ? user.get("country").getAsString().toUpperCase(Locale.ROOT) : null;
        out.addProperty("countryCode", country);
        out.addProperty("country", country);
        return out;
    }

    private static void copy(JsonObject from, JsonObject to, String[] names) {
        for (String name : names) {
            JsonElement value = from.get(name);
            if (value != null && !value.isJsonNull()) to.add(name, value);
        }
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        return out;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean bool(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
