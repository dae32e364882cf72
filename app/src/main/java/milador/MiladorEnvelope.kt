package milador

/**
 * A decoded token together with its footer.
 */
open class MiladorEnvelope<T, F>(val token: T, val footer: F)
