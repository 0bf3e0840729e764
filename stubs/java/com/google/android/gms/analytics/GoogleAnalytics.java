/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (Google Analytics v4 for Android,
 * play-services-analytics). That library is not served by Maven Central, so the build carries
 * this small version with the same public names: getInstance(Context) and newTracker(int). It
 * never touches the network; each Tracker keeps the hits it is sent in memory (Tracker.getSentHits).
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /** One instance per process, as in the library. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * A new tracker configured from an XML resource such as res/xml/global_tracker.xml: the
     * library reads {@code <string name="ga_trackingId">} and {@code <integer name="ga_sessionTimeout">}
     * from it; so does this stand-in (other keys are ignored).
     */
    public Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker();
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            String name = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    String value = parser.getText().trim();
                    if ("ga_trackingId".equals(name)) {
                        tracker.set("&tid", value);
                    } else if ("ga_sessionTimeout".equals(name)) {
                        tracker.setSessionTimeout(Long.parseLong(value));
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
            }
        } catch (Resources.NotFoundException | NumberFormatException | java.io.IOException
                | org.xmlpull.v1.XmlPullParserException e) {
            // The library logs a bad or missing configuration and still returns a tracker.
        }
        return tracker;
    }
}
