/*
 * Declares three independent checkout calls: placing an order, updating the user profile, and
 * fetching the loyalty points for a user id.
 */
package com.raldeto.ufsacademy.features.checkout.model;

import com.raldeto.ufsacademy.features.checkout.pojomodel.PlaceOrderRequest;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;

public interface IPlaceOrderCheckoutSummaryModel {

    void apiCallPlaceOrder(PlaceOrderRequest placeOrderRequest);

    void apiCallUpdateUserProfile(UserProfileSifuModel userProfileSifuModel);

    void apiCallUserLoyaltyPoints(String userId);
}
