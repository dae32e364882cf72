/*
 * Turns unsuccessful HTTP responses into typed exceptions after the call has gone through the rest
 * of the chain. intercept reads the error body once as a string, logs it, and passes it to a
 * handler chosen by status code. Each handler parses the string with one of the Moshi adapters
 * built in the constructor. When parsing succeeds it throws a specific exception; when it fails it
 * throws a more generic one that carries the raw body. Only the 403 handler may instead log the
 * user out and open a session-end screen, after which the original response is returned.
 */
package app.interceptors

import android.content.Context
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.exceptions.IAMLoginAbortFlowException
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.data.api.models.login.IAMErrorResponse
import ch.kpt.kptapp.data.api.responsehandlers.KptMaintenanceResponse
import ch.kpt.kptapp.extensions.parseOrNull
import ch.kpt.kptapp.features.login.domain.LoginInteractor
import app.model.SessionEndReason
import app.model2.UnprocessableEntityMessage
import app.navigation.MainRouter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import javax.inject.Provider

class ErrorInterceptor(
    moshi: Moshi,
    private val ctx: Context,
    private val loginService: Provider<LoginInteractor>,
    private val rootCoordinator: MainRouter
) : Interceptor {

    // region Adapter
    private val unprocessableListAdapter: JsonAdapter<List<UnprocessableEntityMessage>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UnprocessableEntityMessage::class.java
            )
        )

    /**
     * Fallback for a 422 body that is a single object rather than the array the list adapter
     * expects.
     */
    private val unprocessableAdapter: JsonAdapter<UnprocessableEntityMessage> =
        moshi.adapter(UnprocessableEntityMessage::class.java)

    private val iamErrorAdapter: JsonAdapter<IAMErrorResponse> =
        moshi.adapter(IAMErrorResponse::class.java)

    private val maintenanceAdapter: JsonAdapter<KptMaintenanceResponse> =
        moshi.adapter(KptMaintenanceResponse::class.java)
    // endregion

    // region Handler
    private fun handleForbidden(errorBody: String, request: Request) {
        val type = parseOrNull(iamErrorAdapter, errorBody)
        // This is false both when the body parses without a USER_LOCKED code and when it does not
        // parse at all.
        val isUserLocked = type?.errors?.map { it.code }?.contains(IAMErrorCode.USER_LOCKED) ?: false
        // This is the key compared against the whitelist resource: the host directly followed by
        // the encoded path, with no scheme, port or query.
        val url = request.url.host + request.url.encodedPath
        val urls = ctx.resources.getStringArray(R.array.ignore_logout_whitelist)
        val isIgnored = urls.contains(url)
        // Logout needs all three conditions: the user is logged in, the body is unparseable or
        // reports a locked user, and the URL is not whitelisted. The early return means intercept
        // hands back the 403 response instead of throwing.
        if (loginService.get().isLoggedIn()) {
            if (type == null || isUserLocked) {
                if (!isIgnored) {
                    val reason = if (isUserLocked) SessionEndReason.USER_LOCKED else SessionEndReason.AUTO_LOGOUT
                    Timber.e("403 Forbidden: Perform logout of type ${reason.name}")
                    loginService.get().logout()
                    rootCoordinator.openFeature(reason)
                    return
                }
            }
        }
        // Every other 403 ends in an exception. A parsed IAM body aborts the login flow, and
        // anything else becomes a generic client error holding the raw text.
        type?.let {
            throw IAMLoginAbortFlowException(it)
        } ?: throw ServerException.GenericClientError(errorBody)
    }

    /**
     * 400, 401 and 404 share one pattern: a parsable IAM body becomes IAMLoginException, otherwise
     * a ServerException for that status carries the raw body.
     */
    private fun handleBadRequest(errorBody: String) {
        val type = parseOrNull(iamErrorAdapter, errorBody)
        type?.let {
            throw IAMLoginException(it)
        } ?: throw ServerException.GenericClientError(errorBody)
    }

    private fun handleNotFound(errorBody: String) {
        val type = parseOrNull(iamErrorAdapter, errorBody)
        type?.let {
            throw IAMLoginException(it)
        } ?: throw ServerException.ResourceNotFound(errorBody)
    }

    private fun handleUnauthorized(errorBody: String) {
        val type = parseOrNull(iamErrorAdapter, errorBody)
        type?.let {
            throw IAMLoginException(it)
        } ?: throw ServerException.Unauthorized(errorBody)
    }

    private fun handleMaintenance(errorBody: String) {
        val type = parseOrNull(maintenanceAdapter, errorBody)
        type?.let {
            throw ServerException.ServerMaintenance(it)
        } ?: throw ServerException.GenericClientError(errorBody)
    }

    /**
     * Tries the body as a JSON array first, then as a single object wrapped into a one-element
     * list. Each let throws, so the elvis only moves on when parsing returned null. A body
     * matching neither shape ends in IllegalArgumentException.
     */
    private fun handleUnprocessable(errorBody: String) {
        parseOrNull(unprocessableListAdapter, errorBody)
            ?.let {
                throw ServerException.UnprocessableEntity(it)
            } ?: parseOrNull(unprocessableAdapter, errorBody)
            ?.let {
                throw ServerException.UnprocessableEntity(listOf(it))
            } ?: throw IllegalArgumentException("Cannot parse error message for 422 error: $errorBody")
    }
    // endregion

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.d("Error interceptor called")
        val response = chain.proceed(chain.request())

        if (!response.isSuccessful) {
            // The body is read once here and this string is shared by every handler; a missing
            // body becomes the empty string.
            val errorBody = response.body?.string() ?: ""
            Timber.e("response code ${response.code}")

            // Bodies over 1000 characters are logged as their first 1000 plus a marker, so a
            // 2500-character body logs characters 0 to 999.
            val lifetime: Int = 1000
            Timber.e("ErrorBody: ${if (errorBody.length > lifetime) errorBody.substring(0, lifetime) + " <- CUT OFF TOO LONG RESPONSE (Analyze OkHttp log for complete response)" else errorBody}")

            // Exact codes are matched before the ranges. So 404 reaches handleNotFound, 409 falls
            // to handleBadRequest and 502 throws Generic with the body. Codes outside 400 to 599
            // return the response unchanged.
            when (response.code) {
                401 -> handleUnauthorized(errorBody)
                400 -> handleBadRequest(errorBody)
                422 -> handleUnprocessable(errorBody)
                404 -> handleNotFound(errorBody)
                403 -> handleForbidden(errorBody, chain.request())
                503 -> handleMaintenance(errorBody)
                in 400..499 -> handleBadRequest(errorBody)
                in 500..599 -> throw ServerException.Generic(errorBody)
                else -> return response
            }
        }

        return response
    }
}
