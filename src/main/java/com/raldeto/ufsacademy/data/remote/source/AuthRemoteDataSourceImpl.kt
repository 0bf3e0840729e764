/*
 * Implements the remote authentication calls. Each method moves to the injected dispatcher and
 * runs one request from SifuRetrofitClient.getAuthInstance() inside
 * APIUtils.processAPICall(context), which returns an OperationResult. createUser also rewrites
 * some error messages. login and updateUserProfileFromSIFU build their own header maps. No mutable
 * state is shared between calls.
 */
package com.raldeto.ufsacademy.data.remote.source

import android.content.Context
import android.util.Base64

import com.raldeto.ufsacademy.data.OperationResult
import com.raldeto.ufsacademy.data.remote.error.HTTPException
import com.raldeto.ufsacademy.data.remote.error.UserAlreadyExists
import com.raldeto.ufsacademy.data.remote.util.APIUtils
import com.raldeto.ufsacademy.features.apiutils.SifuRetrofitClient
import com.raldeto.ufsacademy.features.model.MyAccountUpdateResponseModel
import com.raldeto.ufsacademy.features.model.NewUserRequest
import com.raldeto.ufsacademy.features.model.NewUserResponse
import com.raldeto.ufsacademy.features.model.UserProfileSifuModel
import com.raldeto.ufsacademy.features.model.ValidateEmailRequest

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, and a caller can pass another one, such as a test
 * dispatcher.
 */
class AuthRemoteDataSourceImpl(
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthRemoteDataSource {
    override suspend fun createUser(newUserRequest: NewUserRequest): OperationResult<NewUserResponse> =
        withContext(ioDispatcher) {
            val res = APIUtils.processAPICall(context) {
                SifuRetrofitClient.getAuthInstance().createUser(newUserRequest)
            }
            if (res is OperationResult.Error) {
                val originalMessage = res.exception.message
                if (originalMessage != null) {
                    // A message containing "already exists" becomes UserAlreadyExists and keeps
                    // the full original text.
                    if (originalMessage.contains("already exists"))
                        OperationResult.Error(UserAlreadyExists(originalMessage))
                    else {
                        // The fifth token of the JSON-like error body carries the readable message
                        val arr = if (originalMessage != null) originalMessage.split(Regex("\"|\\}|\\:"))
                        else listOf()
                        // Example: the message {"message":"Bad email"} split on quotes, braces and
                        // colons gives "{", "message", "", "", "Bad email", …, so index 4 holds
                        // "Bad email". If there are fewer than five tokens, the original error is
                        // returned.
                        if (arr.size >= 5) OperationResult.Error(HTTPException(arr[4].replace("\"", "")))
                        else res
                    }
                } else res
            } else res
        }


    /**
     * Sends the token exactly as received, with no prefix added.
     */
    override suspend fun getUserProfileFromSIFU(authToken: String): OperationResult<UserProfileSifuModel> =
        withContext(ioDispatcher) {
            APIUtils.processAPICall(context) {
                SifuRetrofitClient.getAuthInstance().getProfile(authToken)
            }
        }


    override suspend fun login(
        username: String,
        password: String,
        country: String,
        site: String
    ): OperationResult<String> =
        withContext(ioDispatcher) {
            val headers = HashMap<String, String>()
            // Kotlin's toByteArray uses UTF-8. For example, "ann:pw" encodes to "YW5uOnB3".
            // NO_WRAP keeps the value on one line, and the trim drops any leading or trailing
            // characters at or below space.
            val basic = "$username:$password"
            headers["Authorization"] =
                "Basic ${ Base64.encodeToString(basic.toByteArray(), Base64.NO_WRAP).trim { it <= ' ' } }"
            headers["x-api-key"] = "YOUR_API_KEY"
            APIUtils.processAPICall(context) {
                SifuRetrofitClient.getAuthInstance().login(
                    headers,
                    country,
                    site
                )
            }
        }


    override suspend fun updateUserProfileFromSIFU(
        authToken: String,
        userProfileSifuModel: UserProfileSifuModel
    ): OperationResult<MyAccountUpdateResponseModel> =
        withContext(ioDispatcher) {
            val headers = HashMap<String, String>()
            // The token goes into the Authorization header as it is, so the caller must supply any
            // scheme prefix.
            headers["Authorization"] = authToken
            headers["Content-Type"] = "application/json"
            headers["x-api-key"] = "YOUR_API_KEY"
            APIUtils.processAPICall(context) {
                SifuRetrofitClient.getAuthInstance().updateProfileSifu(headers, userProfileSifuModel)
            }
        }


    /**
     * Returns whatever processAPICall yields, with no extra mapping of errors.
     */
    override suspend fun validateEmail(validateEmailRequest: ValidateEmailRequest): OperationResult<String> =
        withContext(ioDispatcher) {
            APIUtils.processAPICall(context) {
                SifuRetrofitClient.getAuthInstance().validateEmail(validateEmailRequest)
            }
        }
}
