/*
 * Contract for a view that requests product details and displays the loaded model.
 */
package com.raldeto.ufsacademy.features.productdetail.usecase;

import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

public interface IProductDetailView {
    void fetchProductDetail();
    void updateUI(ProductDetailModel productDetailModel);
}
