/*
 * Presents a paged list of favourite videos the same way: fetchFavouriteVideos shows progress and
 * starts FetchFavouriteVideos with this presenter as the callback. onFetchFavouriteVideos hides
 * progress, then passes the response's Content entries to the view with the total row count and
 * this page's size, or null with zeros on failure.
 */
package com.raldeto.ufsacademy.features.home.favourites.presenter;

import android.content.Context;

import com.raldeto.ufsacademy.features.home.favourites.api.FetchFavouriteVideos;
import com.raldeto.ufsacademy.features.home.favourites.model.Content;
import com.raldeto.ufsacademy.features.home.favourites.model.FavouriteVideosResponse;
import com.raldeto.ufsacademy.features.home.favourites.view.IFavourtieVideoFragment;

import java.util.ArrayList;

public class FavouriteVideosPresenter implements IFavouriteVideosPresenter {

    private IFavourtieVideoFragment view;
    private String authToken;
    private final Context ctxt;


    public FavouriteVideosPresenter(IFavourtieVideoFragment view, String authToken, Context ctxt) {
        this.view = view;
        this.authToken = authToken;
        this.ctxt = ctxt;
    }

    @Override
    public void fetchFavouriteVideos(String pageNumber, String pageSize) {
        view.showProgress();
        // Argument order differs from the course fetch: page size comes before the callback and
        // the page number is last.
        FetchFavouriteVideos.fetchFavouriteVideos(ctxt, authToken, pageSize,
                this, pageNumber);
    }

    @Override
    public void onFetchFavouriteVideos(Object response, boolean isSuccess) {
        view.hideProgress();
        if (isSuccess) {
            if (response instanceof FavouriteVideosResponse) {
                FavouriteVideosResponse favoriteVideoResponse = (FavouriteVideosResponse) response;
                ArrayList<Content> videoArrayList = new ArrayList<>();
                // Every Content entry is copied as is, unlike the course presenter, which unwraps
                // Programs, so each row keeps both its program and its shot class.
                for (int i = 0; i < favoriteVideoResponse.getContent().size(); i++) {
                    videoArrayList.add(favoriteVideoResponse.getContent().get(i));
                }
                view.updateUi(videoArrayList, true, favoriteVideoResponse.getTotalRows(), favoriteVideoResponse.getContent().size());
            }
        } else {
            view.updateUi(null, false, 0, 0);
        }
    }
}
