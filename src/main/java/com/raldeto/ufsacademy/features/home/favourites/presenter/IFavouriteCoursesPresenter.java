/*
 * Requests a page of favourite courses and receives the untyped result plus a success flag.
 */
package com.raldeto.ufsacademy.features.home.favourites.presenter;

public interface IFavouriteCoursesPresenter {

    void fetchFavouriteCourses(String pageNumner, String pageSize);

    void onFetchFavouriteCourses(Object response, boolean isSuccess);

}
