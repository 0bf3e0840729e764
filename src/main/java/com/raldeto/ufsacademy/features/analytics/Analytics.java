/*
 * Static helpers that send app events and screen views to Firebase Analytics, the Facebook
 * AppEventsLogger and a Google Analytics Tracker taken from the application. Every Firebase call
 * goes through getFirebaseAnalytics, which re-applies the user id and profile properties from
 * PreferenceUtil each time. Google hits carry the stored user id as a custom dimension. Firebase
 * event names and values are first passed through replaceSpecialCharStrWithUnderScore, while
 * Facebook and Google receive the raw strings. trackEvents reaches Facebook and Firebase, and
 * trackScreenName reaches all three.
 */
package com.raldeto.ufsacademy.features.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeto.ufsacademy.BuildConfig;
import com.raldeto.ufsacademy.features.baseApp.UFSAcademyApplication;
import com.raldeto.ufsacademy.features.utilities.AppUtils;
import com.raldeto.ufsacademy.features.utilities.LogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

public class Analytics {

    /**
     * 360000 ms, which is six minutes; the same number is passed to both the Firebase and the
     * tracker session timeouts.
     */
    private static final long SESSION_TIME_OUT_DURATION_MS = 360000L;
    /**
     * Matches any character that is neither a word character nor whitespace, so letters, digits
     * and underscores survive.
     */
    private static final String REGEX_FOR_SPECIAL_CHAR = "[^\\w\\s]";
    private static final String REGEX_BLANK_SPACE = "\\s+";
    private static final String TAG = "Analytics";

    /**
     * Returns Firebase Analytics
     *
     * @param context App context
     * @return Firebase Analytics
     */
    public static FirebaseAnalytics getFirebaseAnalytics(Context context) {
        FirebaseAnalytics fba = FirebaseAnalytics.getInstance(context);
        String userId = PreferenceUtil.getUserId(context);
        // With no stored user id, the id and every profile property except the notification flag
        // are set to "NA".
        fba.setUserId(TextUtils.isEmpty(userId) ? "NA" : userId);
        fba.setUserProperty("UserID", TextUtils.isEmpty(userId) ? "NA" : userId);
        fba.setUserProperty("RoleType", TextUtils.isEmpty(userId) ? "NA" : getRoleType(context, userId));
        fba.setUserProperty("Country", TextUtils.isEmpty(userId) ? "NA" : PreferenceUtil.getSelectedCountryCode(context));
        fba.setUserProperty("JobTitle", TextUtils.isEmpty(userId) ? "NA" : getJobTitle(context));
        // Set on every call, so the property tracks the current notification setting.
        fba.setUserProperty("NotificationEnabled", String.valueOf(AppUtils.isNotificationEnabled(context)));
        fba.setSessionTimeoutDuration(SESSION_TIME_OUT_DURATION_MS);
        return fba;
    }

    public static String getGenreCourseLabel(String cuisineName, String courseName) {
        // For example, "Italian" and "Pasta" give "Italian - Pasta".
        return cuisineName + " - " + courseName;
    }

    private static String getJobTitle(Context context) {
        String dbJobTitle = PreferenceUtil.getJobTitle(context);
        return dbJobTitle != null ? dbJobTitle : "NA";
    }

    public static AppEventsLogger getLogger(Context context) {
        return AppEventsLogger.newLogger(context);
    }

    /**
     * Get user role form stored preferences.
     *
     * @param context Android Context
     * @return Role name of the loggedin user
     */
    private static String getRoleType(Context context, String userID) {
        // Stays null only for an empty id; getFirebaseAnalytics never calls this with one.
        String roleType = null;

        if (!TextUtils.isEmpty(userID)) {
            int rollId = PreferenceUtil.getRollId(context);

            // Role id 1 maps to Head Chef, 2 to Junior Chef, and any other stored value to
            // Individual Chef.
            if (rollId == 1) {
                roleType = "Head Chef";
            } else if (rollId == 2) {
                roleType = "Junior Chef";
            } else {
                roleType = "Individual Chef";
            }
        }

        return roleType;
    }

    /**
     * Unlike the public Context overload, this one leaves the session timeout unchanged.
     */
    private static Tracker getTracker(Activity activity) {
        UFSAcademyApplication application = UFSAcademyApplication.get(activity);
        return application.getDefaultTracker();
    }

    public static Tracker getTracker(Context context) {
        // Throws ClassCastException if the application context is not a UFSAcademyApplication.
        UFSAcademyApplication application = (UFSAcademyApplication) context.getApplicationContext();
        Tracker tracker = application.getDefaultTracker();
        tracker.setSessionTimeout(SESSION_TIME_OUT_DURATION_MS);
        return tracker;
    }

