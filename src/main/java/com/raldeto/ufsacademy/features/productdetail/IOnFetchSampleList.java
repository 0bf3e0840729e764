/*
 * Callback for a sample-product list fetch, carrying the result and a success flag.
 */
package com.raldeto.ufsacademy.features.productdetail;

public interface IOnFetchSampleList {
    void onFetchSampleListProduct(Object entityModel, boolean isSuccess);
}
