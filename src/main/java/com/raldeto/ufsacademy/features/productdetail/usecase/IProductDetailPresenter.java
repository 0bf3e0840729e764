/*
 * Contract for starting a product-detail fetch from the view.
 */
package com.raldeto.ufsacademy.features.productdetail.usecase;

public interface IProductDetailPresenter {
    void fetchData();
}
