/*
 * Callbacks a sample-order summary screen implements for order success or failure, loyalty-point
 * results and requesting points.
 */
package com.raldeto.ufsacademy.features.checkout.sampleproduct;

public interface ISampleCheckoutSummaryView {
    void showOrderSuccessDialog(int points);
    void onSampleOrderSuccess();
    void onSampleOrderFailure(String message);
    void onUserLoyaltyPointsUpdate(boolean isSuccess, int points);
    void callForUserLoyaltyPoints();
}
