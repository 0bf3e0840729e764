/*
 * Holds a reference to the assign-course view; the class defines no behaviour of its own.
 */
package com.raldeto.ufsacademy.features.assigncourses.presenter;

import com.raldeto.ufsacademy.features.assigncourses.usecase.IAssignCourseView;

public class AssignCoursePresenter {

    private IAssignCourseView view;

    public AssignCoursePresenter(IAssignCourseView view) {
        this.view = view;
    }
}
