/*
 * Groups a list of Courses under one genre name, with a flag for showing a vertical progress bar;
 * the accessors pass the list reference through unchanged.
 */
package com.raldeto.ufsacademy.features.home.search.model;

import java.util.ArrayList;

public class SearchResultResponseModel {

    private String GenreName;

    private ArrayList<Courses> Courses;
    private boolean isShowVerticalProgressBar;

    public ArrayList<Courses> getCourses() {
        return Courses;
    }

    public void setCourses(ArrayList<Courses> Courses) {
        this.Courses = Courses;
    }

    public String getGenreName() {
        return GenreName;
    }

    public void setGenreName(String GenreName) {
        this.GenreName = GenreName;
    }

    @Override
    public String toString() {
        // Prints the flag under the label isShowProgressBar, and each course through
        // Courses.toString via the list's own formatting.
        return "SearchResultResponseModel{" +
                "GenreName='" + GenreName + '\'' +
                ", Courses=" + Courses +
                ", isShowProgressBar=" + isShowVerticalProgressBar +
                '}';
    }

    public boolean isShowVerticalProgressBar() {
        return isShowVerticalProgressBar;
    }

    public void setShowVerticalProgressBar(boolean showVerticalProgressBar) {
        isShowVerticalProgressBar = showVerticalProgressBar;
    }
}
