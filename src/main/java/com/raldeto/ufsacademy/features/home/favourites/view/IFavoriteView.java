/*
 * Callbacks the favourites container offers: progress dialog and per-tab availability.
 */
package com.raldeto.ufsacademy.features.home.favourites.view;

public interface IFavoriteView {
    void showProgress();
    void hideProgress();
    void isFavoritesAvailable(int currentTabPos, boolean isFavoritesPresent);
}
