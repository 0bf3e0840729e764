/*
 * Drives order submission on the checkout summary as a chain of service calls through
 * PlaceOrderCheckoutSummaryModel, and reports one outcome to ICheckoutSummaryView.
 * checkForProfileAndPlaceOrder stores the checkout data. For a first-time profile it updates the
 * user profile before placing the order; otherwise it places the order directly. The update
 * methods carry the chain on: a successful profile update leads to the order call, a successful
 * order leads to the loyalty points call, and the points go to the view. Any failed guard or
 * failed step ends in errorFailureInServiceCall, which tells the view the order failed.
 */
package com.raldeto.ufsacademy.features.checkout.product;

import android.content.Context;
import android.text.TextUtils;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;
import com.raldeto.ufsacademy.features.checkout.model.PlaceOrderCheckoutSummaryModel;
import com.raldeto.ufsacademy.features.checkout.pojomodel.PlaceOrderRequest;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CheckoutSummaryPresenter implements ICheckoutSummaryPresenter {
    private Context mContext;
    private ICheckoutSummaryView mICheckoutSummaryView;
    /**
     * Created only when a context and an auth token exist; while it is null, every api call method
     * falls through to errorFailureInServiceCall.
     */
    private PlaceOrderCheckoutSummaryModel mModelPlaceOrderCheckoutSummary;
    private String mCartReferenceId;
    /**
     * Checkout data stored by checkForProfileAndPlaceOrder so that updateForUpdateUserProfile can
     * place the order after the profile step; it stays null until that method runs.
     */
    private CheckoutUserProductRepository mCheckoutUserProductData;

    public CheckoutSummaryPresenter(Context context, ICheckoutSummaryView iCheckoutSummaryView, String cartReferenceId) {
        this.mContext = context;
        this.mICheckoutSummaryView = iCheckoutSummaryView;
        this.mCartReferenceId = cartReferenceId;

        // The model receives this presenter and the auth token; with no context or no token it
        // stays null.
        if (context != null && PreferenceUtil.getAuthToken(context) != null) {
            this.mModelPlaceOrderCheckoutSummary = new PlaceOrderCheckoutSummaryModel(this, PreferenceUtil.getAuthToken(mContext));
        }
    }

    @Override
    public void apiCallForPlaceOrder(CheckoutUserProductRepository checkoutUserProductRepository) {
        // Every guard must hold, including a non-empty cart reference id; otherwise no request is
        // built and the view gets the failure callback with a null error.
        if (this.mContext != null && this.mModelPlaceOrderCheckoutSummary != null && checkoutUserProductRepository != null && !TextUtils.isEmpty(this.mCartReferenceId)) {
            PlaceOrderRequest placeOrderRequest = new PlaceOrderRequest();

            placeOrderRequest.setReferenceId(this.mCartReferenceId);
            // Language, site and country come from string resources rather than from the user's
            // checkout data.
            placeOrderRequest.setLanguageCode(this.mContext.getString(R.string.language_code_default));
            placeOrderRequest.setSite(this.mContext.getString(R.string.site_code));
            placeOrderRequest.setCountryCode(this.mContext.getString(R.string.country_code_default));

            placeOrderRequest.setEmail(checkoutUserProductRepository.getEmail());
            placeOrderRequest.setFirstName(checkoutUserProductRepository.getFirstName());
            placeOrderRequest.setLastName(checkoutUserProductRepository.getSurName());
            placeOrderRequest.setPhoneNumber(checkoutUserProductRepository.getPhoneNumber());

            placeOrderRequest.setDistributorId(checkoutUserProductRepository.getDistributorId());
            placeOrderRequest.setDistributorLocationId(checkoutUserProductRepository.getDistributorLocationId());
            placeOrderRequest.setDistributorAccountNumb(checkoutUserProductRepository.getDistributorAccountNumb());

            // Optional fields are copied only when non-empty, so a null or empty value leaves the
            // request field as PlaceOrderRequest initialises it instead of sending an empty
            // string.
            if (!TextUtils.isEmpty(checkoutUserProductRepository.getBusinessName()))
                placeOrderRequest.setBusinessName(checkoutUserProductRepository.getBusinessName());

            if (!TextUtils.isEmpty(checkoutUserProductRepository.getHouseNumber()))
                placeOrderRequest.setHouseNumber(checkoutUserProductRepository.getHouseNumber());
            if (!TextUtils.isEmpty(checkoutUserProductRepository.getStreet()))
                placeOrderRequest.setStreet(checkoutUserProductRepository.getStreet());
            if (!TextUtils.isEmpty(checkoutUserProductRepository.getCity()))
                placeOrderRequest.setCity(checkoutUserProductRepository.getCity());

            // The flag is always sent; only when billing and delivery differ are the shipping
            // fields filled, from the repository's bill address getters, each again only when
            // non-empty.
            placeOrderRequest.setSameAddress(checkoutUserProductRepository.isSameBillDelivery());
            if (!checkoutUserProductRepository.isSameBillDelivery()) {
                if (!TextUtils.isEmpty(checkoutUserProductRepository.getBillHouseNumber()))
                    placeOrderRequest.setShippingHouseNumber(checkoutUserProductRepository.getBillHouseNumber());
                if (!TextUtils.isEmpty(checkoutUserProductRepository.getBillStreet()))
                    placeOrderRequest.setShippingStreet(checkoutUserProductRepository.getBillStreet());
                if (!TextUtils.isEmpty(checkoutUserProductRepository.getBillCity()))
                    placeOrderRequest.setShippingCity(checkoutUserProductRepository.getBillCity());
            }

            if (!TextUtils.isEmpty(checkoutUserProductRepository.getDeliveryNotes()))
                placeOrderRequest.setDeliveryNotes(checkoutUserProductRepository.getDeliveryNotes());
            if (!TextUtils.isEmpty(checkoutUserProductRepository.getDeliveryDate()))
                placeOrderRequest.setDeliveryDate(checkoutUserProductRepository.getDeliveryDate());
            // The source type is a fixed literal, not taken from resources or user data.
            placeOrderRequest.setSourceType("Appshop");

            //call place order api
            this.mModelPlaceOrderCheckoutSummary.apiCallPlaceOrder(placeOrderRequest);
        } else {
            //throw error
            errorFailureInServiceCall(null, null);
        }
    }

    @Override
    public void apiCallForUpdateUserProfile(CheckoutUserProductRepository checkoutUserProductRepository) {
        // A profile object must exist in the repository; without one the flow stops with the
        // failure callback before any profile or order call.
        if (this.mContext != null && this.mModelPlaceOrderCheckoutSummary != null && checkoutUserProductRepository != null && checkoutUserProductRepository.getUserProfileSifuModel() != null) {
            // Phone, house number and street are written onto the profile object from the checkout
            // fields before it is sent, so the profile carries what was entered at checkout.
            UserProfileSifuModel userProfileSifuModel = checkoutUserProductRepository.getUserProfileSifuModel();
            userProfileSifuModel.setMobilePhone(checkoutUserProductRepository.getPhoneNumber());
            userProfileSifuModel.setHouseNumber(checkoutUserProductRepository.getHouseNumber());
            userProfileSifuModel.setStreet(checkoutUserProductRepository.getStreet());

                // Confirm URL and site are defaulted only when empty, so values already on the
                // profile are kept; the URL default is a fixed literal and the site comes from the
                // same resource the order request uses.
                if (TextUtils.isEmpty(userProfileSifuModel.getConfirmUrl()))
                    userProfileSifuModel.setConfirmUrl("https://stage.shop.example/profil-erstellen/registration-completion.html");
                if (TextUtils.isEmpty(userProfileSifuModel.getSite()))
                    userProfileSifuModel.setSite(this.mContext.getString(R.string.site_code));


            //call update user profile api
            this.mModelPlaceOrderCheckoutSummary.apiCallUpdateUserProfile(userProfileSifuModel);
        } else {
            //throw error
            errorFailureInServiceCall(null, null);
        }
    }

    @Override
    public void apiCallForUserLoyaltyPoints(String locale) {
        //call user loyalty points api
        if (this.mModelPlaceOrderCheckoutSummary != null) {
            // Forwarded without a context check; a null model is the only failure case here.
            this.mModelPlaceOrderCheckoutSummary.apiCallUserLoyaltyPoints(locale);
        } else {
            //throw error
            errorFailureInServiceCall(null, null);
        }
    }

    @Override
    public void checkForProfileAndPlaceOrder(CheckoutUserProductRepository checkoutUserProductRepository) {
        // Stored before the null check, so a later updateForUpdateUserProfile sees this same data,
        // or null, which makes it fail.
        this.mCheckoutUserProductData = checkoutUserProductRepository;
        if (this.mCheckoutUserProductData == null) {
            //throw error
            errorFailureInServiceCall(null, null);
        } else if (this.mCheckoutUserProductData.isProfileUpdateFirstTime()) {
            // First-time profiles go through the profile update first; the order is then placed
            // from updateForUpdateUserProfile on success.
            apiCallForUpdateUserProfile(this.mCheckoutUserProductData);
        } else {
            apiCallForPlaceOrder(this.mCheckoutUserProductData);
        }
    }

    @Override
    public void errorFailureInServiceCall(String errorCode, String error) {
        if (this.mICheckoutSummaryView != null) {
            this.mICheckoutSummaryView.updateForPlaceOrderService(false, error, -1);
        }
    }

    @Override
    public void updateForPlaceOrder(boolean success) {
        // A successful order still needs a context to read the user id; without one the success is
        // reported to the view as a failure.
        if (success && this.mContext != null) {
            //get user loyalty points (of the user: the call takes the user id, not a locale)
            apiCallForUserLoyaltyPoints(PreferenceUtil.getUserId(this.mContext));
        } else {
            //throw error
            errorFailureInServiceCall(null, null);
        }
    }

    @Override
    public void updateForUpdateUserProfile(boolean success) {
        // Relies on the data stored by checkForProfileAndPlaceOrder; if that is null or the
        // profile call failed, the order is never placed.
        if (success && this.mCheckoutUserProductData != null) {
            //put place order api call
            apiCallForPlaceOrder(this.mCheckoutUserProductData);
        } else {
            //throw error
            errorFailureInServiceCall(null, null);
        }
    }

    @Override
    public void updateForUserLoyaltyPoints(boolean success, int points) {
        // Reaching this step means the order call succeeded; the view is told success with the
        // given points, and the success argument is not read.
        if (this.mICheckoutSummaryView != null) {
            this.mICheckoutSummaryView.updateForPlaceOrderService(true, null,points);
        } else {
            // With no view, the error path also finds no view, so nothing is shown.
            errorFailureInServiceCall(null, null);
        }
    }

    /**
     * Source retention means the annotation is dropped at compile time; its string constants,
     * implicitly public static final, name the three service calls of the chain and stay usable as
     * ordinary constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaceOrderServiceFor {
        String PLACE_ORDER =  "PLACE_ORDER";
        String UPDATE_USER_PROFILE_DETAILS =  "UPDATE_USER_PROFILE_DETAILS";
        String USER_LOYALTY_POINTS =  "USER_LOYALTY_POINTS";
    }
}
