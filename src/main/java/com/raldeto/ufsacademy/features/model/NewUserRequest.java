/*
 * Holds the body of a profile registration request as a mutable bean, with Gson annotations giving
 * each field its JSON key. Most fields start with a default, so a caller sets the user-entered
 * values through the setters and then serializes the object. These values include names, email,
 * password, city, business and job details and consent flags. Unset String fields with no
 * initializer stay null, and Gson leaves them out of the JSON unless the Gson instance enables
 * serializeNulls. Every boolean is always written because primitives cannot be null. toString
 * renders all of the fields in one line for logging or debugging.
 */
package com.raldeto.ufsacademy.features.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewUserRequest {

    /**
     * Sent as "EN" unless setLanguageCode replaces it. The value is a plain string and is never
     * checked against any list of codes.
     */
    @Expose
    @SerializedName("languageCode")
    private String languageCode = "EN";

    /**
     * Starts as an empty string rather than null, so the mobilePhone key is written with an empty
     * value even when no phone was set.
     */
    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone = "";

    /**
     * Defaults to the same "SA" as the country field further down, but the two are separate.
     * Calling setCountry leaves countryCode unchanged, and calling setCountryCode leaves country
     * unchanged.
     */
    @Expose
    @SerializedName("countryCode")
    private String countryCode = "SA";

    /**
     * Kept as a String, so the JSON carries the quoted text "0" rather than the number 0.
     * setNumberOfCovers stores any text without parsing it.
     */
    @Expose
    @SerializedName("numberOfCovers")
    private String numberOfCovers = "0";

    /**
     * Starts empty, so it is always written. confirmedOptInDate below starts null and is dropped
     * from the JSON until it is set, under Gson's default null handling.
     */
    @Expose
    @SerializedName("optInDate")
    private String optInDate = "";

    /**
     * Defaults to true, like accountOptIn and updateNewsletterSubscription. Every other boolean in
     * this class starts false, either explicitly or through Java's default.
     */
    @Expose
    @SerializedName("confirmedOptIn")
    private boolean confirmedOptIn = true;

    @Expose
    @SerializedName("confirmedOptInDate")
    private String confirmedOptInDate = null;

    /**
     * newsletterOptIn, oldNewsletterOptIn and confirmedNewsletterOptIn are independent flags.
     * Nothing here keeps them consistent with each other or with the per-topic newsletter flags
     * further down.
     */
    @Expose
    @SerializedName("newsletterOptIn")
    private boolean newsletterOptIn = false;

    @Expose
    @SerializedName("oldNewsletterOptIn")
    private boolean oldNewsletterOptIn = false;

    @Expose
    @SerializedName("confirmedNewsletterOptIn")
    private boolean confirmedNewsletterOptIn = false;

    @Expose
    @SerializedName("updateNewsletterSubscription")
    private boolean updateNewsletterSubscription = true;

    /**
     * Defaults to "register_profile". Sending a different request type with this class means
     * calling setRequestType before serializing.
     */
    @Expose
    @SerializedName("requestType")
    private String requestType = "register_profile";

    @Expose
    @SerializedName("accountOptIn")
    private boolean accountOptIn = true;

    /**
     * Defaults to "EMAIL" as plain text. No enum or list in this class limits what
     * setProfileLoginType accepts.
     */
    @Expose
    @SerializedName("profileLoginType")
    private String profileLoginType = "EMAIL";

    /**
     * businessName, title and zipCode start empty, so they are written as empty strings when
     * unset. address, street, city and the other uninitialized Strings are omitted instead.
     */
    @Expose
    @SerializedName("businessName")
    private String businessName = "";

    @Expose
    @SerializedName("title")
    private String title = "";

    @Expose
    @SerializedName("zipCode")
    private String zipCode = "";

    @Expose
    @SerializedName("privateHousehold")
    private boolean privateHousehold = false;

    @Expose
    private String sourceName = "UFS_TRAINING_ACADEMY_APP";

    /**
     * ageVerified, thirdPartyConsent, termsAndConditions and the two per-topic newsletter flags
     * all start false. They stay false in the request until a setter turns them on.
     */
    @Expose
    @SerializedName("ageVerified")
    private boolean ageVerified = false;

    @Expose
    @SerializedName("thirdPartyConsent")
    private boolean thirdPartyConsent = false;

    @Expose
    @SerializedName("termsAndConditions")
    private boolean termsAndConditions = false;

    @Expose
    @SerializedName("newsletterOptInForPromotions")
    private boolean newsletterOptInForPromotions = false;

    @Expose
    @SerializedName("newsletterOptInForEventTraining")
    private boolean newsletterOptInForEventTraining = false;

    /**
     * No default, so this stays null until setPassword runs. This class never compares it with
     * confirmPassword.
     */
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("confirmPassword")
    private String confirmPassword;

    /**
     * firstName, lastName and email have no defaults and stay null, and so absent from default
     * Gson output, until set.
     */
    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Defaults to "ufs-sa". Like country and countryCode, it is a fixed default that only setSite
     * changes.
     */
    @Expose
    @SerializedName("site")
    private String site = "ufs-sa";

    @Expose
    @SerializedName("country")
    private String country = "SA";

    /**
     * city, typeOfBusiness, jobTitle, address, street and taxNumber have no initializer. Each
     * stays null until its setter is called.
     */
    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("typeOfBusiness")
    private String typeOfBusiness;

    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("street")
    private String street;

    @Expose
    @SerializedName("taxNumber")
    private String taxNumber;

    /**
     * No initializer, so Java's default false applies here and to kvkkConsent. The result is the
     * same as the explicit false on the flags above.
     */
    @Expose
    @SerializedName("dataAbroadOptin")
    private boolean dataAbroadOptin;

    @Expose
    @SerializedName("kvkkConsent")
    private boolean kvkkConsent;

    /**
     * confirmUrl and newsletterConfirmUrl start null and are only sent once their setters receive
     * a value.
     */
    @Expose
    @SerializedName("confirmUrl")
    private String confirmUrl;
    @Expose
    @SerializedName("newsletterConfirmUrl")
    private String newsletterConfirmUrl;

    /**
     * Getters and setters only read and write their field. None validates, trims or copies its
     * value, so a null or empty string passes straight into the serialized request.
     */
    public String getAddress() {
        return address;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public String getConfirmedOptInDate() {
        return confirmedOptInDate;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNewsletterConfirmUrl() {
        return newsletterConfirmUrl;
    }

    public String getNumberOfCovers() {
        return numberOfCovers;
    }

    public String getOptInDate() {
        return optInDate;
    }

    public String getPassword() {
        return password;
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

    public String getSourceName() {
        return sourceName;
    }

    public String getStreet() {
        return street;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeOfBusiness() {
        return typeOfBusiness;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Boolean accessors use the is prefix. Gson serializes by field rather than through these
     * methods, so their names have no effect on the JSON keys.
     */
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

    /**
     * Each setter touches only its own field. For example, setNewsletterOptIn leaves
     * confirmedNewsletterOptIn and the per-topic newsletter flags as they were.
     */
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

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDataAbroadOptin(boolean dataAbroadOptin) {
        this.dataAbroadOptin = dataAbroadOptin;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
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

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public void setNumberOfCovers(String numberOfCovers) {
        this.numberOfCovers = numberOfCovers;
    }

    public void setOldNewsletterOptIn(boolean oldNewsletterOptIn) {
        this.oldNewsletterOptIn = oldNewsletterOptIn;
    }

    public void setOptInDate(String optInDate) {
        this.optInDate = optInDate;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setTermsAndConditions(boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setThirdPartyConsent(boolean thirdPartyConsent) {
        this.thirdPartyConsent = thirdPartyConsent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeOfBusiness(String typeOfBusiness) {
        this.typeOfBusiness = typeOfBusiness;
    }

    public void setUpdateNewsletterSubscription(boolean updateNewsletterSubscription) {
        this.updateNewsletterSubscription = updateNewsletterSubscription;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        // Concatenates every field in an order of its own, which differs from declaration order,
        // quoting Strings and leaving booleans bare. A null String prints as the word null inside
        // quotes; for example, an unset city appears as city='null'. The output includes the
        // password and confirmPassword values as stored.
        return "NewUserRequest{" +
                "password='" + password + '\'' +
                ", confirmPassword='" + confirmPassword + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", site='" + site + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", numberOfCovers='" + numberOfCovers + '\'' +
                ", city='" + city + '\'' +
                ", typeOfBusiness='" + typeOfBusiness + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", optInDate='" + optInDate + '\'' +
                ", confirmedOptIn=" + confirmedOptIn +
                ", confirmedOptInDate='" + confirmedOptInDate + '\'' +
                ", newsletterOptIn=" + newsletterOptIn +
                ", oldNewsletterOptIn=" + oldNewsletterOptIn +
                ", confirmedNewsletterOptIn=" + confirmedNewsletterOptIn +
                ", updateNewsletterSubscription=" + updateNewsletterSubscription +
                ", requestType='" + requestType + '\'' +
                ", accountOptIn=" + accountOptIn +
                ", profileLoginType='" + profileLoginType + '\'' +
                ", businessName='" + businessName + '\'' +
                ", address='" + address + '\'' +
                ", street='" + street + '\'' +
                ", title='" + title + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", privateHousehold=" + privateHousehold +
                ", sourceName='" + sourceName + '\'' +
                ", ageVerified=" + ageVerified +
                ", thirdPartyConsent=" + thirdPartyConsent +
                ", termsAndConditions=" + termsAndConditions +
                ", newsletterOptInForPromotions=" + newsletterOptInForPromotions +
                ", newsletterOptInForEventTraining=" + newsletterOptInForEventTraining +
                ", taxNumber='" + taxNumber + '\'' +
                ", dataAbroadOptin=" + dataAbroadOptin +
                ", kvkkConsent=" + kvkkConsent +
                ", confirmUrl='" + confirmUrl + '\'' +
                ", newsletterConfirmUrl='" + newsletterConfirmUrl + '\'' +
                '}';
    }
}
