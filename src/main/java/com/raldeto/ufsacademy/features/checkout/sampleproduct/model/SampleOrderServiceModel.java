/*
 * Starts a sample-product checkout. It stores the chosen product and price, clears the shared
 * SampleOrderData, fetches the signed-in user's profile and address, copies them into
 * SampleOrderData, and then opens SampleProductCheckoutActivity. initiateSampleCheckoutFlow must
 * run first, since navigateToSampleCheckout sends the product and price that it stored. The
 * profile request runs asynchronously through Retrofit. Both its success and failure paths end in
 * navigateToSampleCheckout, which hides the progress dialog and either opens checkout or shows an
 * error toast.
 */
package com.raldeto.ufsacademy.features.checkout.sampleproduct.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.checkout.model.CheckoutUserProductRepository;
import com.raldeto.ufsacademy.features.checkout.sampleproduct.SampleProductCheckoutActivity;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SampleOrderServiceModel implements ISampleOrderServiceModel {

    private Context mContext;
    private ProductDetailModel mProductDetailModel;
    /**
     * Stays 0 until initiateSampleCheckoutFlow sets it; mProductDetailModel likewise stays null
     * until then.
     */
    private int mProductPrice = 0;

    public SampleOrderServiceModel(Context context) {
        mContext = context;
    }

    @Override
    public void getProfileAndAddressDetails(String token) {

        // enqueue returns at once, so the caller's progress dialog stays up until one of the
        // callbacks below reaches navigateToSampleCheckout.
        retrofit2.Call<UserProfileSifuModel> profileDetailsCall = SifuRetrofitClient.getInstance()
                .getUserProfileAndAddressDetails(token);
        profileDetailsCall.enqueue(new Callback<UserProfileSifuModel>() {
            @Override
            public void onResponse(retrofit2.Call<UserProfileSifuModel> call, Response<UserProfileSifuModel> response) {

                // An HTTP error status or an empty body is handled like a network failure: there
                // is no prefill, only the error toast.
                if (response.isSuccessful() && response.body() != null) {
                    UserProfileSifuModel userProfileSifuModel = response.body();

                    // Prefill the details of the fields
                    SampleOrderData sampleOrderData = SampleOrderData.getInstance();
                    sampleOrderData.setEmail(userProfileSifuModel.getEmail());
                    sampleOrderData.setFirstName(userProfileSifuModel.getFirstName());
                    sampleOrderData.setLastName(userProfileSifuModel.getSurName());
                    // The mobile phone takes priority over the other phone number; if both are
                    // null, the phone stays null from the reset.
                    if (userProfileSifuModel.getMobilePhone() != null) {
                        sampleOrderData.setPhoneNumber(userProfileSifuModel.getMobilePhone());
                    } else if (userProfileSifuModel.getPhoneNumber() != null) {
                        sampleOrderData.setPhoneNumber(userProfileSifuModel.getPhoneNumber());
                    }

                    sampleOrderData.setBusinessName(userProfileSifuModel.getBusinessName());
                    sampleOrderData.setHouseNumber(userProfileSifuModel.getHouseNumber());
                    sampleOrderData.setStreet(userProfileSifuModel.getStreet());
                    sampleOrderData.setCity(userProfileSifuModel.getCity());
                    // Only a non-null zip code overwrites the empty string left by the reset.
                    if (userProfileSifuModel.getZipCode() != null) {
                        sampleOrderData.setZipCode(userProfileSifuModel.getZipCode());
                    }

                    // Saving data to the checkout repository as well
                    if (TextUtils.isEmpty(sampleOrderData.getPhoneNumber()) || TextUtils.isEmpty(sampleOrderData.getStreet())) {
                        // Reached when the phone or street is null or empty after the prefill, for
                        // example for a profile with neither phone number. The repository's stored
                        // address details are then cleared and replaced with this profile.
                        CheckoutUserProductRepository checkoutUserProductRepository = CheckoutUserProductRepository.getInstance();
                        checkoutUserProductRepository.resetProfileAddressDetails();
                        checkoutUserProductRepository.saveProfileAddressDetails(userProfileSifuModel);
                    }

                    // Navigate to Sample Product Checkout
                    navigateToSampleCheckout(true);
                } else {
                    // Show an error instead of navigating
                    navigateToSampleCheckout(false);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserProfileSifuModel> call, Throwable t) {
                // Show an error instead of navigating
                navigateToSampleCheckout(false);
            }
        });
    }


    @Override
    public void initiateSampleCheckoutFlow(ProductDetailModel productDetailModel, int productPrice) {
        // Kept for navigateToSampleCheckout, which runs later from the response callback.
        mProductDetailModel = productDetailModel;
        mProductPrice = productPrice;

        // Resetting the data
        SampleOrderData.getInstance().resetSampleOrderData();

        // With no context or no saved auth token, nothing more happens: no dialog, no request and
        // no navigation.
        if (mContext != null &&
                PreferenceUtil.getAuthToken(mContext) != null) {
            DialogUtil.showProgressDialog(mContext, false);
            getProfileAndAddressDetails(PreferenceUtil.getAuthToken(mContext));
        }
    }

    @Override
    public void navigateToSampleCheckout(boolean isOrderPlaced) {
        // Hidden first on every path, including a null context, so the dialog shown before the
        // request does not stay up.
        DialogUtil.hideProgressDialog();
        if (mContext == null) {
            return;
        }

        // True, as sent after a successful profile load, opens checkout with the product and price
        // saved earlier; false shows a short generic service-error toast.
        if (isOrderPlaced) {
            Intent intent = new Intent(mContext, SampleProductCheckoutActivity.class);
            intent.putExtra("product_detail", mProductDetailModel);
            intent.putExtra("product_price", mProductPrice);
            mContext.startActivity(intent);
        } else {
            ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.service_error_failure_message));
        }
    }
}
