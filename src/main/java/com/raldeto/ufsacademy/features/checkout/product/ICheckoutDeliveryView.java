/*
 * Calls a delivery details screen offers: show initial data, pick a date, and validate and read
 * its fields.
 */
package com.raldeto.ufsacademy.features.checkout.product;

public interface ICheckoutDeliveryView {
    void updateUIWithInitialData();
    void launchDatePickerActivity();
    boolean isAllMandatoryFieldsValid();
    void getDeliveryDetailsFieldValue();
}
