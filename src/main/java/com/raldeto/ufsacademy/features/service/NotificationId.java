/*
 * Hands out notification ids from a process-wide atomic counter, so concurrent callers never get
 * the same value.
 */
package com.raldeto.ufsacademy.features.service;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationId {
    private final static AtomicInteger idCounter = new AtomicInteger(0);

    public static int getID() {
        // The first call returns 1. The counter restarts at 0 with a new process, and after
        // Integer.MAX_VALUE it wraps to negative values.
        return idCounter.incrementAndGet();
    }
}
