/*
 * Holds one process-wide set of sample-order fields, product details plus the buyer's contact and
 * address, that checkout code fills and reads through getters and setters. getInstance lazily
 * creates the single instance. Every caller gets the same object, so any write is seen by all
 * readers until resetSampleOrderData clears it. The service model resets it at the start of each
 * sample checkout and then prefills the contact and address fields from the user profile.
 */
package com.raldeto.ufsacademy.features.checkout.sampleproduct.model;

public class SampleOrderData {

    /**
     * The one shared instance; it is null until the first getInstance call creates it.
     */
    private static SampleOrderData mInstance;

    private String productName, productNumber, distributor, site, dataSourceId, orderContext;
    private String email, firstName, lastName, phoneNumber, businessName, houseNumber, street,
            city, countryCode, zipCode, url, sampleId, languageCode, productPrice, type;
    /**
     * Boxed, so it is null until a reset or a setter gives it a value.
     */
    private Boolean termsAndConditions;
    private int quantity;

    /**
     * Private so that instances come only from getInstance.
     */
    private SampleOrderData() {

    }

    /**
     * Synchronized so that two threads calling this while mInstance is still null cannot each
     * create an object; later calls just return the existing one.
     */
    public static synchronized SampleOrderData getInstance() {
        if (mInstance == null) {
            mInstance = new SampleOrderData();
        }
        return mInstance;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDataSourceId() {
        return dataSourceId;
    }

    public String getDistributor() {
        return distributor;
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

    public String getOrderContext() {
        return orderContext;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSampleId() {
        return sampleId;
    }

    public String getSite() {
        return site;
    }

    public String getStreet() {
        return street;
    }

    public Boolean getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Returns the object to its starting state for a new sample order; initiateSampleCheckoutFlow
     * runs this before the profile prefill.
     */
    public void resetSampleOrderData() {
        // Contact and address fields other than zip code go back to null, so a profile value that
        // is absent leaves them null, and TextUtils.isEmpty treats them as empty.
        this.email = null;
        this.firstName = null;
        this.lastName = null;
        this.phoneNumber = null;
        this.businessName = null;
        this.houseNumber = null;
        this.street = null;
        this.city = null;
        this.countryCode = null;

        // Product and order fields and the zip code go back to an empty string rather than null;
        // for example, a profile without a zip code leaves getZipCode returning an empty string.
        this.dataSourceId = "";
        this.distributor = "";
        this.languageCode = "";
        this.orderContext = "";
        this.productName = "";
        this.productNumber = "";
        this.productPrice = "";
        // Quantity starts at zero until a caller sets it.
        this.quantity = 0;
        this.sampleId = "";
        this.site = "";
        // Terms and conditions default to true rather than null, so the boxed value can be unboxed
        // after a reset.
        this.termsAndConditions = true;
        this.type = "";
        this.url = "";
        this.zipCode = "";
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDataSourceId(String dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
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

    public void setOrderContext(String orderContext) {
        this.orderContext = orderContext;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSampleId(String sampleId) {
        this.sampleId = sampleId;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTermsAndConditions(Boolean termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
