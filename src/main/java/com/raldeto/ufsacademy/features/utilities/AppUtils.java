/*
 * Static helpers with no instances; their only state of their own is a shared Gson and the
 * compiled password pattern. Persistent state lives elsewhere. selectCountry writes the chosen
 * country's settings to PreferenceUtil, clearCountrySpecificPref and showLogInError undo part of
 * them, and the subscription getters read UserSubscriptionSingleton. All duration helpers go
 * through DateUtils.durationParts, treating its null as a missing duration and indexing its result
 * as hours, minutes and seconds. Most helpers return early, or give an empty or zero value, on
 * null input rather than throwing.
 */
package com.raldeto.ufsacademy.features.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.raldeto.ufsacademy.BuildConfig;
import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.data.models.DownloadableVideoFile;
import com.raldeto.ufsacademy.data.models.SubtitleResponseModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.LanguageItemModel;
import com.raldeto.ufsacademy.features.CountrySelection.Model.MultiCountryListingModel;
import com.raldeto.ufsacademy.features.analytics.Analytics;
import com.raldeto.ufsacademy.features.analytics.AnalyticsConstants;
import com.raldeto.ufsacademy.features.coursevideo.model.SubtitleItemModel;
import com.raldeto.ufsacademy.features.home.MainActivity;
import com.raldeto.ufsacademy.features.home.UserSubscriptionSingleton;
import com.raldeto.ufsacademy.features.home.courses.model.AssignedTraining;
import com.raldeto.ufsacademy.features.home.courses.model.HomeScreenAssignCourse;
import com.raldeto.ufsacademy.features.model.ProgramDetailByTopicContent;
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse;
import com.raldeto.ufsacademy.features.model.TopicNamesContent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * App-wide helpers: validation, durations, the chosen country's stored settings, subscription
 * state, home-screen grouping and small view helpers. All members are static.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";
    /**
     * At least 8 characters with a lower-case letter, an upper-case letter and a digit.
     */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}$");
    /**
     * One Gson instance, shared through getGson; Gson objects are thread-safe, so callers on any
     * thread may use it.
     */
    private static final Gson GSON = new Gson();

    /**
     * The private constructor keeps the class from being instantiated; everything is reached
     * statically.
     */
    private AppUtils() {
    }

    // ---- validation -------------------------------------------------------------------------

    public static boolean isValidEmail(String email) {
        // isEmpty runs first, so null never reaches the matcher, and matches() needs the whole
        // text to fit, so a trailing space fails.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPassword(String password) {
        // The lookaheads scan the whole text: "Passw0rd" passes, and "password1" fails for lack of
        // a capital. "." excludes line breaks, so a password containing a newline fails.
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }

    public static Gson getGson() {
        return GSON;
    }

    // ---- app and device ---------------------------------------------------------------------

    /**
     * The installed versionName, or the build's version name when the package reports none.
     */
    public static String getCurrentAppversionName(Context context) {
        String versionName = null;
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                LogUtil.e(TAG, e.getMessage());
            }
        }
        // Falls back when the context is null, the package lookup throws, or versionName is null
        // or empty.
        return TextUtils.isEmpty(versionName) ? BuildConfig.VERSION_NAME : versionName;
    }

    public static int getDeviceWidth(Context context) {
        // Width in pixels from the current display metrics, which change with orientation; unlike
        // the helpers around it, this one needs a non-null context.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isNotificationEnabled(Context context) {
        // False for a null context; otherwise the app-level notification switch as
        // NotificationManagerCompat reports it.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // ---- country selection ------------------------------------------------------------------

    /**
     * Stores the chosen country: its codes, SIFU site, EU flag, legal URLs and languages. The
     * first listed language becomes the selected one, and the country counts as multi-language
     * when it lists more than one.
     */
    public static void selectCountry(Context context, MultiCountryListingModel country) {
        if (context == null || country == null) {
            return;
        }
        PreferenceUtil preferences = PreferenceUtil.INSTANCE;
        preferences.setSelectedCountryCode(context, country.getCountryCode());
        preferences.setSelectedCountryISOCode(context, country.getIsoCode());
        preferences.setSelectedCountry(context, country.getCountryName());
        preferences.setSelectedSIFUSiteCode(context, country.getSIFUSiteCode());
        preferences.setEUCountry(context, country.isEUCountry());
        preferences.setSelectedForgotPasswordURL(context, country.getForgotPasswordUrl());
        // The legal URLs go through setDefaultTermsURL, which can also be called alone to refresh
        // them without touching codes or languages.
        setDefaultTermsURL(context, country);

        List<LanguageItemModel> languages = country.getLanguages() != null
                ? country.getLanguages().getLanguageItemModel() : null;
        preferences.setAvailableLanguagesList(context, languages);
        // A single listed language gives false: one entry stores the list, marks the country
        // single-language and selects that entry.
        preferences.setIsMultiLanguage(context, languages != null && languages.size() > 1);
        // With no languages, the previously selected language codes are left as they were; only
        // the list and the flag change.
        if (languages != null && !languages.isEmpty()) {
            LanguageItemModel language = languages.get(0);
            PreferenceUtil.setSelectedLanguageCode(context, language.getLanguageCode());
            PreferenceUtil.setSelectedSIFULanguageCode(context, language.getSIFULanguageCode());
            PreferenceUtil.setSelectedCountryLanguage(context, language.getLanguageName());
        }
    }

    /**
     * Stores the country's terms, privacy, data-abroad and KVKK URLs, the ones read by the
     * policy and terms screens.
     */
    public static void setDefaultTermsURL(Context context, MultiCountryListingModel country) {
        if (context == null || country == null) {
            return;
        }
        PreferenceUtil preferences = PreferenceUtil.INSTANCE;
        preferences.setSelectedTCURL(context, country.getTCUrl());
        preferences.setSelectedPrivacyNoticeURL(context, country.getPrivacyNoticeUrl());
        preferences.setDataAbroadTermsURL(context, country.getDataAbroadTermsURL());
        preferences.setDataAbroadCookiesTermsURL(context, country.getDataAbroadCookiesTermsURL());
        preferences.setDataAbroadPrivacyTermsURL(context, country.getDataAbroadPrivacyTermsURL());
        preferences.setKvkkTermsURL(context, country.getKvkkTermsURL());
    }

    /**
     * Forgets the codes and languages stored by selectCountry, so the country reads as "gl" and
     * the language as "en" again. The legal URLs stay as fallbacks for the guest screens.
     */
    public static void clearCountrySpecificPref(Context context) {
        if (context == null) {
            return;
        }
        PreferenceUtil preferences = PreferenceUtil.INSTANCE;
        preferences.setSelectedCountryCode(context, null);
        preferences.setSelectedCountryISOCode(context, null);
        preferences.setSelectedCountry(context, null);
        preferences.setSelectedSIFUSiteCode(context, null);
        preferences.setEUCountry(context, false);
        preferences.setIsMultiLanguage(context, false);
        preferences.setAvailableLanguagesList(context, null);
        PreferenceUtil.setSelectedLanguageCode(context, null);
        PreferenceUtil.setSelectedSIFULanguageCode(context, null);
        PreferenceUtil.setSelectedCountryLanguage(context, null);
    }

    /**
     * Country part of a SIFU site code, e.g. "ufs-tr" gives "tr". A code without "-" (or empty)
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String extractSIFUCountryCode(String siteCode) {
        // With more dashes only the second part is taken, so "a-b-c" gives "b"; a null code throws
        // NullPointerException.
        return siteCode.split("-")[1];
    }

    /**
     * Resets the shared business and job selections and the edit flag kept in AppConstants.
     */
    public static void clearConstants() {
        // All three are static fields of AppConstants, so this reset is visible to every screen
        // that reads them.
        AppConstants.SelectedBusinessId = -1;
        AppConstants.SelectedJobId = -1;
        AppConstants.IS_FROM_EDIT_SCREEN = false;
    }

    /**
     * Same message map as SignInActivity.showLogInError: the country preferences are cleared, then
     * the error code found in the text picks the toast.
     */
    public static void showLogInError(Context context, String response) {
        if (context == null) {
            return;
        }
        // The country settings are cleared first, for every error, even when no message text is
        // given.
        clearCountrySpecificPref(context);
        String message = response != null ? response : "";
        int textId;
        // Codes are checked in this order and the first one found wins. A text holding both
        // AUTH_USER_NOT_FOUND and EMAIL_NOT_MATCH shows user_sign_in_error, and a null or unknown
        // text falls to sign_in_failed.
        if (message.contains("AUTH_PASSWORDS_INCORRECT")) {
            textId = R.string.sign_in_error;
        } else if (message.contains("AUTH_USER_NOT_FOUND")) {
            textId = R.string.user_sign_in_error;
        } else if (message.contains("CONVERSION_FAIL")) {
            textId = R.string.conversion_error;
        } else if (message.contains("EMAIL_NOT_MATCH")) {
            textId = R.string.email_not_match;
        } else {
            textId = R.string.sign_in_failed;
        }
        ToastUtils.getInstance(context).showShortToast(context.getString(textId));
    }

    /**
     * Shows the content with each of the given phrases turned into a link (ClickableLinkSpan,
     * which opens the matching policy page or the mail composer). Phrases not found in the
     * content are skipped.
     */
    public static void setClickableString(Context context, MultiCountryListingModel selectedCountry,
                                          String[] clickableStrings, String content, TextView textView) {
        // A null context, view or content leaves the TextView untouched; null or empty phrases are
        // ignored.
        if (context == null || textView == null || content == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(content);
        if (clickableStrings != null) {
            for (String clickable : clickableStrings) {
                if (TextUtils.isEmpty(clickable)) {
                    continue;
                }
                // indexOf finds only the first occurrence, so a phrase that appears twice is
                // linked once.
                int start = content.indexOf(clickable);
                if (start < 0) {
                    continue;
                }
                int end = start + clickable.length();
                spannableString.setSpan(new ClickableLinkSpan(clickable, context, start, end, selectedCountry),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView doesn't pass taps to ClickableSpans, so the
        // links would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tint a link would otherwise show while pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    // ---- durations --------------------------------------------------------------------------

    /**
     * Seconds in an "HH:MM:SS" (or "MM:SS") duration; 0 when empty or unreadable.
     */
    public static int calculateDuration(String duration) {
        int[] parts = DateUtils.durationParts(duration);
        // For example, "01:02:03" gives 3600 + 120 + 3 = 3723 seconds.
        return parts == null ? 0 : parts[0] * 3600 + parts[1] * 60 + parts[2];
    }

    /**
     * Milliseconds of an "HH:MM:SS" played position, or -1 when there is none to resume from.
     */
    public static long getVideoPlayedTimeInMillis(String playedDuration) {
        int[] parts = DateUtils.durationParts(playedDuration);
        if (parts == null) {
            // -1 differs from 0, so "00:00:00", a valid start position, isn't mistaken for having
            // no position.
            return -1;
        }
        // Long arithmetic keeps long durations from overflowing int; "00:01:30" gives 90 × 1000 =
        // 90000.
        return (parts[0] * 3600L + parts[1] * 60L + parts[2]) * 1000L;
    }

    /**
     * A player position in milliseconds as "HH:MM:SS", e.g. 3723000 gives "01:02:03".
     */
    public static String playerCurrentPosInStr(long positionMillis) {
        // Negative positions clamp to "00:00:00", and hours aren't wrapped, so 360000000 ms gives
        // "100:00:00". Locale.US keeps Western digits whatever the device locale.
        long totalSeconds = Math.max(0, positionMillis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d",
                totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60);
    }

    /**
     * Played share of a video in whole percent, 0 when either duration is missing.
     */
    public static int getVideoPlayPercentage(String totalDuration, String playedDuration) {
        int total = calculateDuration(totalDuration);
        int played = calculateDuration(playedDuration);
        if (total <= 0 || played <= 0) {
            return 0;
        }
        // Integer division floors, so 60 of 180 seconds gives 33; a played time beyond the total
        // is capped at 100.
        return Math.min(100, played * 100 / total);
    }

    /**
     * A progress bar is worth showing once more than PROGRESS_BAR_VISIBILITY_CUTOFF seconds were
     * played.
     */
    public static boolean isProgressVisibilityRequired(String playedDuration) {
        // An unreadable duration counts as 0 seconds, and a duration exactly at the cutoff doesn't
        // qualify.
        return calculateDuration(playedDuration) > AppConstants.PROGRESS_BAR_VISIBILITY_CUTOFF;
    }

    /**
     * Readable duration such as "1 hr 5 min"; withSeconds also shows the seconds (used for single
     * videos). Zero parts are left out, and a duration under a minute always shows its seconds.
     */
    public static String getParsedTimeDuration(Context context, String duration, boolean withSeconds) {
        int[] parts = DateUtils.durationParts(duration);
        // Gives "" for a null context or an unreadable duration.
        if (context == null || parts == null) {
            return "";
        }
        List<String> texts = new ArrayList<>();
        if (parts[0] > 0) {
            texts.add(context.getString(R.string.time_hour, String.valueOf(parts[0])));
        }
        if (parts[1] > 0) {
            texts.add(context.getString(R.string.time_min, String.valueOf(parts[1])));
        }
        // Seconds appear when asked for or when nothing bigger was added. "00:00:45" without
        // withSeconds still gives the seconds text, while "00:00:00" gives an empty string.
        if (parts[2] > 0 && (withSeconds || texts.isEmpty())) {
            texts.add(context.getString(R.string.time_sec, String.valueOf(parts[2])));
        }
        // Parts are joined with single spaces in hour, minute, second order, each text coming from
        // its string resource.
        return TextUtils.join(" ", texts);
    }

    /**
     * True while a course created at the given server date is younger than
     * NEW_SKILLS_TAG_CUTOFF (15 days).
     */
    public static boolean isNewSkillAdded(String createdDate) {
        Date created = DateUtils.parseServerDate(createdDate);
        // An unreadable date is never new; a creation date in the future gives a negative age and
        // counts as new.
        return created != null && System.currentTimeMillis() - created.getTime() <= AppConstants.NEW_SKILLS_TAG_CUTOFF;
    }

    // ---- text -------------------------------------------------------------------------------

    /**
     * Every word with a capital first letter and the rest lower case, e.g. "ACME FOODS ltd" gives
     * "Acme Foods Ltd".
     */
    public static String capitalizeCamelCase(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toLowerCase(Locale.getDefault()).toCharArray()) {
            builder.append(startOfWord ? Character.toUpperCase(c) : c);
            // Only whitespace starts a new word, so "o'neil-smith" gives "O'neil-smith".
            startOfWord = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * The number in a store price text, with two decimals, e.g. "AED 1,299.50" gives "1299.50" and
     * "₺1.299,50" gives "1299.50". "0.00" when the text holds no number.
     */
    public static String extractCurrencyValue(String formattedPrice) {
        // Everything but digits, dots and commas is dropped first, so currency signs and spaces
        // vanish.
        String digits = formattedPrice == null ? "" : formattedPrice.replaceAll("[^0-9.,]", "");
        // Text with no digits at all, such as "Free" or ".", gives FREE_PRICE.
        if (digits.isEmpty() || digits.replaceAll("[.,]", "").isEmpty()) {
            return AppConstants.FREE_PRICE;
        }
        int lastSeparator = Math.max(digits.lastIndexOf('.'), digits.lastIndexOf(','));
        String normalised;
        // The last separator is the decimal point when one or two digits follow it.
        if (lastSeparator >= 0 && digits.length() - lastSeparator - 1 <= 2) {
            // Trace "AED 1,299.50": the digits are "1,299.50", and the last separator is the dot
            // with two digits after it, so "1,299" loses its comma and the result is "1299.50".
            normalised = digits.substring(0, lastSeparator).replaceAll("[.,]", "") + "."
                    + digits.substring(lastSeparator + 1);
        } else {
            // Three or more digits after the last separator mark it as grouping, so "1,299" gives
            // "1299".
            normalised = digits.replaceAll("[.,]", "");
        }
        if (normalised.startsWith(".")) {
            normalised = "0" + normalised;
        }
        if (normalised.endsWith(".")) {
            // A trailing separator, as in "12,", leaves "12." here, which becomes "12.0".
            normalised = normalised + "0";
        }
        // At most two decimals reach this point, so setScale only pads and HALF_UP never rounds;
        // "12.5" gives "12.50".
        return new BigDecimal(normalised).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Currency type code of the selected country (AppConstants.CurrencyCodes); 0 for any other
     * country.
     */
    public static int fetchCurrencyTypeByCountryCode(Context context) {
        String countryCode = PreferenceUtil.getSelectedCountryCode(context);
        if (countryCode == null) {
            return 0;
        }
        // Lower-casing with Locale.US keeps a code such as "IN" from turning into "ın" under a
        // Turkish default locale, which would miss its case.
        switch (countryCode.toLowerCase(Locale.US)) {
            case AppConstants.CountryCodes.COUNTRY_UAE:
                return AppConstants.CurrencyCodes.CURRENCY_UAE;
            case AppConstants.CountryCodes.COUNTRY_IN:
                return AppConstants.CurrencyCodes.CURRENCY_IN;
            case AppConstants.CountryCodes.COUNTRY_TR:
                return AppConstants.CurrencyCodes.CURRENCY_TR;
            case AppConstants.CountryCodes.COUNTRY_ZA:
                return AppConstants.CurrencyCodes.CURRENCY_ZA;
            default:
                return 0;
        }
    }

    // ---- subscription -----------------------------------------------------------------------

    public static boolean isSubscriptionExpired() {
        // The subscription getters read UserSubscriptionSingleton at call time without caching, so
        // they reflect its latest state.
        return UserSubscriptionSingleton.getInstance().isSubscriptionExpired();
    }

    public static int getSubscriptionType() {
        return UserSubscriptionSingleton.getInstance().getSubScriptionType();
    }

    public static boolean isFreeTrialTaken() {
        return UserSubscriptionSingleton.getInstance().isFreeTrialTaken();
    }

    public static String getTeamName() {
        return UserSubscriptionSingleton.getInstance().getTeamName();
    }

    public static String getHeadChefName() {
        return UserSubscriptionSingleton.getInstance().getHeadChefName();
    }

    // ---- home screen ------------------------------------------------------------------------

    /**
     * The topic ids joined with commas, e.g. "12,15,20", for one request covering every topic.
     */
    public static String getCommaSeparatedTopicId(TopicNamesContent[] topics) {
        List<String> ids = new ArrayList<>();
        if (topics != null) {
            for (TopicNamesContent topic : topics) {
                if (topic != null && !TextUtils.isEmpty(topic.getTopicId())) {
                    // Ids are trimmed and joined without spaces; null topics and empty ids are
                    // skipped, so an empty or null array gives "".
                    ids.add(topic.getTopicId().trim());
                }
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * The courses of a multi-topic reply grouped by their topic id, in reply order within a topic.
     */
    public static HashMap<Integer, List<ProgramDetailByTopicContent>> getTopicMapFromCourseList(
            ProgramDetailsByTopicResponse response) {
        HashMap<Integer, List<ProgramDetailByTopicContent>> topicMap = new HashMap<>();
        if (response == null || response.getContent() == null) {
            return topicMap;
        }
        // Null entries and entries without programs are skipped; a null response gives an empty
        // map.
        for (ProgramDetailByTopicContent content : response.getContent()) {
            if (content == null || content.programs == null) {
                continue;
            }
            // HashMap key order isn't reply order; only the courses within one topic keep reply
            // order.
            int topicId = content.programs.topicId;
            List<ProgramDetailByTopicContent> courses = topicMap.get(topicId);
            if (courses == null) {
                courses = new ArrayList<>();
                topicMap.put(topicId, courses);
            }
            courses.add(content);
        }
        return topicMap;
    }

    /**
     * The topic with the given id, or null when none matches.
     */
    public static TopicNamesContent getTopicFromList(int topicId, TopicNamesContent[] topics) {
        if (topics == null) {
            return null;
        }
        // Ids are compared as text after trimming the topic's id, so a topic with " 12" matches 12
        // but one with "012" does not.
        String id = String.valueOf(topicId);
        for (TopicNamesContent topic : topics) {
            if (topic != null && topic.getTopicId() != null && id.equals(topic.getTopicId().trim())) {
                return topic;
            }
        }
        return null;
    }

    /**
     * The training row of the home screen; isAssignCourse marks assigned trainings (with
     * progress) against trending ones.
     */
    public static HomeScreenAssignCourse getHomeScreenAssignCourse(String title, boolean isAssignCourse,
                                                                   List<AssignedTraining> trainings) {
        // The 1 and false are passed to HomeScreenAssignCourse as fixed values for every row built
        // here.
        return new HomeScreenAssignCourse(title, 1, false, trainings, isAssignCourse);
    }

    /**
     * Tracks how far down a topic list the user has got, in steps of 25% of the total rows
     * (loaded / total). Each step is sent once: the highest step already sent is passed in and
     * the highest step reached is returned.
     */
    public static int findScreenEngagement(Context context, int totalRows, int loadedRows, int alreadyTracked) {
        if (context == null || totalRows <= 0) {
            // With no context or no rows, nothing is sent and the tracked step is returned
            // unchanged.
            return alreadyTracked;
        }
        // Loaded rows above the total cap at 100%, and the percentage rounds down to a 25 step; 23
        // of 40 rows is 57%, so 50 is reached.
        int percentage = Math.min(100, loadedRows * 100 / totalRows);
        int reached = (percentage / 25) * 25;
        // Trace with 0 already tracked and 50 reached: events for 25% and 50% are sent and 50 is
        // returned, so a later call reaching 50 again sends nothing.
        for (int step = alreadyTracked + 25; step <= reached; step += 25) {
            // Skips steps at or below zero, which only a negative starting value produces.
            if (step <= 0) {
                continue;
            }
            Analytics.trackEvents(context, AnalyticsConstants.SCREEN_ENGAGEMENT_CATEGORY,
                    AnalyticsConstants.SCROLL_ACTION, AnalyticsConstants.SCREEN_ENGAGEMENT_HOME_SCREEN,
                    step + "%");
            LogUtil.d(TAG, "Screen engagement " + step + "%");
        }
        return Math.max(alreadyTracked, reached);
    }

    /**
     * Banner text for a guest: how many of the free videos were watched.
     */
    public static String getGuestUserVideoCountString(Context context) {
        if (context == null) {
            return "";
        }
        // Capped so the banner never shows more watched videos than the allowance.
        int watched = Math.min(PreferenceUtil.getGuestVideoWatched(context), AppConstants.MAX_VIDEO_GUEST_ALLOWED);
        return context.getString(R.string.guest_video_count_msg, watched, AppConstants.MAX_VIDEO_GUEST_ALLOWED);
    }

    // ---- video ------------------------------------------------------------------------------

    /**
     * Link of the best download: the tallest "hd" file, or the tallest file when none is "hd".
     * Null for an empty list.
     */
    public static String getHDVideoURL(List<DownloadableVideoFile> files) {
        DownloadableVideoFile best = null;
        if (files != null) {
            for (DownloadableVideoFile file : files) {
                if (file == null) {
                    continue;
                }
                boolean isHd = "hd".equalsIgnoreCase(file.getVideoQuality());
                boolean bestIsHd = best != null && "hd".equalsIgnoreCase(best.getVideoQuality());
                // An "hd" file (any case) replaces a non-hd one, and within the same kind the
                // taller wins while ties keep the earlier file. For sd 1080, hd 720 and hd 1080,
                // the hd 1080 file is picked.
                if (best == null || (isHd && !bestIsHd) || (isHd == bestIsHd && file.getHeight() > best.getHeight())) {
                    best = file;
                }
            }
        }
        return best != null ? best.getLink() : null;
    }

    /**
     * The player's subtitle items for the active Vimeo text tracks.
     */
    public static List<SubtitleItemModel> getSubtitleList(List<SubtitleResponseModel> subtitles) {
        // A fresh list is always returned, empty for null input.
        List<SubtitleItemModel> items = new ArrayList<>();
        if (subtitles == null) {
            return items;
        }
        for (SubtitleResponseModel subtitle : subtitles) {
            // Null or inactive tracks are dropped, and the order follows the input.
            if (subtitle == null || !subtitle.getActive()) {
                continue;
            }
            SubtitleItemModel item = new SubtitleItemModel();
            item.setSubtitleURL(subtitle.getLink());
            item.setLanguageName(subtitle.getDisplayLanguage());
            item.setLanguageCode(subtitle.getLanguage());
            // The track's language code serves as both the language code and the Sifu code.
            item.setSifuLanguageCode(subtitle.getLanguage());
            items.add(item);
        }
        return items;
    }

    /**
     * Subtitle icon: "on" while a subtitle language is chosen, "off" when none (null) is.
     */
    public static void setIconAccordingToLanguage(String languageCode, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // Only null shows "off"; an empty code still shows "on".
        imageView.setImageResource(languageCode == null ? R.drawable.exo_ic_subtitle_off : R.drawable.exo_ic_subtitle_on);
    }

    // ---- navigation and messages ------------------------------------------------------------

    /**
     * A launch through a link (intent data) of a signed-in user goes straight to the home screen
     * with the link and its query parameters as extras (landingPage, contentId, ...), which
     * MainActivity routes; the launching screen is closed. Other launches are left alone.
     */
    public static void handleDynamicLink(Activity activity, Intent intent) {
        if (activity == null || intent == null || intent.getData() == null) {
            return;
        }
        Uri link = intent.getData();
        LogUtil.d(TAG, "Launched from link " + link);
        // For a signed-out user the link is only logged and the launching screen carries on.
        if (!PreferenceUtil.getSignInState(activity)) {
            return;
        }
        // The link is kept as the intent's data as well as being split into extras.
        Intent homeIntent = new Intent(activity, MainActivity.class);
        homeIntent.setData(link);
        // getQueryParameterNames throws on opaque URIs such as mailto links, so parameters are
        // copied only from hierarchical ones; for a repeated name, the first value is used.
        if (link.isHierarchical()) {
            for (String name : link.getQueryParameterNames()) {
                homeIntent.putExtra(name, link.getQueryParameter(name));
            }
        }
        // Clearing the task makes home the only screen, so back doesn't return to the launching
        // one.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(homeIntent);
        activity.finish();
    }

    /**
     * A long snackbar on the given view whose text may use up to three lines.
     */
    public static void customSnackbar(Activity activity, View view, String message) {
        // Nothing is shown while the activity is finishing, or without a view to anchor to.
        if (activity == null || activity.isFinishing() || view == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // snackbar_text is the Material snackbar's message view; the null check covers a layout
        // without it.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(3);
        }
        snackbar.show();
    }
}
