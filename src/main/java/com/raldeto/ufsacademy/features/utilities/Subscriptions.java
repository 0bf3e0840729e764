package com.raldeto.ufsacademy.features.utilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Subscription period identifiers.
 */

@Retention(RetentionPolicy.SOURCE)
public @interface Subscriptions {

    /**
     * Six-month subscription.
     */
    String SIX_MONTHS = "4";

    /**
     * Three-month subscription.
     */
    String THREE_MONTHS = "3";

    /**
     * One-month subscription.
     */
    String ONE_MONTH = "2";

}
