/*
 * APIException subclass for an unavailable network, carrying only a message.
 */
package com.raldeto.ufsacademy.data.remote.error

class NetworkNotAvailableException(message: String) : APIException(message)
