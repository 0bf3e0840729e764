/*
 * Declares the profile and distributor lookups for a user. It also declares the callbacks that end
 * a checkout step, including navigateToCheckoutProduct, which receives the cart chain's result.
 */
package com.raldeto.ufsacademy.features.checkout.model;

import com.raldeto.ufsacademy.features.checkout.pojomodel.CartProductRequest;

public interface IUserProfileDistributorService {

    void getProfileAndAddressDetails(String userId);

    void getUserDistributorDetails(String userId);

    void initiateUserProfileAPICalls();

    void navigateToCheckoutProduct(boolean isProductAdded, CartProductRequest cartProductRequest);

    void profileDependentAPICallsDone(boolean isDistributorDetails);
}
