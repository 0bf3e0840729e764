/*
 * Mutable Gson body for the ShotClass profile update. Callers set the fields they have and pass
 * the object to MyAccountServiceModel.updateUserAccountShotClass, which sends it unchanged. Every
 * field maps to the JSON key in its @SerializedName, so renaming a Java field leaves the wire
 * format alone, but changing an annotation does not. The getters return exactly what was set; no
 * field is checked or derived here.
 */
package com.raldeto.ufsacademy.features.home.myaccount.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile fields sent to the ShotClass backend after the Sifu profile is saved or created.
 */
public class UpdateAccountShotClassRequest {

    /**
     * String fields start as null, and Gson's default configuration leaves null fields out of the
     * JSON, so an unset name is omitted rather than sent empty.
     */
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("ProfileImageUrl")
    @Expose
    private String profileImageUrl;
    @SerializedName("BusinessType")
    @Expose
    private String businessType;
    @SerializedName("JobTitle")
    @Expose
    private String jobTitle;
    @SerializedName("BusinessName")
    @Expose
    private String businessName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("TaxNumber")
    @Expose
    private String taxNumber;
    /**
     * Being a primitive, this is always written and defaults to false, so a request that never
     * sets consent still sends ThirdPartyConsent false.
     */
    @SerializedName("ThirdPartyConsent")
    @Expose
    private boolean thirdPartyConsent;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * Named get, not is, so Kotlin callers can assign it as the property thirdPartyConsent.
     */
    public boolean getThirdPartyConsent() {
        return thirdPartyConsent;
    }

    public void setThirdPartyConsent(boolean thirdPartyConsent) {
        this.thirdPartyConsent = thirdPartyConsent;
    }
}
