/*
 * Callback for a product-detail fetch, carrying the result object and a success flag.
 */
package com.raldeto.ufsacademy.features.productdetail;

public interface IOnFetchDetailListener {
    void onFetDetail(Object entityModel, boolean isSuccess);

}
