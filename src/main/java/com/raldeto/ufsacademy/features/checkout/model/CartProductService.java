/*
 * Runs an asynchronous Retrofit chain that puts one product into the user's cart on the server and
 * reports the outcome to an IUserProfileDistributorService. initiateCartAPICalls starts with
 * checkCartExists. A 200 response with line items leads to deleteProductFromCart and then
 * addProductToCart. A 200 response with an empty cart goes straight to addProductToCart, and a 404
 * leads to createCart and then addProductToCart. Each step writes the cart reference it found or
 * created into the shared mCartProductRequest before adding. Network failures, and most
 * unsuccessful responses, end in cartWithProductReady(false, null).
 */
package com.raldeto.ufsacademy.features.checkout.model;

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CartProductRequest;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CartResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartProductService implements ICartProductService {
    /**
     * Receives the final result through navigateToCheckoutProduct; when it is null, results are
     * dropped.
     */
    private IUserProfileDistributorService iProfileDistributorService;
    private String mUserId;
    private String mLocaleDefault;
    private String mCurrencyCode;
    private String mSiteCode;
    /**
     * Shared by every step of the chain: its cart reference is overwritten by whichever step finds
     * or creates the cart, and it is the object reported on success.
     */
    private CartProductRequest mCartProductRequest;
    /**
     * Stays null when no token was given, and in that case initiateCartAPICalls sends nothing and
     * reports nothing.
     */
    private Map<String, String> mHeaderMap;

    public CartProductService(IUserProfileDistributorService iProfileDistributorService, String tokenAuthorizationStr,
                              String mUserId, String mLocaleDefault, String mCurrencyCode, String mSiteCode,
                              CartProductRequest mCartProductRequest) {
        this.iProfileDistributorService = iProfileDistributorService;
        this.mUserId = mUserId;
        this.mLocaleDefault = mLocaleDefault;
        this.mCurrencyCode = mCurrencyCode;
        this.mSiteCode = mSiteCode;
        this.mCartProductRequest = mCartProductRequest;
        // Both the Authorization header and the x-api-key header are set only when a token is
        // present.
        if (tokenAuthorizationStr != null) {
            mHeaderMap = new HashMap<>();
            mHeaderMap.put("Authorization", tokenAuthorizationStr);
            mHeaderMap.put("x-api-key", "YOUR_API_KEY");
        }
    }

    /**
     * This method is to add product to cart.
     */
    @Override
    public void addProductToCart(Map<String, String> headerMap, String locale, CartProductRequest cartProductRequest) {
        SifuRetrofitClient.getInstance().addProductToCart(headerMap, locale, cartProductRequest).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                cartWithProductReady(false, null);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // isSuccessful alone accepts any 2xx code, but the extra check means a 201 or 204
                // is reported as a failure. On success, the stored mCartProductRequest is
                // reported, not the cartProductRequest argument.
                if(response.isSuccessful() && response.code() == 200) {
                    //product added successfully to cart.
                    cartWithProductReady(true, mCartProductRequest);
                }
                else {
                    //unable to add product to cart.
                    cartWithProductReady(false, null);
                }
            }
        });
    }

    /**
     * This method is to send the cart product request to the profile distributor service.
     */
    @Override
    public void cartWithProductReady(boolean isProductAdded, CartProductRequest cartProductRequest) {
        // The null guard turns a missing listener into a silent no-op rather than a crash inside a
        // network callback.
        if (iProfileDistributorService != null) {
            iProfileDistributorService.navigateToCheckoutProduct(isProductAdded, cartProductRequest);
        }
    }

    /**
     * This method is to check if cart exists on SIFU for the user.
     */
    @Override
    public void checkCartExists(Map<String, String> headerMap, String userId, String locale) {
        SifuRetrofitClient.getInstance().checkCartExists(headerMap, userId, locale).enqueue(new Callback<CartResponse>() {
            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                cartWithProductReady(false, null);
            }

            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                // The status code picks the branch: 200 means a cart exists, 404 means there is
                // none yet and one must be created, and anything else, such as 500, reports
                // failure.
                if (response.code() == 200) {
                    //cart exists on SIFU.
                    if (response.isSuccessful() && response.body() != null) {
                        //remove an existing product first, otherwise add the product directly.
                        CartResponse cartResponse = response.body();
                        // Only the first line item is removed. For example, a cart holding items A
                        // and B gets A's EAN deleted, and the delete callback then adds the new
                        // product using the same visitor reference.
                        if (cartResponse.getProductLineItemList() != null && cartResponse.getProductLineItemList().size() > 0) {
                            CartResponse.ProductLineItem productLineItem = cartResponse.getProductLineItemList().get(0);
                            if (cartResponse.getVisitorReferenceId() != null && productLineItem != null &&
                                    productLineItem.getEanCode() != null) {
                                deleteProductFromCart(headerMap, locale, cartResponse.getVisitorReferenceId(),
                                        productLineItem.getEanCode());
                            }
                        }
                        else if (mCartProductRequest != null && cartResponse.getVisitorReferenceId() != null) {
                            // An existing but empty cart is reused: its visitor reference becomes
                            // the cart reference on the request before adding.
                            mCartProductRequest.setCartReference(cartResponse.getVisitorReferenceId());
                            addProductToCart(headerMap, locale, mCartProductRequest);
                        }
                    }
                }
                else if (response.code() == 404) {
                    // The header map and locale come from the caller, while the currency and site
                    // codes come from the constructor fields; both codes must be non-null for
                    // creation to run.
                    if (mCurrencyCode != null && mSiteCode != null) {
                        createCart(headerMap, mCurrencyCode, locale, mSiteCode);
                    }
                }
                else {
                    cartWithProductReady(false, null);
                }
            }
        });
    }

    /**
     * This method is to create a cart.
     */
    @Override
    public void createCart(Map<String, String> headerMap, String currencyCode, String locale, String siteCode) {
        SifuRetrofitClient.getInstance().createCart(headerMap, currencyCode, locale, siteCode).enqueue(new Callback<CartResponse>() {
            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                cartWithProductReady(false, null);
            }

            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                // Here any 2xx response with a body counts as success, unlike the add and delete
                // steps, which require exactly 200.
                if (response.isSuccessful() && response.body() != null) {
                    //cart created successfully.
                    CartResponse cartResponse = response.body();

                    // The visitor reference of the new cart is what ties the following add request
                    // to that cart.
                    if (mCartProductRequest != null && cartResponse.getVisitorReferenceId() != null) {
                        mCartProductRequest.setCartReference(cartResponse.getVisitorReferenceId());
                        addProductToCart(headerMap, locale, mCartProductRequest);
                    }
                }
                else {
                    cartWithProductReady(false, null);
                }
            }
        });
    }

    /**
     * This method is to delete product from the cart.
     */
    @Override
    public void deleteProductFromCart(Map<String, String> headerMap, String locale, final String cartReferenceId, String eanCode) {
        // cartReferenceId is declared final so that the anonymous callback can reuse it after the
        // delete completes.
        SifuRetrofitClient.getInstance().deleteProductFromCart(headerMap, locale, cartReferenceId, eanCode).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                cartWithProductReady(false, null);
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    //product removed from cart successfully.
                    if (mCartProductRequest != null && cartReferenceId != null) {
                        // The cart is now free of the removed item, and the same reference is
                        // reused to add the requested product.
                        mCartProductRequest.setCartReference(cartReferenceId);
                        //continue to add new product in the empty cart.
                        addProductToCart(headerMap, locale, mCartProductRequest);
                    }
                }
                else {
                    //unable to remove product.
                    cartWithProductReady(false, null);
                }
            }
        });
    }

    /**
     * This method is to initiate the cart API chain.
     */
    @Override
    public void initiateCartAPICalls() {
        // All three values must be present, otherwise the chain never starts and no result is
        // reported.
        if (mHeaderMap != null && mUserId != null && mLocaleDefault != null) {
            checkCartExists(mHeaderMap, mUserId, mLocaleDefault);
        }
    }
}
