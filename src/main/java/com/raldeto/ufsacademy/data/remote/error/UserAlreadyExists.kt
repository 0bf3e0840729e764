/*
 * APIException subclass for a user that already exists, carrying only a message.
 */
package com.raldeto.ufsacademy.data.remote.error

class UserAlreadyExists(message: String) : APIException(message)
