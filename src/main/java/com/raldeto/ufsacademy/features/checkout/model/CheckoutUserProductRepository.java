/*
 * Holds, as a lazily created singleton, the checkout state shared across screens. This state has
 * two groups: the chosen distributor and location with its account number and minimum order value,
 * and the profile, delivery and billing address details. saveDistributorDetails and
 * saveProfileAddressDetails copy values from server models into the fields, the setters let
 * screens edit single values, and the two reset methods clear each group independently. The
 * constructor and the resets set the same defaults: ids 0, minimum order 0, same billing as
 * delivery true, first-time profile update false.
 */
package com.raldeto.ufsacademy.features.checkout.model;

import android.text.TextUtils;

import com.raldeto.ufsacademy.features.checkout.pojomodel.UserDistributorResponse;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;

public class CheckoutUserProductRepository {
    private static CheckoutUserProductRepository userProductRepository;
    /**
     * 0 is the value before any save and after resetDistributorDetails, together with
     * distributorLocationId.
     */
    private int distributorId;
    private String distributorName;
    private int distributorLocationId;
    private String distributorLocationName;
    private String distributorAccountNumb;
    /**
     * Copied from the distributor user only together with the distributor name; it defaults to 0f.
     */
    private float minOrderValue;
    private String email;
    private String firstName;
    private String surName;
    /**
     * Set to true by saveProfileAddressDetails when phone, house number or street is empty. That
     * method never sets it back to false; only the setter or resetProfileAddressDetails does.
     */
    private boolean isProfileUpdateFirstTime;
    private String phoneNumber;
    private String businessName;
    private String houseNumber;
    private String street;
    private String city;
    private String deliveryDate;
    private String deliveryNotes;
    /**
     * Defaults to true; the bill fields below are filled only through their setters, never from
     * the profile model.
     */
    private boolean isSameBillDelivery;
    private String billBusinessName;
    private String billHouseNumber;
    private String billStreet;
    private String billCity;
    /**
     * The profile model is kept next to the values copied from it, and later setter edits do not
     * change it.
     */
    private UserProfileSifuModel userProfileSifuModel;

    private CheckoutUserProductRepository() {
        this.isProfileUpdateFirstTime = false;
        this.distributorId = 0;
        this.distributorLocationId = 0;
        this.minOrderValue = 0f;
        this.isSameBillDelivery = true;
    }

    /**
     * The instance is created on the first call; synchronized ensures that concurrent first calls
     * get the same object.
     */
    public static synchronized CheckoutUserProductRepository getInstance() {
        if (userProductRepository == null) {
            userProductRepository = new CheckoutUserProductRepository();
        }

        return userProductRepository;
    }

    public String getBillBusinessName() {
        return billBusinessName;
    }

    public String getBillCity() {
        return billCity;
    }

    public String getBillHouseNumber() {
        return billHouseNumber;
    }

