/*
 * Contract for starting a sample-product checkout: load the user's profile and address with a
 * token, then open checkout or report failure.
 */
package com.raldeto.ufsacademy.features.checkout.sampleproduct.model;

import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

public interface ISampleOrderServiceModel {

    void getProfileAndAddressDetails(String token);

    void initiateSampleCheckoutFlow(ProductDetailModel productDetailModel,int productPrice);

    void navigateToSampleCheckout(boolean isOrderPlaced);
}
