/*
 * Does the same as the favourite-courses fetch but for favourite videos, again ten rows per page.
 * A successful body, or on failure a message or error body, is handed to the presenter, with a
 * flag saying which. On an HTTP error, ResponseHandler either supplies a new token, and the
 * request is repeated with the same page and tenant, or reports failure, and the raw error body is
 * forwarded. The arguments are ordered differently from the courses fetch: tenantSlugName comes
 * before the presenter.
 */
package com.raldeto.ufsacademy.features.home.favourites.api;

import android.content.Context;

import com.raldeto.ufsacademy.features.apiutils.RetrofitClient;
import com.raldeto.ufsacademy.features.apiutils.SifuValidationCallBack;
import com.raldeto.ufsacademy.features.baseApp.ResponseHandler;
import com.raldeto.ufsacademy.features.home.favourites.model.FavouriteVideosResponse;
import com.raldeto.ufsacademy.features.home.favourites.presenter.IFavouriteVideosPresenter;
import com.raldeto.ufsacademy.features.utilities.LogUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FetchFavouriteVideos {
    /**
     * Takes the simple name of FetchFavouriteCourses, so log lines from this class carry that
     * class's tag.
     */
    public static final String TAG = FetchFavouriteCourses.class.getSimpleName();

    public static void fetchFavouriteVideos(final Context ctxt, final String userToken, final String tenantSlugName, final IFavouriteVideosPresenter presenter, final String pageNo) {
        // Asks for a fixed page size of ten rows.
        Call<FavouriteVideosResponse> filterCall = RetrofitClient.getInstance().getFavouriteVideos(tenantSlugName, userToken, pageNo,"10");
        filterCall.enqueue(new Callback<FavouriteVideosResponse>() {
            @Override
            public void onFailure(Call<FavouriteVideosResponse> call, Throwable t) {
                // Network-level failure: only the throwable's message is forwarded, with false.
                presenter.onFetchFavouriteVideos(t.getMessage(), false);
            }

            @Override
            public void onResponse(Call<FavouriteVideosResponse> call, Response<FavouriteVideosResponse> response) {
                if (response.isSuccessful()){
                    presenter.onFetchFavouriteVideos(response.body(), true);
                } else {
                    handleError(ctxt, response, tenantSlugName, presenter, pageNo);
                }
            }
        });
    }

    private static void handleError(final Context ctxt, final Response<FavouriteVideosResponse> response, final String tenantSlugName, final IFavouriteVideosPresenter presenter, final String pageNo) {
        ResponseHandler.handleError(ctxt, response, new SifuValidationCallBack() {
            @Override
            public void onValidateSuccess(String newToken) {
                LogUtil.d(TAG, "New Shot class token received");
                // Calls the same method again with the renewed token in place of the old one. A
                // second failure comes back through handleError again.
                fetchFavouriteVideos(ctxt, newToken, tenantSlugName, presenter, pageNo);
            }

            @Override
            public void onValidateFailures(int errorCode) {
                LogUtil.d(TAG, "New Shot class token "+errorCode);
                // Left null when reading the body throws an IOException, and that null is still
                // passed to the presenter.
                String errorJson = null;
                try {
                    errorJson = response.errorBody().string();
                } catch (IOException e ) {
                    e.printStackTrace();
                }
                presenter.onFetchFavouriteVideos(errorJson, false);
            }
        });
    }
}
