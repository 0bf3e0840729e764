/*
 * Starts the steps that run before a product goes to checkout: it loads the user's profile and
 * address and their distributor details, then either posts the product to the cart or shows an
 * error. initiateUserProfileAPICalls clears the shared repository, starts the two requests and
 * counts them in mDependentAPICounts. Each callback, on success or failure, reports to
 * profileDependentAPICallsDone, which lowers the counter. When the counter reaches zero it builds
 * a CartProductRequest from the product model and the display object and hands it to
 * CartProductService. navigateToCheckoutProduct ends the flow, either opening
 * CheckoutProductActivity or showing a toast.
 */
package com.raldeto.ufsacademy.features.checkout.model;

import android.content.Context;
import android.content.Intent;

import com.raldeto.ufsacademy.R;
import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.checkout.ecomUserDistributor.EcomUserProfileService;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CartProductRequest;
import com.raldeto.ufsacademy.features.checkout.pojomodel.CheckoutProductDisplay;
import com.raldeto.ufsacademy.features.checkout.pojomodel.UserDistributorResponse;
import com.raldeto.ufsacademy.features.checkout.product.CheckoutProductActivity;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;
import com.raldeto.ufsacademy.features.productdetail.model.ProductDetailModel;
import com.raldeto.ufsacademy.features.utilities.DialogUtil;
import com.raldeto.ufsacademy.features.utilities.PreferenceUtil;
import com.raldeto.ufsacademy.features.utilities.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileDistributorService implements IUserProfileDistributorService {

    private Context mContext;
    private String mSifuAuthToken;
    private ProductDetailModel mProductDetailModel;
    private CheckoutProductDisplay mCheckoutProductDisplay;
    /**
     * Requests still outstanding in the current round. It is set to zero and then raised once per
     * request in initiateUserProfileAPICalls, and lowered once per callback, so the cart step is
     * decided only when it returns to zero.
     */
    private int mDependentAPICounts;
    /**
     * Sticky failure flag: one failed call makes the whole round fail. It is set back to true
     * at the start of each round.
     */
    private boolean isAllAPISuccess = true;

    /**
     * Any argument may be null. Without a context and token, initiateUserProfileAPICalls does
     * nothing, and a missing model or display turns the cart step into the error toast.
     */
    public UserProfileDistributorService(Context context, String authToken, ProductDetailModel productDetailModel,
                                         CheckoutProductDisplay checkoutProductDisplay) {
        this.mContext = context;
        this.mSifuAuthToken = authToken;
        this.mProductDetailModel = productDetailModel;
        this.mCheckoutProductDisplay = checkoutProductDisplay;
    }

    @Override
    public void getProfileAndAddressDetails(String authToken) {
        Call<UserProfileSifuModel> userProfileSifuModelCall =
                SifuRetrofitClient.getInstance().getUserProfileAndAddressDetails(authToken);
        userProfileSifuModelCall.enqueue(new Callback<UserProfileSifuModel>() {
            @Override
            public void onResponse(Call<UserProfileSifuModel> call, Response<UserProfileSifuModel> response) {
                // Only a successful status with a non-null body is saved. An error status, an
                // empty body and onFailure all report false, so each request lowers the counter
                // exactly once.
                if (response.isSuccessful() && response.body() != null) {
                    CheckoutUserProductRepository.getInstance().saveProfileAddressDetails(response.body());
                    profileDependentAPICallsDone(true);
                } else {
                    profileDependentAPICallsDone(false);
                }
            }

            @Override
            public void onFailure(Call<UserProfileSifuModel> call, Throwable t) {
                profileDependentAPICallsDone(false);
            }
        });
    }

    @Override
    public void getUserDistributorDetails(String authToken) {
        Call<UserDistributorResponse> userDistributorResponseCall =
                SifuRetrofitClient.getInstance().getUserDistributorDetails(authToken,
                        "YOUR_API_KEY");
        userDistributorResponseCall.enqueue(new Callback<UserDistributorResponse>() {
            @Override
            public void onResponse(Call<UserDistributorResponse> call, Response<UserDistributorResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserDistributorResponse userDistributorResponse = response.body();
                    // A successful response that lacks the distributor user or its location is not
                    // saved but still reports success, so the round can pass while the repository
                    // keeps the distributor details cleared at the start.
                    if (userDistributorResponse.getDistributorUser() != null && userDistributorResponse.getDistributorLocationUser() != null) {
                        CheckoutUserProductRepository.getInstance().saveDistributorDetails(userDistributorResponse);
                    }
                    profileDependentAPICallsDone(true);
                } else {
                    profileDependentAPICallsDone(false);
                }
            }

            @Override
            public void onFailure(Call<UserDistributorResponse> call, Throwable t) {
                profileDependentAPICallsDone(false);
            }
        });
    }

    @Override
    public synchronized void profileDependentAPICallsDone(boolean status) {
        mDependentAPICounts --;
        if (!status) {
            isAllAPISuccess = false;
        }

        if (mDependentAPICounts == 0) {

            // Both the login token and the user id must be stored in preferences. Without either,
            // the round counts as failed even if both requests succeeded.
            if (isAllAPISuccess && mContext != null && mProductDetailModel != null && mCheckoutProductDisplay != null
                    && PreferenceUtil.getAuthToken(mContext) != null && PreferenceUtil.getUserId(mContext) != null) {
                //Initiate Cart API Service to Post Product
                CartProductRequest cartProductRequest = new CartProductRequest();
                cartProductRequest.setProductId(mProductDetailModel.getCode());
                cartProductRequest.setProductNumber(mProductDetailModel.getNumber());
                cartProductRequest.setProductType(mProductDetailModel.getProductType());
                cartProductRequest.setQuantity(mCheckoutProductDisplay.getQuantityOrder());
                // The packaging type comes from a string resource rather than from the product
                // model.
                cartProductRequest.setPackagingType(mContext.getString(R.string.packaging_type_default));
                cartProductRequest.setEanCode(mProductDetailModel.getDuEanCode());
                cartProductRequest.setUserId(PreferenceUtil.getUserId(mContext));

                // The service gets this instance along with the request. The locale, currency and
                // site code are all read from resources.
                CartProductService cartProductService = new CartProductService(this, PreferenceUtil.getAuthToken(mContext),
                        PreferenceUtil.getUserId(mContext), mContext.getString(R.string.locale_cart),
                        mContext.getString(R.string.currency_default), mContext.getString(R.string.site_code), cartProductRequest);
                cartProductService.initiateCartAPICalls();
            } else {
               navigateToCheckoutProduct(false, null);
            }
        }
    }

    @Override
    public void initiateUserProfileAPICalls() {
        if (mContext != null && mSifuAuthToken != null) {

            //Show Progress Bar
            DialogUtil.showProgressDialog(mContext, false);

            // Clearing before the requests stops data from an earlier round being used if a
            // request in this round fails or saves nothing.
            CheckoutUserProductRepository.getInstance().resetProfileAddressDetails();
            CheckoutUserProductRepository.getInstance().resetDistributorDetails();

            // The flag is reset together with the counter, so a failure in an earlier round does
            // not carry into this one.
            mDependentAPICounts = 0;
            isAllAPISuccess = true;
            // Each increment comes before its request starts, so the counter already includes a
            // call by the time that call's callback lowers it.
            mDependentAPICounts++;
            getProfileAndAddressDetails(mSifuAuthToken);

            mDependentAPICounts++;
            getUserDistributorDetails(mSifuAuthToken);

            // The ecom profile, and with it the distributors and locations that my details lists.
            EcomUserProfileService.createEcomUserProfile(true, mContext, mSifuAuthToken, mSifuAuthToken, PreferenceUtil.getUserId(mContext));

        }
    }

    @Override
    public void navigateToCheckoutProduct(boolean isCartAPISuccess, CartProductRequest cartProductRequest) {
        // Without a context it cannot hide the dialog, start an activity or show a toast, so it
        // returns at once.
        if (mContext == null) {
            return;
        }
        //Hide Progress Bar
        DialogUtil.hideProgressDialog();
        // The cart reference is read from the request passed in, so a caller reporting success
        // must first set cartReference on that request.
        if (isCartAPISuccess && mCheckoutProductDisplay != null && cartProductRequest != null) {
            mCheckoutProductDisplay.setCartReferenceId(cartProductRequest.getCartReference());
            Intent checkoutProductIntent = new Intent(mContext, CheckoutProductActivity.class);
            checkoutProductIntent.putExtra("product_detail", mCheckoutProductDisplay);
            mContext.startActivity(checkoutProductIntent);
        } else {
            ToastUtils.getInstance(mContext).showShortToast(mContext.getString(R.string.service_error_failure_message));
        }
    }

}
