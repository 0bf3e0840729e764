/*
 * Four int status codes grouped by @IntDef, so lint flags other ints passed where this annotation
 * is applied. SOURCE retention keeps the annotation out of compiled classes.
 */
package com.raldeto.ufsacademy.features.home.courses.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ServiceResponseStatus.SUCCESS, ServiceResponseStatus.FAILURE, ServiceResponseStatus.ERROR, ServiceResponseStatus.INVALID})
public @interface ServiceResponseStatus {
    int SUCCESS = 1111;
    int FAILURE = 2222;
    int ERROR = 3333;
    int INVALID = 4444;
}
