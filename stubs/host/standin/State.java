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
        counter = 0;
        for (JsonElement user : fresh.getAsJsonArray("users")) {
            JsonObject copy = user.getAsJsonObject().deepCopy();
            users.put(key(copy.get("email").getAsString()), copy);
        }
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
