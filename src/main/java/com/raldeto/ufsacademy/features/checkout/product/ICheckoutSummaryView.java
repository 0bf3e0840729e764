/*
 * Checkout summary screen contract; updateForPlaceOrderService receives the final outcome, which
 * CheckoutSummaryPresenter sends with -1 points on failure and the loyalty points on success.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;

public interface ICheckoutSummaryView {
    void updateUIWithInitialData();
    void navigateToDetailsOrDeliveryForEdit(boolean isMyDetailsEdit, boolean isDeliveryEdit);
    void initiatePlaceOrderService(CheckoutUserProductRepository checkoutUserProductRepository);
    void updateForPlaceOrderService(boolean success, String error, int reasonPoints);
}
