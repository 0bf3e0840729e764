/*
 * String keys naming the screens a deep link can open. SOURCE retention keeps this annotation out
 * of class files, and the constants are compile-time values.
 */
package com.raldeto.ufsacademy.features.home;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeepLinkScreenNames {
   String ACCOUNT = "MyAccount";
   String HOME = "Home";
   String FAVOURITE = "FavouriteCourse";
   String MyProfile = "MyProfile";
   String COURSE_DETAIL = "CourseDetail";
   String LEADERBOARD = "Leaderboard";
   String MY_TEAM = "MyTeam";
}
