/*
 * Two click callbacks, one for the videos option and one for courses.
 */
package com.raldeto.ufsacademy.features.home.favourites.presenter;

public interface IFavouritePresenter {

    void onClickVideos();
    void onClickCourses();
}
