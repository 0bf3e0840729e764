/*
 * Response model holding a member's team and business details as strings: team name, logo, email,
 * first name, team code, business name and type, city, country code and language code. It extends
 * BaseResponseModel and is Parcelable. The ten strings are written in a fixed order that the
 * Parcel constructor reads back in the same order, and CREATOR builds instances from a Parcel.
 */
package com.raldeto.ufsacademy.features.team.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldeto.ufsacademy.features.baseApp.BaseResponseModel;

/**
 * Model class fetches member details
 */

public class MemberInfoModelResponse extends BaseResponseModel implements Parcelable {
    private String TeamName;
    private String HeadChefLogo;
    private String Email;
    private String FirstName;
    private String TeamCode;
    private String BusinessName;
    private String BusinessType;
    private String City;
    private String CountryCode;
    private String LanguageCode;

    /**
     * Leaves every field null.
     */
    public MemberInfoModelResponse() {
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public String getCity() {
        return City;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getHeadChefLogo() {
        return HeadChefLogo;
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public String getTeamCode() {
        return TeamCode;
    }

    public String getTeamName() {
        return TeamName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MemberInfoModelResponse{" +
                "TeamName='" + TeamName + '\'' +
                ", HeadChefLogo='" + HeadChefLogo + '\'' +
                ", Email='" + Email + '\'' +
                ", FirstName='" + FirstName + '\'' +
                ", TeamCode='" + TeamCode + '\'' +
                ", BusinessName='" + BusinessName + '\'' +
                ", BusinessType='" + BusinessType + '\'' +
                ", City='" + City + '\'' +
                ", CountryCode='" + CountryCode + '\'' +
                ", LanguageCode='" + LanguageCode + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, not by name, so this write order must match the read
        // order in the constructor below. A new field has to be added at the same position in
        // both.
        dest.writeString(this.TeamName);
        dest.writeString(this.HeadChefLogo);
        dest.writeString(this.Email);
        dest.writeString(this.FirstName);
        dest.writeString(this.TeamCode);
        dest.writeString(this.BusinessName);
        dest.writeString(this.BusinessType);
        dest.writeString(this.City);
        dest.writeString(this.CountryCode);
        dest.writeString(this.LanguageCode);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them; readString returns null where
     * null was written.
     */
    protected MemberInfoModelResponse(Parcel in) {
        this.TeamName = in.readString();
        this.HeadChefLogo = in.readString();
        this.Email = in.readString();
        this.FirstName = in.readString();
        this.TeamCode = in.readString();
        this.BusinessName = in.readString();
        this.BusinessType = in.readString();
        this.City = in.readString();
        this.CountryCode = in.readString();
        this.LanguageCode = in.readString();
    }

    public static final Creator<MemberInfoModelResponse> CREATOR = new Creator<MemberInfoModelResponse>() {
        @Override
        public MemberInfoModelResponse createFromParcel(Parcel source) {
            return new MemberInfoModelResponse(source);
        }

        @Override
        public MemberInfoModelResponse[] newArray(int size) {
            return new MemberInfoModelResponse[size];
        }
    };
}
