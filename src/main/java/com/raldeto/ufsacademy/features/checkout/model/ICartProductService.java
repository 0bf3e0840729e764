/*
 * Declares the steps of the cart chain: check, create, delete and add. initiateCartAPICalls starts
 * the chain, and cartWithProductReady carries its final result.
 */
package com.raldeto.ufsacademy.features.checkout.model;

import com.raldeto.ufsacademy.features.checkout.pojomodel.CartProductRequest;

import java.util.Map;

public interface ICartProductService {

    void addProductToCart(Map<String, String> headerMap, String locale, CartProductRequest cartProductRequest);

    /**
     * The request argument is null whenever isProductAdded is false.
     */
    void cartWithProductReady(boolean isProductAdded, CartProductRequest cartProductRequest);

    void checkCartExists(Map<String, String> headerMap, String userId, String locale);

    void createCart(Map<String, String> headerMap, String currencyCode, String locale, String siteCode);

    void deleteProductFromCart(Map<String, String> headerMap, String locale, String cartReferenceId, String eanCode);

    void initiateCartAPICalls();
}
