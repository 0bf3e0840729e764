/*
 * Five string tags that tell assigned, completed and related courses apart from assigned and
 * completed videos. Each value equals its constant's name, so ASSIGN_VIDEO is "ASSIGN_VIDEO"; the
 * @StringDef check runs in lint only.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        CourseVideoStatus.ASSIGN_COURSE,
        CourseVideoStatus.COMPLETED_COURSE,
        CourseVideoStatus.RELATED_COURSE,
        CourseVideoStatus.ASSIGN_VIDEO,
        CourseVideoStatus.COMPLETED_VIDEO,
})

public @interface CourseVideoStatus {
    String ASSIGN_COURSE = "ASSIGN_COURSE";
    String COMPLETED_COURSE = "COMPLETED_COURSE";
    String RELATED_COURSE = "RELATED_COURSE";
    String ASSIGN_VIDEO = "ASSIGN_VIDEO";
    String COMPLETED_VIDEO = "COMPLETED_VIDEO";
}
