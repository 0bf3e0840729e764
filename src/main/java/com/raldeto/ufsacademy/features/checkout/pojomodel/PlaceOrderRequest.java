/*
 * Carries the body for placing an order, mapped to JSON by Gson: customer name and contact
 * details, billing address, an optional separate shipping address, delivery options, the chosen
 * distributor and location, and consent flags. Many fields start with a value, so a caller that
 * sets only the customer and distributor details still sends a full set of defaults. Three
 * distributor fields and the delivery date go out under keys that differ from their Java names;
 * the rest use their own names under Gson's default naming.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceOrderRequest {
    /**
     * Sent as tradePartnerClientNumber. It stays null unless set, and under Gson's default
     * settings a null field is left out of the JSON rather than written as null.
     */
    @Expose
    @SerializedName("tradePartnerClientNumber")
    private String distributorAccountNumb;

    /**
     * Here parentTradePartner and tradePartner carry plain ints, while in UserDistributorResponse
     * the same keys hold nested objects; the matching numbers there are its distributorId and
     * distributorLocationId ints. Either int goes out as 0 if never set.
     */
    @Expose
    @SerializedName("parentTradePartner")
    private int distributorId;

    @Expose
    @SerializedName("tradePartner")
    private int distributorLocationId;
    /**
     * No initializer, so it stays null and, under Gson's default settings, is left out of the
     * output until a caller sets it.
     */
    private String site;

    /**
     * Starts as an empty string, which Gson writes as "" instead of omitting the key.
     */
    private String registrationUrl = "";
    /**
     * From here to languageCode only businessName and zipCode start as empty strings; the rest
     * start null and are dropped from the output under Gson's default settings until they are set.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String businessName = "";
    private String street;
    private String houseNumber;
    private String zipCode = "";
    private String city;
    private String countryCode;
    private String languageCode;
    /**
     * Defaults to true, and the four shipping fields below default to empty strings. Nothing in
     * this class copies the billing address into them, so a caller that sets this to false must
     * fill them itself.
     */
    private boolean sameAddress = true;
    private String shippingHouseNumber = "";
    private String shippingStreet = "";
    private String shippingCity = "";
    private String shippingZipCode = "";

    private String deliveryNotes = "";
    /**
     * Every request is tagged Appshop unless setSourceType overrides it.
     */
    private String sourceType = "Appshop";

    /**
     * Written as preferredDeliveryDate and empty by default; no format is checked here, so the
     * string is sent exactly as the caller stores it.
     */
    @Expose
    @SerializedName("preferredDeliveryDate")
    private String deliveryDate = "";
    /**
     * Defaults to the string DELIVERY; no enum or check limits what setDeliveryType may store.
     */
    private String deliveryType = "DELIVERY";
    private int directSalesRep = 0;
    private boolean singleTradePartnerEnabled = true;
    private boolean sameAddressForRewards = false;
    /**
     * The only field after the delivery block with no initializer, so it is null until set.
     */
    private String referenceId;
    /**
     * Consent defaults: a request that never calls these setters sends confirmedOptIn and
     * updateNewsletterSubscription as true and the three newsletter flags as false.
     */
    private boolean confirmedOptIn = true;
    private boolean newsletterOptIn = false;
    private boolean oldNewsletterOptIn = false;
    private boolean confirmedNewsletterOptIn = false;
    private boolean updateNewsletterSubscription = true;

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryNotes() {
        return deliveryNotes;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public int getDirectSalesRep() {
        return directSalesRep;
    }

    public String getDistributorAccountNumb() {
        return distributorAccountNumb;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public int getDistributorLocationId() {
        return distributorLocationId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public String getShippingHouseNumber() {
        return shippingHouseNumber;
    }

    public String getShippingStreet() {
        return shippingStreet;
    }

    public String getShippingZipCode() {
        return shippingZipCode;
    }

    public String getSite() {
        return site;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isConfirmedNewsletterOptIn() {
        return confirmedNewsletterOptIn;
    }

    public boolean isConfirmedOptIn() {
        return confirmedOptIn;
    }

    public boolean isNewsletterOptIn() {
        return newsletterOptIn;
    }

    public boolean isOldNewsletterOptIn() {
        return oldNewsletterOptIn;
    }

    public boolean isSameAddress() {
        return sameAddress;
    }

    public boolean isSameAddressForRewards() {
        return sameAddressForRewards;
    }

    public boolean isSingleTradePartnerEnabled() {
        return singleTradePartnerEnabled;
    }

    public boolean isUpdateNewsletterSubscription() {
        return updateNewsletterSubscription;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConfirmedNewsletterOptIn(boolean confirmedNewsletterOptIn) {
        this.confirmedNewsletterOptIn = confirmedNewsletterOptIn;
    }

    public void setConfirmedOptIn(boolean confirmedOptIn) {
        this.confirmedOptIn = confirmedOptIn;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Overwrites the empty default. Passing null instead of "" would drop preferredDeliveryDate
     * from the output under Gson's default settings.
     */
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryNotes(String deliveryNotes) {
        this.deliveryNotes = deliveryNotes;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDirectSalesRep(int directSalesRep) {
        this.directSalesRep = directSalesRep;
    }

    public void setDistributorAccountNumb(String distributorAccountNumb) {
        this.distributorAccountNumb = distributorAccountNumb;
    }

    public void setDistributorId(int distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorLocationId(int distributorLocationId) {
        this.distributorLocationId = distributorLocationId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNewsletterOptIn(boolean newsletterOptIn) {
        this.newsletterOptIn = newsletterOptIn;
    }

    public void setOldNewsletterOptIn(boolean oldNewsletterOptIn) {
        this.oldNewsletterOptIn = oldNewsletterOptIn;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    /**
     * Setting false only flips this flag; the shipping fields keep whatever they held, empty
     * strings by default.
     */
    public void setSameAddress(boolean sameAddress) {
        this.sameAddress = sameAddress;
    }

    public void setSameAddressForRewards(boolean sameAddressForRewards) {
        this.sameAddressForRewards = sameAddressForRewards;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public void setShippingHouseNumber(String shippingHouseNumber) {
        this.shippingHouseNumber = shippingHouseNumber;
    }

    public void setShippingStreet(String shippingStreet) {
        this.shippingStreet = shippingStreet;
    }

    public void setShippingZipCode(String shippingZipCode) {
        this.shippingZipCode = shippingZipCode;
    }

    public void setSingleTradePartnerEnabled(boolean singleTradePartnerEnabled) {
        this.singleTradePartnerEnabled = singleTradePartnerEnabled;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUpdateNewsletterSubscription(boolean updateNewsletterSubscription) {
        this.updateNewsletterSubscription = updateNewsletterSubscription;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
