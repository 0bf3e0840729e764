/*
 * Assignment states as case-sensitive strings, for example "InProgress" for IN_PROGRESS; the
 * SOURCE-retained @StringDef is checked only by lint, so code compares plain Strings with equals.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        CourseAssignStatus.NOT_ASSIGNED,
        CourseAssignStatus.ASSIGNED,
        CourseAssignStatus.IN_PROGRESS,
        CourseAssignStatus.COMPLETED,
})

public @interface CourseAssignStatus {
    String NOT_ASSIGNED = "NotAssigned";
    String ASSIGNED = "Assigned";
    String IN_PROGRESS = "InProgress";
    String COMPLETED = "Completed";
}
