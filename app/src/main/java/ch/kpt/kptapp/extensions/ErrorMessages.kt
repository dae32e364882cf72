/*
 * Turns failures into user-facing text taken from the app's string resources.
 * Throwable.errorMessage picks a message by exception type. Validation failures are joined into
 * one text by formatValidationErrors. IAM login failures are handed to iamErrorMessage using the
 * first error of their response. The top-level errorMessage function and the ErrorMessages object
 * give non-extension access to the same logic.
 */
package ch.kpt.kptapp.extensions

import android.content.Context
import ch.kpt.KPTnetApp.R
import ch.kpt.kptapp.common.types.IAMErrorCode
import ch.kpt.kptapp.common.types.exceptions.BiometricException
import ch.kpt.kptapp.common.types.exceptions.DocumentDownloadException
import ch.kpt.kptapp.common.types.exceptions.FilterCriteriaLoadException
import ch.kpt.kptapp.common.types.exceptions.IAMLoginAbortFlowException
import ch.kpt.kptapp.common.types.exceptions.IAMLoginException
import ch.kpt.kptapp.common.types.exceptions.InvalidZipException
import ch.kpt.kptapp.common.types.exceptions.NetworkNotAvailableException
import ch.kpt.kptapp.common.types.exceptions.ServerException
import ch.kpt.kptapp.data.api.models.login.IAMError
import com.squareup.moshi.JsonDataException

/** Lists each validation error as "target: message", one per line. */
private fun formatValidationErrors(ex: ServerException.UnprocessableEntity): String =
    buildString {
        // A null list yields an empty string. Every entry ends with a newline, the last one too,
        // so two errors give "a: x\nb: y\n".
        ex.errorMessages?.forEach { i -> append("${i.getTargetName()}: ${i.getMessage()}\n") }
    }

/**
 * Every branch returns and nothing follows the when. So each IAMErrorCode value and null must keep
 * a branch here, or the function no longer compiles.
 */
fun IAMError.iamErrorMessage(ctx: Context): String {
    when (code) {
        // These codes, and a missing code, all share one generic abort text. Only the four codes
        // below get their own message.
        IAMErrorCode.USERNAME_PASSWORD_WRONG,
        IAMErrorCode.EXISTING_PASSWORD_WRONG,
        IAMErrorCode.PASSWORD_POLICY_VIOLATED,
        IAMErrorCode.AUTHENTICATION_FAILED,
        IAMErrorCode.CSRF_HEADER_MISSING,
        IAMErrorCode.FLOW_START_NOT_ALLOWED,
        IAMErrorCode.NOT_AUTHORIZED,
        IAMErrorCode.UNEXPECTED_CALL,
        IAMErrorCode.UNKNOWN_CODE,
        IAMErrorCode.MTAN_OTP_WRONG,
        IAMErrorCode.MTAN_OTP_EXPIRED,
        IAMErrorCode.MTAN_OTP_RESEND_REFUSED,
        IAMErrorCode.VALIDATION_FAILED,
        IAMErrorCode.EMAIL_OTP_WRONG,
        IAMErrorCode.IAK_WRONG,
        null -> return ctx.getString(R.string.iamLoginGenericAbortTeaserText)

        IAMErrorCode.USER_LOCKED -> {
            return ctx.getString(R.string.iamLoginUserLockedTeaserText)
        }

        IAMErrorCode.NO_VALID_TOKEN -> {
            return ctx.getString(R.string.iamLoginNoValidTokenAbortText)
        }

        IAMErrorCode.TOO_MANY_IAK_REORDERS -> {
            return ctx.getString(R.string.iamLoginRegisterMtanIakExpiredCodeText)
        }

        IAMErrorCode.MTAN_IAK_DELIVERY_GAP -> {
            return ctx.getString(R.string.iamLoginRegisterMtanIakExpiredReorderText)
        }
    }
}

/* ----------------------------------------------------------------------------*/
/* EXTENSION FUNCTION ---------------------------------------------------------*/
/* ----------------------------------------------------------------------------*/

/**
 * This function returns a proper error message string to display to the Users.
 */
fun Throwable.errorMessage(ctx: Context): String {
    // Each branch matches one concrete type, and anything unmatched falls to the generic server
    // text. For IAM exceptions only the first error of the response is used. An empty errors list
    // also falls back to errorServerGeneric, so [USER_LOCKED, NOT_AUTHORIZED] yields the
    // user-locked text.
    return when (val e = this) {
        is NetworkNotAvailableException -> ctx.getString(R.string.errorNetworkNotAvailable)

        is DocumentDownloadException -> ctx.getString(R.string.errorDocumentDownload)

        is InvalidZipException -> ctx.getString(R.string.errorInvalidZip)

        is FilterCriteriaLoadException -> ctx.getString(R.string.errorFilterCriteriaLoad)

        is ServerException.Generic -> ctx.getString(R.string.errorClientGeneric)

        is ServerException.ResourceNotFound -> ctx.getString(R.string.errorResourceNotFound)

        is ServerException.UnprocessableEntity -> formatValidationErrors(e)

        is BiometricException.HardwareUnavailable -> ctx.getString(R.string.errorBiometricHardwareUnavailable)
        is BiometricException.KeyPermanentlyInvalidated -> ctx.getString(R.string.biometricAuthenticationChangedMessage)
        is BiometricException.TemporaryUnavailable -> ctx.getString(R.string.errorBiometricTemporaryUnvailable)
        is BiometricException.EnrollmentFailed -> ctx.getString(R.string.biometricEnrollmentFailed)
        is BiometricException.GeneralException -> ctx.getString(R.string.errorBiometricGeneral)

        /** These are errors from used classes, e.g. Moshi Exceptions */
        is JsonDataException -> ctx.getString(R.string.errorClientParsing)

        /** These are IAM login errors */
        is IAMLoginException -> e.errorResponse.errors.firstOrNull()?.iamErrorMessage(ctx)
            ?: ctx.getString(R.string.errorServerGeneric)

        is IAMLoginAbortFlowException -> e.errorResponse.errors.firstOrNull()?.iamErrorMessage(ctx)
            ?: ctx.getString(R.string.errorServerGeneric)

        /** Default */
        else -> ctx.getString(R.string.errorServerGeneric)
    }
}

/**
 * On the JVM the extension above already compiles to a static errorMessage(Throwable, Context).
 * Without this rename, the two functions would clash in the same file class.
 */
@JvmName("errorMessageOf")
fun errorMessage(throwable: Throwable, ctx: Context): String = throwable.errorMessage(ctx)

/** Java-style access to the functions of this file, as ErrorMessages.errorMessage(t, ctx). */
object ErrorMessages {
    // Delegates to the extension, so Java and Kotlin callers get identical text.
    fun errorMessage(throwable: Throwable, ctx: Context): String = throwable.errorMessage(ctx)

    // Same mapping as IAMError.iamErrorMessage, including the generic text for a null code.
    fun iamErrorMessage(error: IAMError, ctx: Context): String = error.iamErrorMessage(ctx)
}