    public static void launchSpashScreenEvent(Activity activity) {
        // Fetching the Firebase instance first applies the user properties before the three screen
        // hits are sent.
        FirebaseAnalytics fba = Analytics.getFirebaseAnalytics(activity);
        Analytics.trackFacebookAnalyticsScreenName(activity, "Launch Screen");
        UFSAcademyApplication application = (UFSAcademyApplication) activity.getApplication();
        Tracker tracker = application.getDefaultTracker();
        tracker.setScreenName("Launch Screen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        fba.setCurrentScreen(activity, "Launch Screen", null);
    }

    /**
     * Removes special characters from the string, replaces whitespace with '_' and cuts it to 40 characters.
     */
    private static String replaceSpecialCharStrWithUnderScore(String strWithSpecialChar) {
        // Example: "Add to Cart (new)!" becomes "Add to Cart new" and then "Add_to_Cart_new". A
        // null argument throws, which is why callers check for emptiness first.
        String removeSpecialCharStr = strWithSpecialChar.replaceAll(REGEX_FOR_SPECIAL_CHAR, "");
        String removeSpaceWithUnderScore = removeSpecialCharStr.replaceAll(REGEX_BLANK_SPACE, "_");

        // Longer results keep only their first 40 characters.
        if (removeSpaceWithUnderScore.length() > 40) {
            removeSpaceWithUnderScore = removeSpaceWithUnderScore.substring(0, 40);
        }
        return removeSpaceWithUnderScore;
    }

    public static void trackEvents(Context context, String eventName, String eventAction,
                                   String category, String eventLabel) {
        if (context == null) {
            return;
        }

        // Passes a null bundle, so the Firebase side creates an empty one.
        trackEvents(context, eventName, eventAction, category, eventLabel, null);

    }

    public static void trackEvents(Context context, String eventName, String eventAction,
                                   String category, String eventLabel, Bundle parameterBundle) {
        if (context == null) {
            return;
        }
        String userId = PreferenceUtil.getUserId(context);
        // The same user id is read once and used for both backends; nothing is sent to the Google
        // tracker here.
        trackFacebookAnalyticsEvents(context, eventName, eventAction, category, eventLabel, userId);
        trackFirebaseAnalyticsEvents(context, eventName, eventAction, category, eventLabel, userId, parameterBundle);
    }

    public static void trackFacebookAnalyticsEvents(Context context, String eventName, String eventAction,
                                                    String category, String eventLabel, String userId) {
        AppEventsLogger logger = Analytics.getLogger(context);
        if (!TextUtils.isEmpty(userId)) {
            // setUserID is static, so the id stays in effect for later Facebook events too.
            AppEventsLogger.setUserID(userId);
        }
        Bundle bundle = new Bundle();
        // Empty values are left out of the bundle rather than sent as empty strings.
        if (!TextUtils.isEmpty(category)) {
            bundle.putString("Category", category);
        }

        if (!TextUtils.isEmpty(eventAction)) {
            bundle.putString("Action", eventAction);
        }

        if (!TextUtils.isEmpty(eventLabel)) {
            bundle.putString("Label", eventLabel);
        }

        logger.logEvent(eventName, bundle);
    }

    private static void trackFacebookAnalyticsScreenName(Context context, String screenName) {
        AppEventsLogger logger = Analytics.getLogger(context);
        logger.logEvent(screenName);
    }

    public static void trackFirebaseAnalyticsEvents(Context context, String eventName, String eventAction,
                                                    String category, String eventLabel, String userId) {
        // passing null for bundle
        trackFirebaseAnalyticsEvents(context, eventName, eventAction, category, eventLabel, userId, null);
    }

    public static void trackFirebaseAnalyticsEvents(Context context, String eventName, String eventAction,
                                                    String category, String eventLabel, String userId, Bundle parameterBundle) {
        FirebaseAnalytics fba = Analytics.getFirebaseAnalytics(context);
        // A bundle supplied by the caller is changed in place; existing Category, Action and Label
        // keys are overwritten.
        Bundle bundle = parameterBundle;

        if (bundle == null) {
            bundle = new Bundle();
        }

        if (!TextUtils.isEmpty(category)) {
            category = replaceSpecialCharStrWithUnderScore(category);
            bundle.putString("Category", category);
        }

        if (!TextUtils.isEmpty(eventAction)) {
            eventAction = replaceSpecialCharStrWithUnderScore(eventAction);
            bundle.putString("Action", eventAction);
        }

        if (!TextUtils.isEmpty(eventLabel)) {
            eventLabel = replaceSpecialCharStrWithUnderScore(eventLabel);

            if (eventLabel.length() > 40) {
                eventLabel = eventLabel.substring(0, 40);
            }
            bundle.putString("Label", eventLabel);
        }

        if (TextUtils.isEmpty(eventName)) {
            // A placeholder keeps logEvent from receiving an empty name.
            eventName = "empty_event_name";
        } else {
            // For example, "Video Played!" is logged as "Video_Played".
            eventName = replaceSpecialCharStrWithUnderScore(eventName);
        }

        fba.logEvent(eventName, bundle);
    }

    private static void trackFirebaseAnalyticsScreenName(Context context, String activityName) {
        if (context == null) {
            return;
        }
        FirebaseAnalytics fba = Analytics.getFirebaseAnalytics(context);
        Bundle bundle = new Bundle();
        // Logged as a plain "screen_view" event with a screen_name parameter, not through
        // setCurrentScreen.
        bundle.putString("screen_name", activityName);
        fba.logEvent("screen_view", bundle);
    }

    /**
     * Same as the public variant, except that the user id comes from the caller.
     */
    private static void trackGoogleAnalyticsEvents(Context context, String action, String category,
                                                   String label, String userId) {
        if (context == null) {
            return;
        }

        Tracker tracker = Analytics.getTracker(context);
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        if (!TextUtils.isEmpty(userId)) {
            builder.setCustomDimension(BuildConfig.CUSTOM_DIMENSION_USER_ID_INDEX, userId);
        }

        if (!TextUtils.isEmpty(label)) {
            builder.setLabel(label);
        }

        if (!TextUtils.isEmpty(category)) {
            builder.setCategory(category);
        }

        tracker.send(builder.setAction(action).build());
        LogUtil.d(TAG, " category " + category + " label " + label);
    }

    public static void trackGoogleAnalyticsEvents(Context context, String action,
                                                  String category, String label) {
        // A null category stops the hit, while an empty one sends it without a category.
        if (context == null || category == null) {
            return;
        }

        Tracker tracker = Analytics.getTracker(context);
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        String userId = PreferenceUtil.getUserId(context);

        if (!TextUtils.isEmpty(userId)) {
            builder.setCustomDimension(BuildConfig.CUSTOM_DIMENSION_USER_ID_INDEX, userId);
        }

        if (!TextUtils.isEmpty(label)) {
            builder.setLabel(label);
        }

        if (!TextUtils.isEmpty(category)) {
            builder.setCategory(category);
        }

        tracker.send(builder.setAction(action).build());
        LogUtil.d(TAG, "Action...." + action + "category..." + category + "label..." + label);
    }

    /**
     * This method is used for tracking the GA events with UserType / RoleID as dimension value
     *
     * @param context     - android context
     * @param eventAction - event action
     * @param category    - event category
     * @param eventLabel  - event label
     * @param eventValue  - event value
     * @param userType    - when not empty, the role of the user is sent as user type dimension
     */
    public static void trackGoogleAnalyticsEventsWithUserType(Context context, String eventAction,
                                                              String category, String eventLabel, long eventValue, String userType) {

        LogUtil.d(TAG, "START of trackGoogleAnalyticsEventsWithUserType");

        if (null == context) {
            return;
        }

        String roleName = userType;

        // The role dimension is filled only when userType is non-empty, and its value comes from
        // the stored role id, not from the userType text: 1 gives Head Chef, 2 gives Junior Chef,
        // anything else gives Individual User.
        if (!TextUtils.isEmpty(userType)) {
            int tempRoleId = PreferenceUtil.getRollId(context);
            if (tempRoleId == 1) {
                roleName = "Head Chef";
            } else if (tempRoleId == 2) {
                roleName = "Junior Chef";
            } else {
                roleName = "Individual User";
            }
        }

        // Get tracker.
        Tracker tracker = Analytics.getTracker(context);

        // Build and send an Event.
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        String userId = PreferenceUtil.getUserId(context);

        if (!TextUtils.isEmpty(userId)) {
            builder.setCustomDimension(BuildConfig.CUSTOM_DIMENSION_USER_ID_INDEX, userId);
        }

        // When userType is empty, roleName keeps that empty value and no role dimension is added.
        if (!TextUtils.isEmpty(roleName)) {
            builder.setCustomDimension(BuildConfig.CUSTOM_DIMENSION_USER_TYPE_INDEX, roleName);
        }

        if (!TextUtils.isEmpty(eventLabel)) {
            builder.setLabel(eventLabel);
        }

        if (!TextUtils.isEmpty(category)) {
            builder.setCategory(category);
        }

        // The string form of a long is never empty, so the value is set on every call, zero
        // included.
        if (!TextUtils.isEmpty(String.valueOf(eventValue))) {
            builder.setValue(eventValue);
        }

        tracker.send(builder.setAction(eventAction).build());

        LogUtil.d(TAG, "GA : " + builder.toString());

        LogUtil.d(TAG, "COMPLETION of trackGoogleAnalyticsEventsWithUserType");
    }

    /**
     * Sends the screen name on the tracker and then records a screen view under it.
     */
    private static void trackGoogleAnalyticsScreenName(Context context, String activityName) {
        if (context == null) {
            return;
        }
        Tracker tracker = Analytics.getTracker(context);
        tracker.setScreenName(activityName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The raw activity name is sent to all three backends without being sanitized.
     */
    public static void trackScreenName(Context context, String activityName) {
        if (context == null) {
            return;
        }
        trackGoogleAnalyticsScreenName(context, activityName);
        trackFacebookAnalyticsScreenName(context, activityName);
        trackFirebaseAnalyticsScreenName(context, activityName);
    }

}
