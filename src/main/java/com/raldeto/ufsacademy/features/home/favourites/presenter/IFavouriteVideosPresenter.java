/*
 * Requests a page of favourite videos and receives the untyped result plus a success flag.
 */
package com.raldeto.ufsacademy.features.home.favourites.presenter;

public interface IFavouriteVideosPresenter {

    void fetchFavouriteVideos(String pageNumner, String pageSize);

    void onFetchFavouriteVideos(Object response, boolean isSuccess);

}
