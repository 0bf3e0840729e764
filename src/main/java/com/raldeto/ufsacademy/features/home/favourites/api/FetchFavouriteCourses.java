/*
 * Asks the server asynchronously for one page of the user's favourite courses and passes the
 * result to the presenter. On success the presenter gets the parsed body with true. On an HTTP
 * error the shared ResponseHandler decides whether the token can be renewed: if it can, the same
 * request is sent again with the new token and the same page, tenant and presenter; if not, the
 * raw error body goes to the presenter with false.
 */
package com.raldeto.ufsacademy.features.home.favourites.api;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.home.favourites.model.FavouriteCoursesResponse;
import com.raldeto.ufsacademy.features.home.favourites.presenter.IFavouriteCoursesPresenter;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchFavouriteCourses {
   public static final String TAG = FetchFavouriteCourses.class.getSimpleName();

    public static void fetchFavouriteCourses(final Context contxt, final String userToken, final IFavouriteCoursesPresenter presenter, final String pageNo, final String tenantSlugName){
        // The page size is fixed at ten rows, so pageNo picks which block of ten comes back.
        Call<FavouriteCoursesResponse> filterCall = RetrofitClient.getInstance().getFavouriteCourses(tenantSlugName, userToken, pageNo,"10");
        filterCall.enqueue(new Callback<FavouriteCoursesResponse>() {
            @Override
            public void onFailure(Call<FavouriteCoursesResponse> call, Throwable t) {
                // Reached when no HTTP response arrived, for example on a network error. The
                // presenter gets a String here but a FavouriteCoursesResponse on success, so it
                // must use the boolean flag to tell them apart.
                presenter.onFetchFavouriteCourses(t.getMessage(), false);
            }

            @Override
            public void onResponse(Call<FavouriteCoursesResponse> call, Response<FavouriteCoursesResponse> response) {
                if (response.isSuccessful()){
                    presenter.onFetchFavouriteCourses(response.body(), true);
                } else {
                    handleError(contxt, response, presenter, pageNo, tenantSlugName);
                }
            }
        });
    }


    private static void handleError(final Context contxt, final Response<FavouriteCoursesResponse> response, final IFavouriteCoursesPresenter presenter, final String pageNo, final String tenantSlugName){
        ResponseHandler.handleError(contxt, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String newToken) {
                LogUtil.d(TAG, "New Shot class token received");
                // A renewed token starts a completely new request. If that request also fails,
                // handleError runs again for the new response.
                fetchFavouriteCourses(contxt, newToken, presenter, pageNo, tenantSlugName);
            }

            @Override
            public void onValidateFailures(int errorCode) {
                LogUtil.d(TAG, "New Shot class token failed " + errorCode);
                // Stays null if reading the error body throws, so the presenter can get a null
                // message with false.
                String errorJson = null;
                try {
                    // string() drains the error body stream, so the body can be read only once.
                    errorJson = response.errorBody().string();
                } catch (IOException e ) {
                    e.printStackTrace();
                }
                presenter.onFetchFavouriteCourses(errorJson, false);
            }
        });
    }
}
