/*
 * Wraps a Retrofit call so callers always get an OperationResult instead of a raw Response or a
 * thrown exception. processAPICall first checks connectivity, then runs the supplied block, then
 * turns a missing body or a non-success status into an error. Any exception from either stage goes
 * through resolveError, which maps known network and HTTP failures to the app's own exception
 * types.
 */
package com.raldeto.ufsacademy.data.remote.util

import android.content.Context
import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.error.HTTPException
import com.raldeto.ufsacademy.data.remote.error.NetworkNotAvailableException
import com.raldeto.ufsacademy.features.networkconnectivity.NetworkUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import retrofit2.Response

object APIUtils {

    /**
     * Timeout, connect and unknown-host failures become NetworkNotAvailableException. A Retrofit
     * HttpException becomes HTTPException: 401 maps to an authentication message, and every other
     * code, for example 404, maps to "internal error!". Any other exception is wrapped unchanged.
     */
    private fun resolveError(e: Exception): OperationResult.Error {
        var error = e

        when (error) {
            is SocketTimeoutException -> {
                error = NetworkNotAvailableException("connection error!")
            }
            is ConnectException -> {
                error =
                    NetworkNotAvailableException("no internet access!")
            }
            is UnknownHostException -> {
                error =
                    NetworkNotAvailableException("no internet access!")
            }
        }
        // Only an original Retrofit HttpException reaches this check, since the branches above
        // replace only network exceptions.
        if (error is HttpException) {
            when (error.code()) {
                401 -> {
                    error =
                        HTTPException("authentication error!")
                }
                502 -> {
                    error =
                        HTTPException("internal error!")
                }
                else -> {
                    error =
                        HTTPException("internal error!")
                }
            }
        }
        return OperationResult.Error(error)
    }

    /**
     * Returns early with NetworkNotAvailableException when there is no connection, so the block is
     * never invoked offline.
     */
    suspend fun <T> processAPICall(
        context: Context,
        block: suspend () -> Response<T>
    ): OperationResult<T> {
        // Assigned only in the first try, and the second try runs only when that assignment
        // succeeded.
        var response: Response<T>


        //Network check
        try {
            if (!NetworkUtils.isNetworkConnectedNoToast(context)) {
                return OperationResult.Error(
                    NetworkNotAvailableException("Internet not available")
                )
            }
            response = block()
        } catch (e: Exception) {
            return resolveError(e)
        }

        //HTTP response
        try {
            val body = response.body()

            // A 200 response with a null body is also treated as an error.
            if (!response.isSuccessful || body == null) {
                // The error message is the raw error body text, or an empty message when there is
                // none.
                val errorMsg = response.errorBody()?.string() ?: ""
                var error: Exception = HTTPException(errorMsg)
                return OperationResult.Error(error)
            }
            return OperationResult.Success(body)
        } catch (e: Exception) {
            return resolveError(e)
        }
    }

}
