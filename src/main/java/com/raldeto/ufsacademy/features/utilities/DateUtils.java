/*
 * Reads server date strings by trying a fixed list of patterns in order, measures whole days
 * between dates and the days left in a campaign, and splits ":"-separated durations into two-digit
 * parts. A new SimpleDateFormat is built on every call, so no formatter state is shared between
 * threads.
 */
package com.raldeto.ufsacademy.features.utilities;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Server dates ("MM/dd/yyyy hh:mm:ss aa", ISO-8601 also read) and "HH:MM:SS" durations.
 */
public final class DateUtils {

    /**
     * Longer patterns come first because SimpleDateFormat.parse does not need to consume the whole
     * string. "yyyy-MM-dd" tried first would accept "2020-01-02 10:00:00" and drop the time.
     */
    private static final String[] SERVER_DATE_FORMATS = {
            AppConstants.CREATE_DATE_FORMAT_STR,
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    private DateUtils() {
    }

    /**
     * Now, in the server's date format, for comparing with dates such as UnlockedDate.
     */
    public static String getCurrentDate() {
        // Locale.US keeps the AM/PM markers and digits in English whatever the device locale is.
        return new SimpleDateFormat(AppConstants.CREATE_DATE_FORMAT_STR, Locale.US).format(new Date());
    }

    /**
     * Whole days from the first date to the second, e.g. unlocked 3 days ago against now gives 3.
     * A date that cannot be read gives Long.MAX_VALUE, so "within N days" checks fail.
     */
    public static long findDifference(String startDate, String endDate) {
        Date start = parseServerDate(startDate);
        Date end = parseServerDate(endDate);
        if (start == null || end == null) {
            return Long.MAX_VALUE;
        }
        // toDays truncates, so 47 hours gives 1. An end before the start gives a negative count.
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /**
     * Days left in a campaign given as {start, end} in the format of sdf, counting a started day
     * as a whole one. 0 when the dates are missing or unreadable, the campaign has not started or
     * it has ended.
     */
    public static long getDateDiff(SimpleDateFormat sdf, String[] campaignDates) {
        if (sdf == null || campaignDates == null || campaignDates.length == 0) {
            return 0;
        }
        try {
            long now = System.currentTimeMillis();
            // With a single-element array start and end are the same instant, so the check below
            // always returns 0.
            Date start = sdf.parse(campaignDates[0].trim());
            Date end = sdf.parse(campaignDates[campaignDates.length - 1].trim());
            if (start == null || end == null || now < start.getTime() || end.getTime() <= now) {
                return 0;
            }
            long dayMillis = TimeUnit.DAYS.toMillis(1);
            // Ceiling division counts a partly started day as whole, e.g. 25 hours left gives (25h
            // + 24h - 1ms) / 24h = 2.
            return (end.getTime() - now + dayMillis - 1) / dayMillis;
        } catch (ParseException e) {
            LogUtil.e("DateUtils", e.getMessage());
            return 0;
        }
    }

    /**
     * Two-digit hours of an "HH:MM:SS" (or "MM:SS") duration, "00" when empty or unreadable.
     */
    public static String getHourFromTime(String duration) {
        return twoDigits(durationParts(duration), 0);
    }

    /**
     * Two-digit minutes, with the same reading and fallback as getHourFromTime.
     */
    public static String getMinuteFromTime(String duration) {
        return twoDigits(durationParts(duration), 1);
    }

    /**
     * Two-digit seconds, with any fraction already dropped by durationParts.
     */
    public static String getSecondFromTime(String duration) {
        return twoDigits(durationParts(duration), 2);
    }

    /**
     * {hours, minutes, seconds} of a ":"-separated duration; "MM:SS" is read as "00:MM:SS" and
     * fractions of a second are dropped. Null when the text is empty or not a duration.
     */
    static int[] durationParts(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return null;
        }
        String value = duration.trim();
        // The delimiter is treated as a regex by split. After the prefix the text is split again,
        // and it must then give exactly three parts.
        if (value.split(AppConstants.PATTERN_VIDEO_DELIMITER).length == 2) {
            value = AppConstants.DUMMY_VIDEO_DURATION_STR + value;
        }
        String[] parts = value.split(AppConstants.PATTERN_VIDEO_DELIMITER);
        if (parts.length != 3) {
            return null;
        }
        try {
            // The cast truncates, so "12.9" seconds becomes 12.
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                    (int) Double.parseDouble(parts[2].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String twoDigits(int[] parts, int index) {
        // Indexes 0 to 2 are always valid because durationParts returns three values or null.
        // Values above 99 print in full, e.g. 125 gives "125".
        return String.format(Locale.US, "%02d", parts == null ? 0 : parts[index]);
    }

    static Date parseServerDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : SERVER_DATE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them into the next year, so the loop moves on to the next pattern.
            format.setLenient(false);
            try {
                return format.parse(date.trim());
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return null;
    }
}
