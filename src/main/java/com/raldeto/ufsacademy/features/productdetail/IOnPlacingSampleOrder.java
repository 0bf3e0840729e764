/*
 * Callback that reports only whether placing a sample order succeeded.
 */
package com.raldeto.ufsacademy.features.productdetail;

public interface IOnPlacingSampleOrder {
    void onOrderSampleResponse(boolean isSuccess);
}
