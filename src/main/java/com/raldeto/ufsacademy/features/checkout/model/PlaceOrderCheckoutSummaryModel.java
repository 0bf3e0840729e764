/*
 * Sends three independent asynchronous Retrofit requests: placing an order, updating the user
 * profile, and reading the user's loyalty points. All three share one authorization header map
 * built in the constructor. Each method returns without sending anything, and without calling the
 * presenter, when no token was given. Results go to an ICheckoutSummaryPresenter. Network
 * failures, and unsuccessful order or profile responses, call errorFailureInServiceCall with a tag
 * naming the request. Unsuccessful loyalty responses instead call
 * updateForUserLoyaltyPoints(false, -1).
 */
package com.raldeto.ufsacademy.features.checkout.model;

import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient;
import com.raldeto.ufsacademy.features.checkout.pojomodel.LoyaltyPointsResponse;
import com.raldeto.ufsacademy.features.checkout.pojomodel.PlaceOrderRequest;
import com.raldeto.ufsacademy.features.checkout.pojomodel.PlaceOrderResponse;
import com.raldeto.ufsacademy.features.checkout.product.ICheckoutSummaryPresenter;
import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel;
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceOrderCheckoutSummaryModel implements IPlaceOrderCheckoutSummaryModel {
    /**
     * When it is null, the callbacks return without reporting anything.
     */
    private ICheckoutSummaryPresenter iPresenterCheckoutSummary;
    /**
     * Stays null when the token is null, which turns every api call in this class into a no-op.
     */
    private Map<String, String> mHeaderAuthMap;

    public PlaceOrderCheckoutSummaryModel(ICheckoutSummaryPresenter iPresenterCheckoutSummary, String tokenAuthorizationStr) {
        this.iPresenterCheckoutSummary = iPresenterCheckoutSummary;
        if (tokenAuthorizationStr != null) {
            mHeaderAuthMap = new HashMap<String, String>();
            mHeaderAuthMap.put("Authorization", tokenAuthorizationStr);
            mHeaderAuthMap.put("x-api-key", "YOUR_API_KEY");
        }
    }

    @Override
    public void apiCallPlaceOrder(PlaceOrderRequest placeOrderRequest) {
        if (mHeaderAuthMap == null) { return; }
        SifuRetrofitClient.getInstance().placeProductOrder(mHeaderAuthMap, placeOrderRequest).enqueue(new Callback<PlaceOrderResponse>() {
            @Override
            public void onFailure(Call<PlaceOrderResponse> call, Throwable t) {
                if (iPresenterCheckoutSummary != null) {
                    // The tag tells the presenter which request failed; t.getMessage() can be null
                    // for exceptions created without a message.
                    iPresenterCheckoutSummary.errorFailureInServiceCall("PLACE_ORDER", t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<PlaceOrderResponse> call, Response<PlaceOrderResponse> response) {
                if (iPresenterCheckoutSummary == null) { return; }
                // Any 2xx response with a non-null body counts as a placed order; the body's
                // contents are not read here.
                if (response.isSuccessful() && response.body() != null) {
                    iPresenterCheckoutSummary.updateForPlaceOrder(true);
                }
                else {
                    // response.message() is the HTTP status message of the response.
                    iPresenterCheckoutSummary.errorFailureInServiceCall("PLACE_ORDER", response.message());
                }
            }
        });
    }

    @Override
    public void apiCallUpdateUserProfile(UserProfileSifuModel userProfileSifuModel) {
        if (mHeaderAuthMap == null) { return; }
        SifuRetrofitClient.getInstance().updateProfileSifu(mHeaderAuthMap, userProfileSifuModel).enqueue(new Callback<MyAccountUpdateResponseModel>() {
            @Override
            public void onFailure(Call<MyAccountUpdateResponseModel> call, Throwable t) {
                if (iPresenterCheckoutSummary != null) {
                    // The same tag is used for both a network failure and an unsuccessful response
                    // from the profile update.
                    iPresenterCheckoutSummary.errorFailureInServiceCall("UPDATE_USER_PROFILE_DETAILS", t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<MyAccountUpdateResponseModel> call, Response<MyAccountUpdateResponseModel> response) {
                if (iPresenterCheckoutSummary == null) { return; }
                // Success needs a non-null body as well as a 2xx status.
                if (response.isSuccessful() && response.body() != null) {
                    iPresenterCheckoutSummary.updateForUpdateUserProfile(true);
                }
                else {
                    iPresenterCheckoutSummary.errorFailureInServiceCall("UPDATE_USER_PROFILE_DETAILS", response.message());
                }
            }
        });
    }

    @Override
    public void apiCallUserLoyaltyPoints(String userId) {
        if (mHeaderAuthMap == null) { return; }
        SifuRetrofitClient.getInstance().getUserLoyaltyPoints(mHeaderAuthMap, userId).enqueue(new Callback<LoyaltyPointsResponse>() {
            @Override
            public void onFailure(Call<LoyaltyPointsResponse> call, Throwable t) {
                if (iPresenterCheckoutSummary != null) {
                    iPresenterCheckoutSummary.errorFailureInServiceCall("USER_LOYALTY_POINTS", t.getMessage());
                }
            }

            @Override
            public void onResponse(Call<LoyaltyPointsResponse> call, Response<LoyaltyPointsResponse> response) {
                if (iPresenterCheckoutSummary == null) { return; }
                if (response.isSuccessful() && response.body() != null) {
                    LoyaltyPointsResponse loyaltyPointsResponse = response.body();
                    // The points value is taken from the response body and passed on with the
                    // success flag.
                    iPresenterCheckoutSummary.updateForUserLoyaltyPoints(true, loyaltyPointsResponse.getUserLoyaltyPoints());
                }
                else {
                    // -1 is sent as the points value whenever the flag is false, so a non-2xx
                    // status or an empty body reaches the presenter as an update, not as an error.
                    iPresenterCheckoutSummary.updateForUserLoyaltyPoints(false, -1);
                }
            }
        });
    }

}
