/*
 * Holds one distributor location mapped to JSON by Gson: its address parts, contact and fax or
 * email flags, API flags, delivery post codes, currency and pickup support. Gson binds the fields
 * themselves rather than the getters and setters, which only let other code read or adjust values
 * after parsing. toString prints every field on one line.
 */
package com.raldeto.ufsacademy.features.checkout.pojomodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributorLocation {


    @Expose
    @SerializedName("parentTradePartnerId")
    private int distributorId;

    /**
     * Fields without annotations bind to JSON keys by their own Java names under Gson's default
     * naming, so renaming any of them changes the key it reads. This id comes from the key id and
     * is kept apart from distributorId, which comes from parentTradePartnerId.
     */
    private int id;
    private String name;
    private String street;
    private String houseNumber;
    private String houseNumberExtension;
    private String postCode;
    private String city;

    private String sellingPackagingType;

    private String faxNumber;
    private boolean sendFax;
    private boolean sendEmail;
    private boolean apiEnabled;
    private boolean forcedApi;
    /**
     * A single string exactly as received; nothing in this class splits or checks it, so any
     * caller that needs separate codes must parse it itself.
     */
    private String deliveryPostCodes;
    private String currencyCode;
    private boolean userTradePartner;
    private String emailAddressType;
    private boolean hasDynamicCatalog;
    private boolean supportsPickup;


    /**
     * Explicit no-argument constructor that sets nothing, so ints start at 0, booleans at false
     * and strings at null until a setter or a JSON key fills them.
     */
    public DistributorLocation() {
    }

    public String getCity() {
        return city;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDeliveryPostCodes() {
        return deliveryPostCodes;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public String getEmailAddressType() {
        return emailAddressType;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getHouseNumberExtension() {
        return houseNumberExtension;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getSellingPackagingType() {
        return sellingPackagingType;
    }

    public String getStreet() {
        return street;
    }

    public boolean isApiEnabled() {
        return apiEnabled;
    }

    public boolean isForcedApi() {
        return forcedApi;
    }

    /**
     * The is-prefix plus the field name gives the double isHas form; Gson ignores this method and
     * binds the field, so renaming the method does not alter the JSON.
     */
    public boolean isHasDynamicCatalog() {
        return hasDynamicCatalog;
    }

    public boolean isSendEmail() {
        return sendEmail;
    }

    public boolean isSendFax() {
        return sendFax;
    }

    public boolean isSupportsPickup() {
        return supportsPickup;
    }

    public boolean isUserTradePartner() {
        return userTradePartner;
    }

    public void setApiEnabled(boolean apiEnabled) {
        this.apiEnabled = apiEnabled;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeliveryPostCodes(String deliveryPostCodes) {
        this.deliveryPostCodes = deliveryPostCodes;
    }

    /**
     * Changing this value also changes what Gson writes under parentTradePartnerId if the object
     * is later serialized.
     */
    public void setDistributorId(int distributorId) {
        this.distributorId = distributorId;
    }

    public void setEmailAddressType(String emailAddressType) {
        this.emailAddressType = emailAddressType;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setForcedApi(boolean forcedApi) {
        this.forcedApi = forcedApi;
    }

    public void setHasDynamicCatalog(boolean hasDynamicCatalog) {
        this.hasDynamicCatalog = hasDynamicCatalog;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setHouseNumberExtension(String houseNumberExtension) {
        this.houseNumberExtension = houseNumberExtension;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setSellingPackagingType(String sellingPackagingType) {
        this.sellingPackagingType = sellingPackagingType;
    }

    public void setSendEmail(boolean sendEmail) {
        this.sendEmail = sendEmail;
    }

    public void setSendFax(boolean sendFax) {
        this.sendFax = sendFax;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSupportsPickup(boolean supportsPickup) {
        this.supportsPickup = supportsPickup;
    }

    public void setUserTradePartner(boolean userTradePartner) {
        this.userTradePartner = userTradePartner;
    }

    @Override
    public String toString() {
        // Lists all twenty fields. String values are wrapped in single quotes even when null, so
        // an unset name prints as name='null', while ints and booleans print bare, for example
        // id=0 and sendFax=false.
        return "DistributorLocation{" +
                "id=" + id +
                ", distributorId=" + distributorId +
                ", name='" + name + '\'' +
                ", street='" + street + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", houseNumberExtension='" + houseNumberExtension + '\'' +
                ", postCode='" + postCode + '\'' +
                ", city='" + city + '\'' +
                ", supportsPickup=" + supportsPickup +
                ", sellingPackagingType='" + sellingPackagingType + '\'' +
                ", faxNumber='" + faxNumber + '\'' +
                ", sendFax=" + sendFax +
                ", sendEmail=" + sendEmail +
                ", apiEnabled=" + apiEnabled +
                ", forcedApi=" + forcedApi +
                ", deliveryPostCodes='" + deliveryPostCodes + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", userTradePartner=" + userTradePartner +
                ", emailAddressType='" + emailAddressType + '\'' +
                ", hasDynamicCatalog=" + hasDynamicCatalog +
                '}';
    }
}
