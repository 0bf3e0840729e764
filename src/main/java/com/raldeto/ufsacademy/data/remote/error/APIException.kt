/*
 * Sealed base for remote-call errors; subclasses must share this package and module.
 */
package com.raldeto.ufsacademy.data.remote.error

sealed class APIException(message: String) : Exception(message)
