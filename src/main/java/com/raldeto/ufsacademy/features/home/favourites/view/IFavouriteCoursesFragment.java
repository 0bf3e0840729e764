/*
 * View contract the courses presenter drives: progress hooks and updateUi, which delivers one page
 * of programs with record counts.
 */
package com.raldeto.ufsacademy.features.home.favourites.view;

import com.raldeto.ufsacademy.features.home.favourites.model.Programs;

import java.util.ArrayList;

public interface IFavouriteCoursesFragment {
    void showProgress();
    void hideProgress();
    void updateUi(ArrayList<Programs> courses, boolean status, Integer recordsTotal, Integer recordsFiltered);
}
