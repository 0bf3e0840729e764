/*
 * Callback contract for the assign-course screen's assign action.
 */
package com.raldeto.ufsacademy.features.assigncourses.usecase;

public interface IAssignCourseView {
    void onAssignButtonClick();
}
