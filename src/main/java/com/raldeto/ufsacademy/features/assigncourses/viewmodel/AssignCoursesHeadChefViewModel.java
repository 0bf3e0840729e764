/*
 * Exposes two course lookups to screens as LiveData by forwarding each request to one
 * HomePageAPIServiceModel created along with the view model. Callers pass the tenant slug, the
 * auth token, the page and a sort order on every call. Nothing is cached here, so each call goes
 * through to the service.
 */
package com.raldeto.ufsacademy.features.assigncourses.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.raldeto.ufsacademy.features.home.courses.coursesapi.HomePageAPIServiceModel;
import com.raldeto.ufsacademy.features.model.ProgramDetailsByTopicResponse;
import com.raldeto.ufsacademy.features.model.TopicNames;

public class AssignCoursesHeadChefViewModel extends AndroidViewModel {

    private final HomePageAPIServiceModel homeAPIServiceModel;
    /**
     * Kept so topic-name requests can supply the application context without the caller passing
     * one.
     */
    private Application application;

    public AssignCoursesHeadChefViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        homeAPIServiceModel = new HomePageAPIServiceModel();
    }


    /**
     * Forwards the caller's context and every argument unchanged; the returned LiveData comes
     * straight from the service.
     */
    public LiveData<ProgramDetailsByTopicResponse> getCourseDetailByTopicName(Context context,
                                                                              String topicName,
                                                                              String tenantSlug,
                                                                              String shotClassAuthToken,
                                                                              int page,
                                                                              String sortOrder) {
        return homeAPIServiceModel.fetchCoursesByTopic(context, topicName, tenantSlug, shotClassAuthToken, page, sortOrder);
    }


    /**
     * Unlike the course lookup, this passes a fixed 5 after the page and uses the stored
     * application as the context.
     */
    public LiveData<TopicNames> getCourseTopicNames(String tenantSlug, String shotClassAuthToken, int page, String sortOrder) {
        return homeAPIServiceModel.fetchTopicNames(page, 5, application, tenantSlug, shotClassAuthToken, sortOrder);
    }


}
