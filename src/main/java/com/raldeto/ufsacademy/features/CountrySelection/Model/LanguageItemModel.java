/*
 * Holds one language entry, parsed by Gson from the JSON keys languageName, languageCode and
 * SIFU_languageCode. It is passed between Android components as a Parcelable. The writer and both
 * readers handle the three strings in the same fixed order, and that order must match for a parcel
 * to round-trip.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageItemModel implements Parcelable {
    @SerializedName("languageName")
    @Expose
    private String languageName;
    @SerializedName("languageCode")
    @Expose
    private String languageCode;
    /**
     * The JSON key SIFU_languageCode maps to this field; the getter and setter keep its prefix as
     * is.
     */
    @SerializedName("SIFU_languageCode")
    @Expose
    private String sIFULanguageCode;

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getSIFULanguageCode() {
        return sIFULanguageCode;
    }

    public void setSIFULanguageCode(String sIFULanguageCode) {
        this.sIFULanguageCode = sIFULanguageCode;
    }

    /**
     * Debug text; null fields print as the word null.
     */
    @Override
    public String toString() {
        return "LanguageItemModel{" +
                "languageName='" + languageName + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", sIFULanguageCode='" + sIFULanguageCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order name, code, SIFU code. The Parcel constructor and readFromParcel
        // read in exactly this order, so adding a field means changing all three together.
        dest.writeString(this.languageName);
        dest.writeString(this.languageCode);
        dest.writeString(this.sIFULanguageCode);
    }

    /**
     * Overwrites this existing instance from a parcel positioned at this entry's data. CREATOR
     * does not use it; it builds new instances through the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.languageName = source.readString();
        this.languageCode = source.readString();
        this.sIFULanguageCode = source.readString();
    }

    /**
     * No-argument constructor for Gson and for callers that fill fields through setters.
     */
    public LanguageItemModel() {
    }

    protected LanguageItemModel(Parcel in) {
        this.languageName = in.readString();
        this.languageCode = in.readString();
        this.sIFULanguageCode = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild instances. LanguagesModel uses it to
     * read its typed list.
     */
    public static final Parcelable.Creator<LanguageItemModel> CREATOR = new Parcelable.Creator<LanguageItemModel>() {
        @Override
        public LanguageItemModel createFromParcel(Parcel source) {
            return new LanguageItemModel(source);
        }

        @Override
        public LanguageItemModel[] newArray(int size) {
            return new LanguageItemModel[size];
        }
    };
}
