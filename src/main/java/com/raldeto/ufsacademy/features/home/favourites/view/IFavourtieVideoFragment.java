/*
 * View contract for favourite videos: progress hooks and updateUi, which delivers one page of
 * content with record counts.
 */
package com.raldeto.ufsacademy.features.home.favourites.view;

import com.raldeto.ufsacademy.features.home.favourites.model.Content;

import java.util.ArrayList;

public interface IFavourtieVideoFragment {
    void showProgress();
    void hideProgress();
    void updateUi(ArrayList<Content> list, boolean status, Integer recordsTotal, Integer recordsFiltered);
}
