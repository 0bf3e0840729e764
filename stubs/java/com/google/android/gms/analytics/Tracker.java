/*
 * Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics v4, play-services-analytics,
 * not served by Maven Central). Same public names as the library for the members the app calls:
 * setScreenName, send, setSessionTimeout. Instead of dispatching hits over the network, send()
 * keeps each hit in memory as a map of GA parameters ("&t", "&ec", "&ea", "&el", "&ev", "&cdN",
 * and the tracker's own "&cd" screen name and "&tid"), readable with getSentHits().
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> sentHits = Collections.synchronizedList(new ArrayList<>());
    private long sessionTimeout = 30 * 60;

    Tracker() {
    }

    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public String get(String key) {
        return params.get(key);
    }

    /** Sets the screen name ("&cd") sent with every later hit of this tracker. */
    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** The library's unit is seconds; the value is kept as given. */
    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    /** Records the hit: the tracker's parameters overlaid with the hit's own. */
    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        if (hit != null) {
            merged.putAll(hit);
        }
        sentHits.add(Collections.unmodifiableMap(merged));
    }

    /** Stand-in only (no such member in the library): the hits sent so far, oldest first. */
    public List<Map<String, String>> getSentHits() {
        return sentHits;
    }
}
