/*
 * Carries a user profile for a profile-update request, pre-filled with defaults so that a new
 * instance already has values such as requestType, site and country before any setter runs. Only
 * address, surName (written as lastName), passwordMd5Hash, kvkkConsent and dataAbroadOptin carry
 * Gson annotations. With a Gson built to exclude fields lacking @Expose, only those five are
 * written; otherwise every field is written under its Java name. Getters and setters pass values
 * through without checks, so any rule linking two fields must be kept by the caller.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileSifuModel {

    /**
     * Fields with no initializer start as null. Under Gson's default settings null fields are left
     * out of the JSON, while fields initialised to an empty string are sent as empty strings.
     */
    private String businessName;
    private String typeOfBusiness;
    private String street;
    @Expose
    @SerializedName(value = "address")
    private String address;
    /**
     * An empty-string default keeps this key present in serialized output even when the user gave
     * no value.
     */
    private String state = "";
    private String city;
    private String zipCode = "";
    /**
     * country and countryCode start with the same code, but setting one never changes the other,
     * so a caller switching region must set both.
     */
    private String country = "SA";
    private String phoneNumber = "";
    private String faxNumber = "";
    /**
     * Read and written under the key lastName while the Java side calls it surName. Renaming the
     * field keeps the key, but removing the annotation would change the key to surName.
     */
    @SerializedName(value = "lastName")
    @Expose
    private String surName;
    private String firstName;
    private String gender = "";
    private String jobTitle;
    /**
     * Two fields share this line; houseNumberExtension also starts as an empty string.
     */
    private String title = "";        private String houseNumberExtension = "";
    private String houseNumber = "";
    private String email;
    private String mobilePhone;
    private String userId;
    private String countryCode = "SA";
    /**
     * site, languageCode and profileLoginType are preset, so a request carries them without any
     * setter call.
     */
    private String site = "ufs-sa";
    private String languageCode = "AR";
    private String profileLoginType = "EMAIL";
    /**
     * Holds whatever hash text the caller supplies; this class never computes or checks it.
     */
    @Expose
    @SerializedName(value = "passwordMd5Hash")
    private String passwordMd5Hash;
    /**
     * Defaults to a fixed confirmation address; a caller that needs another address replaces it
     * with setConfirmUrl.
     */
    private String confirmUrl = "https://stage.foodportal.example/profil-erstellen/registration-completion.html";
    /**
     * Explicit null default, so Gson omits this key unless serializeNulls is enabled.
     */
    private String newsletterConfirmUrl = null;
    private String typeOfCuisine = "";
    /**
     * Typed as Object but initialised to an empty String, so getDistributor returns a String until
     * it is set. After Gson reads a JSON object into it, it holds a map instead, so callers check
     * the type before casting.
     */
    private Object distributor = "";
    private String distributorCustomerId = "";
    private String distributorEmail = "";
    /**
     * Counts are primitive ints starting at 0, so an unset count and a real zero look the same and
     * are both sent as 0.
     */
    private int numberOfKitchenStaff = 0;
    /**
     * Two fields share this line; fbUserId starts as an empty string. privateHousehold and
     * oldPrivateHousehold are separate flags, and setting one leaves the other untouched.
     */
    private boolean privateHousehold = false;    private String fbUserId = "";
    private boolean oldPrivateHousehold = false;
    private boolean newsletterOptIn = false;
    private int numberOfLocations = 0;
    /**
     * Starts true, so a default instance sends true here unless
     * setUpdateNewsletterSubscription(false) is called.
     */
    private boolean updateNewsletterSubscription = true;
    private String taxNumber = null;
    /**
     * This field, updateNewsletterSubscription, accountOptIn, ageVerified, thirdPartyConsent and
     * termsAndConditions are the six flags that start true; every other boolean starts false, so
     * sending false for any of these six needs an explicit setter call.
     */
    private boolean confirmedOptIn = true;
    private boolean confirmedNewsletterOptIn = false;
    private String operatorRefId = "";
    private String trackingId = null;
    private String oHubId = "";
    private String fbToken = "";
    /**
     * Defaults to update_profile; any other request kind needs setRequestType before the object is
     * serialized.
     */
    private String requestType = "update_profile";
    /**
     * No initializer, so Java starts it false. Unlike the Boolean wrappers in User it can never be
     * null, and when the JSON lacks the key Gson leaves it false.
     */
    @Expose
    @SerializedName(value = "kvkkConsent")
    private boolean kvkkConsent;
    /**
     * optInDate starts empty while confirmedOptInDate starts null, so under Gson's default rules
     * the first is sent as an empty string and the second is left out.
     */
    private String optInDate = "";
    private int numberOfCoversPerDay = 0;
    private boolean accountOptIn = true;
    private String confirmedOptInDate = null;
    private String webUpdaterId = "";
    /**
     * Like kvkkConsent, this field is exposed, written under its own name and false until set.
     */
    @Expose
    @SerializedName(value = "dataAbroadOptin")
    private boolean dataAbroadOptin;
    private boolean oldNewsletterOptIn = false;
    private int numberOfCovers = 0;
    /**
     * One independent flag per weekday, each false by default; nothing here ties them to the
     * opening counts or locations.
     */
    private boolean openOnMonday = false;
    private boolean openOnTuesday = false;
    private boolean openOnWednesday = false;
    private boolean openOnThursday = false;
    private boolean openOnFriday = false;
    private boolean openOnSaturday = false;
    /**
     * Two fields share this line; newsletterOptInForPromotions also starts false.
     */
    private boolean openOnSunday = false;    private boolean newsletterOptInForPromotions = false;

    /**
     * Each consent flag pairs with a date string, and setting the flag does not fill its date, so
     * callers set both.
     */
    private boolean consentOptIn = false;
    private String consentOptInDate = null;
    private boolean consentOptInConfirmed = false;
    private String consentOptInConfirmedDate = null;
    private boolean newsletterOptInForEventTraining = false;
    private boolean ageVerified = true;

    private boolean thirdPartyConsent = true;
    private boolean termsAndConditions = true;

    /**
     * Gson calls a no-arg constructor when one exists, which runs the field initialisers, so
     * defaults survive for keys absent from the JSON. Without any no-arg constructor Gson would
     * allocate the object without running them, and those fields would be null, false or 0.
     */
    public UserProfileSifuModel() {
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public String getConfirmedOptInDate() {
        return confirmedOptInDate;
    }

    public String getConsentOptInConfirmedDate() {
        return consentOptInConfirmedDate;
    }

    public String getConsentOptInDate() {
        return consentOptInDate;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Callers must cast the result, and the default value is a String.
     */
    public Object getDistributor() {
        return distributor;
    }

    public String getDistributorCustomerId() {
        return distributorCustomerId;
    }

    public String getDistributorEmail() {
        return distributorEmail;
    }

    public String getEmail() {
        return email;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getFbToken() {
        return fbToken;
    }

    public String getFbUserId() {
        return fbUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getHouseNumberExtension() {
        return houseNumberExtension;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNewsletterConfirmUrl() {
        return newsletterConfirmUrl;
    }

    public int getNumberOfCovers() {
        return numberOfCovers;
    }

    public int getNumberOfCoversPerDay() {
        return numberOfCoversPerDay;
    }

    public int getNumberOfKitchenStaff() {
        return numberOfKitchenStaff;
    }

    public int getNumberOfLocations() {
        return numberOfLocations;
    }

    public String getOperatorRefId() {
        return operatorRefId;
    }

    public String getOptInDate() {
        return optInDate;
    }

    /**
     * Returns null if setPasswordMd5Hash was never called, in which case Gson's default settings
     * leave the key out.
     */
    public String getPasswordMd5Hash() {
        return passwordMd5Hash;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileLoginType() {
        return profileLoginType;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSite() {
        return site;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getSurName() {
        return surName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getTypeOfBusiness() {
        return typeOfBusiness;
    }

    public String getTypeOfCuisine() {
        return typeOfCuisine;
    }

    public String getUserId() {
        return userId;
    }

    public String getWebUpdaterId() {
        return webUpdaterId;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getoHubId() {
        return oHubId;
    }

    public boolean isAccountOptIn() {
        return accountOptIn;
    }

    public boolean isAgeVerified() {
        return ageVerified;
    }

    public boolean isConfirmedNewsletterOptIn() {
        return confirmedNewsletterOptIn;
    }

    public boolean isConfirmedOptIn() {
        return confirmedOptIn;
    }

    public boolean isConsentOptIn() {
        return consentOptIn;
    }

    public boolean isConsentOptInConfirmed() {
        return consentOptInConfirmed;
    }

    public boolean isDataAbroadOptin() {
        return dataAbroadOptin;
    }

    public boolean isKvkkConsent() {
        return kvkkConsent;
    }

    public boolean isNewsletterOptIn() {
        return newsletterOptIn;
    }

    public boolean isNewsletterOptInForEventTraining() {
        return newsletterOptInForEventTraining;
    }

    public boolean isNewsletterOptInForPromotions() {
        return newsletterOptInForPromotions;
    }

    public boolean isOldNewsletterOptIn() {
        return oldNewsletterOptIn;
    }

    public boolean isOldPrivateHousehold() {
        return oldPrivateHousehold;
    }

    public boolean isOpenOnFriday() {
        return openOnFriday;
    }

    public boolean isOpenOnMonday() {
        return openOnMonday;
    }

    public boolean isOpenOnSaturday() {
        return openOnSaturday;
    }

    public boolean isOpenOnSunday() {
        return openOnSunday;
    }

    public boolean isOpenOnThursday() {
        return openOnThursday;
    }

    public boolean isOpenOnTuesday() {
        return openOnTuesday;
    }

    public boolean isOpenOnWednesday() {
        return openOnWednesday;
    }

    public boolean isPrivateHousehold() {
        return privateHousehold;
    }

    public boolean isTermsAndConditions() {
        return termsAndConditions;
    }

    public boolean isThirdPartyConsent() {
        return thirdPartyConsent;
    }

    public boolean isUpdateNewsletterSubscription() {
        return updateNewsletterSubscription;
    }

    public void setAccountOptIn(boolean accountOptIn) {
        this.accountOptIn = accountOptIn;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgeVerified(boolean ageVerified) {
        this.ageVerified = ageVerified;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }

    public void setConfirmedNewsletterOptIn(boolean confirmedNewsletterOptIn) {
        this.confirmedNewsletterOptIn = confirmedNewsletterOptIn;
    }

    public void setConfirmedOptIn(boolean confirmedOptIn) {
        this.confirmedOptIn = confirmedOptIn;
    }

    public void setConfirmedOptInDate(String confirmedOptInDate) {
        this.confirmedOptInDate = confirmedOptInDate;
    }

    public void setConsentOptIn(boolean consentOptIn) {
        this.consentOptIn = consentOptIn;
    }

    public void setConsentOptInConfirmed(boolean consentOptInConfirmed) {
        this.consentOptInConfirmed = consentOptInConfirmed;
    }

    public void setConsentOptInConfirmedDate(String consentOptInConfirmedDate) {
        this.consentOptInConfirmedDate = consentOptInConfirmedDate;
    }

    public void setConsentOptInDate(String consentOptInDate) {
        this.consentOptInDate = consentOptInDate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDataAbroadOptin(boolean dataAbroadOptin) {
        this.dataAbroadOptin = dataAbroadOptin;
    }

    /**
     * Accepts any object, and Gson writes whatever type is stored: a String as a JSON string, a
     * map as a JSON object.
     */
    public void setDistributor(Object distributor) {
        this.distributor = distributor;
    }

    public void setDistributorCustomerId(String distributorCustomerId) {
        this.distributorCustomerId = distributorCustomerId;
    }

    public void setDistributorEmail(String distributorEmail) {
        this.distributorEmail = distributorEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setFbToken(String fbToken) {
        this.fbToken = fbToken;
    }

    public void setFbUserId(String fbUserId) {
        this.fbUserId = fbUserId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setHouseNumberExtension(String houseNumberExtension) {
        this.houseNumberExtension = houseNumberExtension;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setKvkkConsent(boolean kvkkConsent) {
        this.kvkkConsent = kvkkConsent;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNewsletterConfirmUrl(String newsletterConfirmUrl) {
        this.newsletterConfirmUrl = newsletterConfirmUrl;
    }

    public void setNewsletterOptIn(boolean newsletterOptIn) {
        this.newsletterOptIn = newsletterOptIn;
    }

    public void setNewsletterOptInForEventTraining(boolean newsletterOptInForEventTraining) {
        this.newsletterOptInForEventTraining = newsletterOptInForEventTraining;
    }

    public void setNewsletterOptInForPromotions(boolean newsletterOptInForPromotions) {
        this.newsletterOptInForPromotions = newsletterOptInForPromotions;
    }

    public void setNumberOfCovers(int numberOfCovers) {
        this.numberOfCovers = numberOfCovers;
    }

    public void setNumberOfCoversPerDay(int numberOfCoversPerDay) {
        this.numberOfCoversPerDay = numberOfCoversPerDay;
    }

    public void setNumberOfKitchenStaff(int numberOfKitchenStaff) {
        this.numberOfKitchenStaff = numberOfKitchenStaff;
    }

    public void setNumberOfLocations(int numberOfLocations) {
        this.numberOfLocations = numberOfLocations;
    }

    public void setOldNewsletterOptIn(boolean oldNewsletterOptIn) {
        this.oldNewsletterOptIn = oldNewsletterOptIn;
    }

    public void setOldPrivateHousehold(boolean oldPrivateHousehold) {
        this.oldPrivateHousehold = oldPrivateHousehold;
    }

    public void setOpenOnFriday(boolean openOnFriday) {
        this.openOnFriday = openOnFriday;
    }

    public void setOpenOnMonday(boolean openOnMonday) {
        this.openOnMonday = openOnMonday;
    }

    public void setOpenOnSaturday(boolean openOnSaturday) {
        this.openOnSaturday = openOnSaturday;
    }

    public void setOpenOnSunday(boolean openOnSunday) {
        this.openOnSunday = openOnSunday;
    }

    public void setOpenOnThursday(boolean openOnThursday) {
        this.openOnThursday = openOnThursday;
    }

    public void setOpenOnTuesday(boolean openOnTuesday) {
        this.openOnTuesday = openOnTuesday;
    }

    public void setOpenOnWednesday(boolean openOnWednesday) {
        this.openOnWednesday = openOnWednesday;
    }

    public void setOperatorRefId(String operatorRefId) {
        this.operatorRefId = operatorRefId;
    }

    public void setOptInDate(String optInDate) {
        this.optInDate = optInDate;
    }

    /**
     * Stores the value exactly as given; nothing here hashes it or checks its length.
     */
    public void setPasswordMd5Hash(String passwordMd5Hash) {
        this.passwordMd5Hash = passwordMd5Hash;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPrivateHousehold(boolean privateHousehold) {
        this.privateHousehold = privateHousehold;
    }

    public void setProfileLoginType(String profileLoginType) {
        this.profileLoginType = profileLoginType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Sets the field that Gson reads and writes under the key lastName.
     */
    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * Overrides the true default; calling this with false is the only way the flag goes out as
     * false.
     */
    public void setTermsAndConditions(boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setThirdPartyConsent(boolean thirdPartyConsent) {
        this.thirdPartyConsent = thirdPartyConsent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setTypeOfBusiness(String typeOfBusiness) {
        this.typeOfBusiness = typeOfBusiness;
    }

    public void setTypeOfCuisine(String typeOfCuisine) {
        this.typeOfCuisine = typeOfCuisine;
    }

    public void setUpdateNewsletterSubscription(boolean updateNewsletterSubscription) {
        this.updateNewsletterSubscription = updateNewsletterSubscription;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebUpdaterId(String webUpdaterId) {
        this.webUpdaterId = webUpdaterId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Replaces the empty-string default. Passing null makes Gson's default settings omit the key
     * instead of sending an empty string.
     */
    public void setoHubId(String oHubId) {
        this.oHubId = oHubId;
    }
}
