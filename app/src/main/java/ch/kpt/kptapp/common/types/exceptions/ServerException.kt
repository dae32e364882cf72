/*
 * Client errors keep the raw error body as their message, maintenance and unprocessable-entity
 * errors carry parsed payloads instead of a message, and Generic may wrap a cause.
 */
package ch.kpt.kptapp.common.types.exceptions

import app.model2.UnprocessableEntityMessage
import ch.kpt.kptapp.data.api.responsehandlers.KptMaintenanceResponse
import ch.kpt.kptapp.data.api.responsehandlers.MaintenanceMessage
import java.util.Locale

/** Errors answered by the backend, one subtype per status family (see ErrorInterceptor). */
sealed class ServerException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    class GenericClientError(errorBody: String) : ServerException(errorBody)

    class ResourceNotFound(errorBody: String) : ServerException(errorBody)

    class Unauthorized(errorBody: String) : ServerException(errorBody)

    class ServerMaintenance(val maintenanceResponse: KptMaintenanceResponse) : ServerException() {
        /**
         * Read on each access from the JVM default locale, which LanguageSettings.wrap sets: "fr"
         * gives the French text, "it" the Italian, and anything else, English included, the
         * German.
         */
        val localizedMaintenanceMessage: MaintenanceMessage
            get() = when (Locale.getDefault().language) {
                "fr" -> maintenanceResponse.fr
                "it" -> maintenanceResponse.it
                else -> maintenanceResponse.de
            }
    }

    class UnprocessableEntity(val errorMessages: List<UnprocessableEntityMessage>?) : ServerException()

    class Generic(message: String, cause: Throwable? = null) : ServerException(message, cause)
}
