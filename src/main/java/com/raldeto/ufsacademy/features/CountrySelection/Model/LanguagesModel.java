/*
 * Wraps a language count and a list of LanguageItemModel entries, parsed by Gson from
 * languageCount and languageItem, and parcels both. The count is stored as given and is never
 * checked against the list's size.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguagesModel implements Parcelable {
    @SerializedName("languageCount")
    @Expose
    private Integer languageCount;
    @SerializedName("languageItem")
    @Expose
    private List<LanguageItemModel> languageItemModel = null;

    public Integer getLanguageCount() {
        return languageCount;
    }

    public void setLanguageCount(Integer languageCount) {
        this.languageCount = languageCount;
    }

    public List<LanguageItemModel> getLanguageItemModel() {
        return languageItemModel;
    }

    public void setLanguageItemModel(List<LanguageItemModel> languageItemModel) {
        this.languageItemModel = languageItemModel;
    }

    @Override
    public String toString() {
        return "LanguagesModel{" +
                "languageCount=" + languageCount +
                ", languageItemModel=" + languageItemModel +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.languageCount);
        // writeTypedList writes each entry through LanguageItemModel.writeToParcel. A null list is
        // written as a marker and comes back as null from createTypedArrayList.
        dest.writeTypedList(this.languageItemModel);
    }

    public void readFromParcel(Parcel source) {
        this.languageCount = (Integer) source.readValue(Integer.class.getClassLoader());
        // The list comes back as a new ArrayList built with LanguageItemModel.CREATOR, in the
        // order it was written after the count.
        this.languageItemModel = source.createTypedArrayList(LanguageItemModel.CREATOR);
    }

    public LanguagesModel() {
    }

    /**
     * Reads the count and then the list, matching the order in writeToParcel.
     */
    protected LanguagesModel(Parcel in) {
        this.languageCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.languageItemModel = in.createTypedArrayList(LanguageItemModel.CREATOR);
    }

    public static final Parcelable.Creator<LanguagesModel> CREATOR = new Parcelable.Creator<LanguagesModel>() {
        @Override
        public LanguagesModel createFromParcel(Parcel source) {
            return new LanguagesModel(source);
        }

        @Override
        public LanguagesModel[] newArray(int size) {
            return new LanguagesModel[size];
        }
    };
}
