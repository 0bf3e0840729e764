/*
 * Wraps an operation's outcome as either a Success holding its data or an Error holding the
 * exception, so callers branch on the two cases.
 */
package com.raldeto.ufsacademy.data

sealed class OperationResult<out R> {

    data class Success<out T>(val data: T) : OperationResult<T>()
    /**
     * Typed as OperationResult<Nothing> so that, through the out variance, one Error fits any
     * OperationResult<R>.
     */
    data class Error(val exception: Exception) : OperationResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
