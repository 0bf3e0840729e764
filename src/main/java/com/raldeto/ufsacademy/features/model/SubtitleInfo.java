/*
 * Holds one subtitle track as a language name, a language code and a URL, each null until set.
 */
package com.raldeto.ufsacademy.features.model;

public class SubtitleInfo {
    private String Language;

    private String LanguageCode;

    private String URL;

    public void setLanguage(String Language) {
        this.Language = Language;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguageCode(String LanguageCode) {
        this.LanguageCode = LanguageCode;
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    @Override
    public String toString() {
        // Labels itself "ClassPojo" rather than SubtitleInfo and prints language, URL and then
        // code. Null fields print as the word null.
        return "ClassPojo [Language = " + Language + ", URL = " + URL + " , LanguageCode = " + LanguageCode + "]";
    }
}
