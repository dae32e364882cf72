/*
 * Login failures: the two IAM exceptions carry the server's IAMErrorResponse for the caller to
 * read, while BiometricLoginFlowException can wrap a cause.
 */
package ch.kpt.kptapp.common.types.exceptions

import ch.kpt.kptapp.data.api.models.login.IAMErrorResponse

class IAMLoginException(val errorResponse: IAMErrorResponse) : Exception()

class IAMLoginAbortFlowException(val errorResponse: IAMErrorResponse) : Exception()

class LoginException(message: String) : Exception(message)

class BiometricLoginFlowException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class PollingNotSuccessfulException : Exception()

class InsurantsEmptyException : Exception()
