package com.raldeto.ufsacademy.features.utilities;

/**
 * Version comparison for the update check and the quiz pass rule.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /**
     * True when the store version is newer than the installed one. Versions are dot-separated
     * numbers compared part by part, a missing part counting as 0 ("4.2" equals "4.2.0"). A part
     * that is not a number throws NumberFormatException.
     */
    public static boolean compareVersionNames(String currentVersion, String storeVersion) {
        return compare(storeVersion, currentVersion) > 0;
    }

    /**
     * True when the store version has a higher major number than the installed one; a newer minor
     * or patch release is an optional update.
     */
    public static boolean isForceUpdate(String currentVersion, String storeVersion) {
        return part(split(storeVersion), 0) > part(split(currentVersion), 0);
    }

    /**
     * The quiz is passed when the score reaches the minimum, e.g. 70.0 against 70.
     */
    public static boolean hasPassQuiz(double percentage, int minPassScore) {
        return percentage >= minPassScore;
    }

    private static int compare(String first, String second) {
        String[] a = split(first);
        String[] b = split(second);
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            int diff = Integer.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static String[] split(String version) {
        return version.trim().split("\\.");
    }

    private static int part(String[] parts, int index) {
        return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
    }
}