    public String getBillStreet() {
        return billStreet;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCity() {
        return city;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryNotes() {
        return deliveryNotes;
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

    public String getDistributorLocationName() {
        return distributorLocationName;
    }

    public String getDistributorName() {
        return distributorName;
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

    public float getMinOrderValue() {
        return minOrderValue;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getStreet() {
        return street;
    }

    public String getSurName() {
        return surName;
    }

    public UserProfileSifuModel getUserProfileSifuModel() {
        return userProfileSifuModel;
    }

    public boolean isProfileUpdateFirstTime() {
        return isProfileUpdateFirstTime;
    }

    public boolean isSameBillDelivery() {
        return isSameBillDelivery;
    }

    /**
     * Clears only the distributor group; the profile and address fields stay as they are.
     */
    public void resetDistributorDetails() {
        distributorId = 0;
        distributorName = null;
        distributorLocationId = 0;
        distributorLocationName = null;
        distributorAccountNumb = null;
        minOrderValue = 0f;
    }

    /**
     * Restores the profile, address, billing and delivery group to the constructor defaults,
     * leaving the distributor fields as they are.
     */
    public void resetProfileAddressDetails() {
        userProfileSifuModel = null;
        email = null;
        firstName = null;
        surName = null;
        isProfileUpdateFirstTime = false;
        phoneNumber = null;
        businessName = null;
        houseNumber = null;
        street = null;
        city  = null;
        isSameBillDelivery = true;
        billBusinessName = null;
        billHouseNumber = null;
        billStreet = null;
        billCity = null;
        deliveryDate = null;
        deliveryNotes = null;
    }

    /**
     * A null response leaves every field unchanged. The ids and the account number are overwritten
     * directly, so the account number can become null. The name and minimum order value are copied
     * only when the distributor user and its name exist; otherwise the previous values remain.
     */
    public void saveDistributorDetails(UserDistributorResponse userDistributorResponse) {
        if (userDistributorResponse != null) {
            distributorId = userDistributorResponse.getDistributorId();
            if (userDistributorResponse.getDistributorUser() != null &&
                    userDistributorResponse.getDistributorUser().getName() != null) {
                distributorName = userDistributorResponse.getDistributorUser().getName();
                minOrderValue = userDistributorResponse.getDistributorUser().getMinOrderValue();
            }
            distributorLocationId = userDistributorResponse.getDistributorLocationId();
            if (userDistributorResponse.getDistributorLocationUser() != null &&
                    userDistributorResponse.getDistributorLocationUser().getName() != null) {
                distributorLocationName = userDistributorResponse.getDistributorLocationUser().getName();
            }
            distributorAccountNumb = userDistributorResponse.getDistributorAccountNumb();
        }
    }

    /**
     * The model is stored even when it is null, but the copied fields are then left as they were.
     */
    public void saveProfileAddressDetails(UserProfileSifuModel userProfileSifuModel) {
        this.userProfileSifuModel = userProfileSifuModel;
        if (this.userProfileSifuModel != null) {
            email = this.userProfileSifuModel.getEmail();
            firstName = this.userProfileSifuModel.getFirstName();
            surName = this.userProfileSifuModel.getSurName();
            // The mobile number is preferred. For example, with an empty mobile number and phone
            // number "123", phoneNumber becomes "123". When both are empty, phoneNumber keeps its
            // earlier value.
            if (!TextUtils.isEmpty(this.userProfileSifuModel.getMobilePhone())) {
                phoneNumber = this.userProfileSifuModel.getMobilePhone();
            }
            else if (!TextUtils.isEmpty(this.userProfileSifuModel.getPhoneNumber())) {
                phoneNumber = this.userProfileSifuModel.getPhoneNumber();
            }
            businessName = this.userProfileSifuModel.getBusinessName();
            houseNumber = this.userProfileSifuModel.getHouseNumber();
            street = this.userProfileSifuModel.getStreet();
            city = this.userProfileSifuModel.getCity();
            // For example, a profile with phone and street filled in but an empty house number
            // marks this as a first-time profile update.
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(houseNumber) || TextUtils.isEmpty(street)) {
                isProfileUpdateFirstTime = true;
            }
        }
    }

    public void setBillBusinessName(String billBusinessName) {
        this.billBusinessName = billBusinessName;
    }

    public void setBillCity(String billCity) {
        this.billCity = billCity;
    }

    public void setBillHouseNumber(String billHouseNumber) {
        this.billHouseNumber = billHouseNumber;
    }

    public void setBillStreet(String billStreet) {
        this.billStreet = billStreet;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryNotes(String deliveryNotes) {
        this.deliveryNotes = deliveryNotes;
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

    public void setDistributorLocationName(String distributorLocationName) {
        this.distributorLocationName = distributorLocationName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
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

    public void setMinOrderValue(float minOrderValue) {
        this.minOrderValue = minOrderValue;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileUpdateFirstTime(boolean profileUpdateFirstTime) {
        this.isProfileUpdateFirstTime = profileUpdateFirstTime;
    }

    public void setSameBillDelivery(boolean sameBillDelivery) {
        this.isSameBillDelivery = sameBillDelivery;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    /**
     * Unlike saveProfileAddressDetails, this only stores the model and copies none of its values
     * into the other fields.
     */
    public void setUserProfileSifuModel(UserProfileSifuModel userProfileSifuModel) {
        this.userProfileSifuModel = userProfileSifuModel;
    }

}
