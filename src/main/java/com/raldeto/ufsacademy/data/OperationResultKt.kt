package com.raldeto.ufsacademy.data

/**
 * `true` if [OperationResult] was successful and not null.
 */
val OperationResult<*>.succeeded
    get() = this is OperationResult.Success<*> && data != null
