/*
 * An APIException that carries the two consent opt-in states alongside its message.
 */
package com.raldeto.ufsacademy.data.remote.error

class ConditionNotAccepted(
    val isDataAbroadOptIn: Boolean,
    val isKvvkConsentOptIn: Boolean,
    message: String
) : APIException(message)
