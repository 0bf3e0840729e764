/*
 * Presents a paged list of favourite courses: fetchFavouriteCourses shows progress and hands the
 * request to FetchFavouriteCourses, passing this presenter so the result can come back through
 * onFetchFavouriteCourses. That callback hides progress first. It then turns a successful
 * FavouriteCoursesResponse into a list of Programs for the view, or sends null with zero counts on
 * failure. The view, token and context are set once at construction.
 */
package com.raldeto.ufsacademy.features.home.favourites.presenter;

import android.content.Context;

import com.raldeto.ufsacademy.features.home.favourites.api.FetchFavouriteCourses;
import com.raldeto.ufsacademy.features.home.favourites.model.FavouriteCoursesResponse;
import com.raldeto.ufsacademy.features.home.favourites.model.Programs;
import com.raldeto.ufsacademy.features.home.favourites.view.IFavouriteCoursesFragment;

import java.util.ArrayList;

public class FavouriteCoursesPresenter implements IFavouriteCoursesPresenter {

    private String authtoken;
    private final Context contxt;
    private IFavouriteCoursesFragment view;

    public FavouriteCoursesPresenter(IFavouriteCoursesFragment view, String authtoken, Context contxt) {
        this.view = view;
        this.authtoken = authtoken;
        this.contxt = contxt;
    }


    @Override
    public void fetchFavouriteCourses(String pageNumber, String pageSize) {
        view.showProgress();
        FetchFavouriteCourses.fetchFavouriteCourses(contxt, authtoken, this, pageNumber, pageSize);
    }

    @Override
    public void onFetchFavouriteCourses(Object response, boolean isSuccess) {
        view.hideProgress();
        if (isSuccess) {
            if (response instanceof FavouriteCoursesResponse) {
                FavouriteCoursesResponse favoriteVideoResponse = (FavouriteCoursesResponse) response;
                ArrayList<Programs> programsArrayList = new ArrayList<>();
                for (int i = 0; i < favoriteVideoResponse.getContent().size(); i++) {
                    programsArrayList.add(favoriteVideoResponse.getContent().get(i).getPrograms());
                }
                // Example: a page of 10 entries out of 37 saved courses gives updateUi(list, true,
                // 37, 10); a successful result of any other type makes no updateUi call.
                view.updateUi(programsArrayList, true, favoriteVideoResponse.getTotalRows(), favoriteVideoResponse.getContent().size());
            }

        } else {
            view.updateUi(null, false, 0, 0);
        }
    }
}
