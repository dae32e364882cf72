package milador.exception

/**
 * A token could not be encoded, decoded, verified or checked.
 */
open class MiladorException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
