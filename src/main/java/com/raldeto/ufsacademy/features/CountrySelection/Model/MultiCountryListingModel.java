/*
 * Holds one country entry of the country-selection listing; Gson fills it from JSON through the
 * SerializedName keys, and Android passes it between components as a Parcelable. writeToParcel
 * flattens every field in a fixed order. The protected Parcel constructor, used by CREATOR, and
 * readFromParcel read the fields back in that same order. All three must be changed together
 * whenever a field is added, removed or reordered, or later values are read into the wrong fields.
 */
package com.raldeto.ufsacademy.features.CountrySelection.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiCountryListingModel implements Parcelable {

    @SerializedName("countryName")
    @Expose
    private String countryName;
    /**
     * The JSON key here is "Country_flag", which differs in style from the field name, so renaming
     * the field is safe but changing the key breaks parsing.
     */
    @SerializedName("Country_flag")
    @Expose
    private String countryFlag;
    @SerializedName("visibleName")
    @Expose
    private String visibleName;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("SIFU_countryCode")
    @Expose
    private String SIFUCountryCode;
    @SerializedName("SIFU_siteCode")
    @Expose
    private String SIFUSiteCode;
    /**
     * A nested object rather than a string; it is flattened as a nested Parcelable, so
     * LanguagesModel must keep its own write and read order consistent.
     */
    @SerializedName("languages")
    @Expose
    private LanguagesModel languages;
    @SerializedName("TCUrl")
    @Expose
    private String TCUrl;
    @SerializedName("ForgotPasswordUrl")
    @Expose
    private String ForgotPasswordUrl;
    @SerializedName("PrivacyNoticeUrl")
    @Expose
    private String PrivacyNoticeUrl;
    @SerializedName("LegalTermsUrl")
    @Expose
    private String LegalTermsUrl;

    @SerializedName("CookieNoticeURL")
    @Expose
    private String CookieNoticeURL;
    @SerializedName("dataAbroadPrivacyTermsURL")
    @Expose
    private String dataAbroadPrivacyTermsURL;
    @SerializedName("dataAbroadCookiesTermsURL")
    @Expose
    private String dataAbroadCookiesTermsURL;
    @SerializedName("dataAbroadTermsURL")
    @Expose
    private String dataAbroadTermsURL;

    @SerializedName("kvkkTermsURL")
    @Expose
    private String kvkkTermsURL;

    @SerializedName("ISOCode")
    @Expose
    private String isoCode;

    /**
     * Primitive boolean, so a listing whose JSON lacks "EUCountry" keeps the default false,
     * whereas missing string keys leave their fields null.
     */
    @SerializedName("EUCountry")
    @Expose
    private boolean EUCountry;


    /**
     * Lets Gson and other callers create an empty instance; the field defaults (null strings,
     * false) hold until values are set.
     */
    public MultiCountryListingModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened data holds only strings, a nested Parcelable and a byte,
        // with no file descriptors.
        return 0;
    }

    public String getCookieNoticeURL() {
        return CookieNoticeURL;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDataAbroadCookiesTermsURL() {
        return dataAbroadCookiesTermsURL;
    }

    public String getDataAbroadPrivacyTermsURL() {
        return dataAbroadPrivacyTermsURL;
    }

    public String getDataAbroadTermsURL() {
        return dataAbroadTermsURL;
    }

    public String getForgotPasswordUrl() {
        return ForgotPasswordUrl;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getKvkkTermsURL() {
        return kvkkTermsURL;
    }

    public LanguagesModel getLanguages() {
        return languages;
    }

    public String getLegalTermsUrl() {
        return LegalTermsUrl;
    }

    public String getPrivacyNoticeUrl() {
        return PrivacyNoticeUrl;
    }

    public String getSIFUCountryCode() {
        return SIFUCountryCode;
    }

    public String getSIFUSiteCode() {
        return SIFUSiteCode;
    }

    public String getTCUrl() {
        return TCUrl;
    }

    public String getVisibleName() {
        return visibleName;
    }

    public boolean isEUCountry() {
        return EUCountry;
    }


    /**
     * Refills an existing instance from a Parcel, using the same read sequence as the protected
     * constructor; the source must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        countryName = source.readString();
        countryFlag = source.readString();
        visibleName = source.readString();
        countryCode = source.readString();
        SIFUCountryCode = source.readString();
        SIFUSiteCode = source.readString();
        // The LanguagesModel class loader is passed so the nested object can be recreated; a null
        // written by writeParcelable reads back as null.
        languages = source.readParcelable(LanguagesModel.class.getClassLoader());
        TCUrl = source.readString();
        ForgotPasswordUrl = source.readString();
        PrivacyNoticeUrl = source.readString();
        LegalTermsUrl = source.readString();
        CookieNoticeURL = source.readString();
        dataAbroadPrivacyTermsURL = source.readString();
        dataAbroadCookiesTermsURL = source.readString();
        dataAbroadTermsURL = source.readString();
        kvkkTermsURL = source.readString();
        isoCode = source.readString();
        // The boolean was stored as one byte, 1 or 0, so any non-zero byte reads back as true.
        EUCountry = source.readByte() != 0;
    }

    public void setCookieNoticeURL(String cookieNoticeURL) {
        CookieNoticeURL = cookieNoticeURL;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDataAbroadCookiesTermsURL(String dataAbroadCookiesTermsURL) {
        this.dataAbroadCookiesTermsURL = dataAbroadCookiesTermsURL;
    }

    public void setDataAbroadPrivacyTermsURL(String dataAbroadPrivacyTermsURL) {
        this.dataAbroadPrivacyTermsURL = dataAbroadPrivacyTermsURL;
    }

    public void setDataAbroadTermsURL(String dataAbroadTermsURL) {
        this.dataAbroadTermsURL = dataAbroadTermsURL;
    }

    /**
     * Takes a boxed Boolean and stores it into a primitive field, so a null argument throws
     * NullPointerException on unboxing.
     */
    public void setEUCountry(Boolean EUCountry) {
        this.EUCountry = EUCountry;
    }

    public void setForgotPasswordUrl(String forgotPasswordUrl) {
        ForgotPasswordUrl = forgotPasswordUrl;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setKvkkTermsURL(String kvkkTermsURL) {
        this.kvkkTermsURL = kvkkTermsURL;
    }

    public void setLanguages(LanguagesModel languages) {
        this.languages = languages;
    }

    public void setLegalTermsUrl(String legalTermsUrl) {
        LegalTermsUrl = legalTermsUrl;
    }

    public void setPrivacyNoticeUrl(String privacyNoticeUrl) {
        PrivacyNoticeUrl = privacyNoticeUrl;
    }

    public void setSIFUCountryCode(String SIFUCountryCode) {
        this.SIFUCountryCode = SIFUCountryCode;
    }

    public void setSIFUSiteCode(String SIFUSiteCode) {
        this.SIFUSiteCode = SIFUSiteCode;
    }

    public void setTCUrl(String TCUrl) {
        this.TCUrl = TCUrl;
    }

    public void setVisibleName(String visibleName) {
        this.visibleName = visibleName;
    }

    @Override
    public String toString() {
        // The languages value is printed through LanguagesModel's own toString; each string field
        // is wrapped in single quotes, and null fields show as the text null.
        return "MultiCountryListingModel{" +
                "countryName='" + countryName + '\'' +
                ", countryFlag='" + countryFlag + '\'' +
                ", visibleName='" + visibleName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", sIFUCountryCode='" + SIFUCountryCode + '\'' +
                ", sIFUSiteCode='" + SIFUSiteCode + '\'' +
                ", languages=" + languages +
                ", TCUrl='" + TCUrl + '\'' +
                ", ForgotPasswordUrl='" + ForgotPasswordUrl + '\'' +
                ", PrivacyNoticeUrl='" + PrivacyNoticeUrl + '\'' +
                ", LegalTermsUrl='" + LegalTermsUrl + '\'' +
                ", CookieNoticeURL='" + CookieNoticeURL + '\'' +
                ", dataAbroadPrivacyTermsURL='" + dataAbroadPrivacyTermsURL + '\'' +
                ", dataAbroadCookiesTermsURL='" + dataAbroadCookiesTermsURL + '\'' +
                ", dataAbroadTermsURL='" + dataAbroadTermsURL + '\'' +
                ", kvkkTermsURL='" + kvkkTermsURL + '\'' +
                ", EUCountry='" + EUCountry + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Write order is the wire format: the six identity strings come first, then languages,
        // then the eight URL strings, isoCode, and finally the EU flag byte.
        dest.writeString(countryName);
        dest.writeString(countryFlag);
        dest.writeString(visibleName);
        dest.writeString(countryCode);
        dest.writeString(SIFUCountryCode);

        dest.writeString(SIFUSiteCode);

        // The incoming flags are passed on so the nested object is written under the same write
        // conditions as this one.
        dest.writeParcelable(languages, flags);

        dest.writeString(TCUrl);
        dest.writeString(ForgotPasswordUrl);
        dest.writeString(PrivacyNoticeUrl);
        dest.writeString(LegalTermsUrl);
        dest.writeString(CookieNoticeURL);
        dest.writeString(dataAbroadPrivacyTermsURL);
        dest.writeString(dataAbroadCookiesTermsURL);
        dest.writeString(dataAbroadTermsURL);
        dest.writeString(kvkkTermsURL);
        dest.writeString(isoCode);
        // Parcel has no plain boolean writer in this code's use, so true becomes byte 1 and false
        // becomes byte 0.
        dest.writeByte((byte) (EUCountry ? 1 : 0));
    }

    /**
     * Used only through CREATOR when Android rebuilds the object; it reads in exactly the order
     * writeToParcel wrote.
     */
    protected MultiCountryListingModel(Parcel in) {

        countryName = in.readString();
        countryFlag = in.readString();
        visibleName = in.readString();
        countryCode = in.readString();
        SIFUCountryCode = in.readString();

        SIFUSiteCode = in.readString();

        languages = in.readParcelable(LanguagesModel.class.getClassLoader());

        TCUrl = in.readString();
        ForgotPasswordUrl = in.readString();
        PrivacyNoticeUrl = in.readString();
        LegalTermsUrl = in.readString();
        CookieNoticeURL = in.readString();
        dataAbroadPrivacyTermsURL = in.readString();
        dataAbroadCookiesTermsURL = in.readString();
        dataAbroadTermsURL = in.readString();
        kvkkTermsURL = in.readString();
        isoCode = in.readString();
        EUCountry = in.readByte() != 0;
    }

    /**
     * Android finds this factory by the field name CREATOR, so it has to stay public, static and
     * named exactly this way.
     */
    public static final Creator<MultiCountryListingModel> CREATOR = new Creator<MultiCountryListingModel>() {
        @Override
        public MultiCountryListingModel createFromParcel(Parcel source) {
            return new MultiCountryListingModel(source);
        }

        @Override
        public MultiCountryListingModel[] newArray(int size) {
            // The returned array holds only nulls; Android fills it element by element.
            return new MultiCountryListingModel[size];
        }
    };
}
