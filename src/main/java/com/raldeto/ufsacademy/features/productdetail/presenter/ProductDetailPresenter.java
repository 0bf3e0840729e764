/*
 * Presenter that fetches one product's details and hands the result to the view. fetchData builds
 * the request headers and calls GetProductDetail, passing itself as listener. The result returns
 * through onFetDetail, which passes it on to updateUI.
 */
package com.raldeto.ufsacademy.features.productdetail.presenter;

import com.raldeto.ufsacademy.features.productdetail.IOnFetchDetailListener;
import com.raldeto.ufsacademy.features.productdetail.api.GetProductDetail;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.productdetail.usecase.IProductDetailPresenter;
import com.raldeto.ufsacademy.features.productdetail.usecase.IProductDetailView;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailPresenter implements IProductDetailPresenter, IOnFetchDetailListener {

    private IProductDetailView view;
    private int prodNumber;
    private String authToken = "";

    public ProductDetailPresenter(final IProductDetailView view, String authToken) {
        this.view = view;
        // Fixed at construction, so every fetch from this presenter asks for the same product
        // number.
        prodNumber = 67088758;
        this.authToken = authToken;
    }

    @Override
    public void fetchData() {
        // These entries go to GetProductDetail as request headers; the Authorization value is the
        // token given to the constructor.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("Content-Type", "application/json");
        parameters.put("x-api-key", "YOUR_API_KEY");
        parameters.put("Authorization", authToken);
        GetProductDetail.getProductDetail(parameters, prodNumber, this);
    }

    @Override
    public void onFetDetail(Object data, boolean isDataNotFetched) {
        // The view is updated only when the listener passes true. The data is cast to
        // ProductDetailModel, so any other type throws ClassCastException.
        if (isDataNotFetched) {
            ProductDetailModel productDetailModel = (ProductDetailModel) data;
            view.updateUI(productDetailModel);
        }
    }
}
