/*
 * APIException subclass for HTTP failures, carrying only a message.
 */
package com.raldeto.ufsacademy.data.remote.error

class HTTPException(message: String) : APIException(message)
