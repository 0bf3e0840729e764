/*
 * Callbacks between the product pager and its host. ProductPagerAdapter calls only onCloseProduct,
 * from each page's close button, and allows a null implementation.
 */
package com.raldeto.ufsacademy.features.Quiz;

import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;

import java.util.List;

public interface IProductView {
    void onProductClick(List<ProductDetailModel> mList, int position);
    void onCloseProduct();
    void onPageSelected(int position);
    void launchTermsAndRewardsFAQActivity();
    void launchProductDetailActivity();
    void navToHomeScreen();
    void shareApplication();
}
