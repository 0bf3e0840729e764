/*
 * Exposes search and program lookups to screens as LiveData by delegating every call to a
 * SearchApiServiceModel created once in the constructor. The ViewModel does no fetching or caching
 * itself; both methods return whatever LiveData the service model produces, so observers see the
 * service's results directly.
 */
package com.raldeto.ufsacademy.features.home.search.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.raldeto.ufsacademy.features.coursevideo.pojomodel.CourseVideoResponse;
import com.raldeto.ufsacademy.features.home.search.api.SearchApiServiceModel;
import com.raldeto.ufsacademy.features.home.search.model.SearchResultResponseModel;

import java.util.List;

public class SearchCoursesViewModel extends AndroidViewModel {
    private SearchApiServiceModel mSearchApiServiceModel;
    private Application application;

    public SearchCoursesViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        mSearchApiServiceModel = new SearchApiServiceModel();
    }

    public LiveData<List<SearchResultResponseModel>> getCourseDetailBySearchTerm(Context context, String isPremium, String searchText, String businessId,
                                                                                 String businessName, boolean isShowProgress) {
        // Passes all six arguments through unchanged, including the flag for showing progress.
        return mSearchApiServiceModel.fetchCoursesBySearchTerm(context, isPremium, searchText, businessId, businessName, isShowProgress);

    }

    public LiveData<List<CourseVideoResponse>> getProgramDetailById(Context context, int programId) {
        // Returns null rather than a LiveData when no service model is set, so callers must check
        // before observing.
        if (mSearchApiServiceModel == null) return null;
        else {
            return mSearchApiServiceModel.getProgramDetailById(context, programId);
        }

    }

}
