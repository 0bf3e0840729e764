/*
 * Declares a single completion callback for notification unregistration.
 */
package com.raldeto.ufsacademy.data.remote.source

interface UnRegisterNotificationListener {
    fun onUnRegistrationComplete()
}
