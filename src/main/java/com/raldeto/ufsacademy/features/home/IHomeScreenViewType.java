/*
 * Integer codes, 0 to 7 with no gaps, for the kinds of home-screen rows. Each row item reports its
 * kind through getHomeScreenViewType.
 */
package com.raldeto.ufsacademy.features.home;

public interface IHomeScreenViewType {
    public int USER_LEARNING_INO_TYPE = 0;
    public int SEARCH_BAR_TYPE = 1;
    public int ASSIGN_BUTTON_TYPE = 2;
    public int ASSIGN_COURSE_JUNIOR_TYPE = 3;
    public int TRAINING_YOU_STARTED_TYPE = 4;
    public int MASTER_CLASS_TYPE = 5;
    public int GENRE_TYPE = 6;
    public int PROGRESS_TYPE = 7;

    public int getHomeScreenViewType();
}
