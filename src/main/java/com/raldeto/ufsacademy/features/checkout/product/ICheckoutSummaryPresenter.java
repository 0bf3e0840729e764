/*
 * Presenter contract for the checkout summary: the api call methods start each service call,
 * checkForProfileAndPlaceOrder starts the chain, and the update methods plus
 * errorFailureInServiceCall receive each step's result.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;

public interface ICheckoutSummaryPresenter {
    void apiCallForPlaceOrder(CheckoutUserProductRepository checkoutUserProductRepository);
    void apiCallForUpdateUserProfile(CheckoutUserProductRepository checkoutUserProductRepository);
    void apiCallForUserLoyaltyPoints(String locale);
    void checkForProfileAndPlaceOrder(CheckoutUserProductRepository checkoutUserProductRepository);
    void errorFailureInServiceCall(String errorCode, String error);
    void updateForPlaceOrder(boolean success);
    void updateForUpdateUserProfile(boolean success);
    void updateForUserLoyaltyPoints(boolean success, int points);
}
