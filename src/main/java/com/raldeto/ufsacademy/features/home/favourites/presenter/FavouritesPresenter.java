/*
 * Keeps the favourites view passed in, but both click handlers have empty bodies, so calling them
 * changes nothing.
 */
package com.raldeto.ufsacademy.features.home.favourites.presenter;

import com.raldeto.ufsacademy.features.home.favourites.view.IFavoriteView;

public class FavouritesPresenter implements IFavouritePresenter {

    private IFavoriteView view;

    public FavouritesPresenter(IFavoriteView view){
        this.view = view;
    }


    @Override
    public void onClickVideos() {

    }

    @Override
    public void onClickCourses() {

    }
}
