/*
 * String constants that mark a favorite call as adding or removing; with SOURCE-retained
 * @StringDef, lint checks arguments, and only plain Strings exist at runtime.
 */
package com.raldeto.ufsacademy.features.coursevideo.pojomodel;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        AddRemoveFavoriteCallFor.FAVORITE,
        AddRemoveFavoriteCallFor.UN_FAVORITE,
})

public @interface AddRemoveFavoriteCallFor {
    String FAVORITE = "FAVORITE";
    String UN_FAVORITE = "UN_FAVORITE";
}
