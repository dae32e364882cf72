package ch.kpt.kptapp.common

/**
 * Interface to unify and reuse ready logic
 */
interface Ready {
    /**
     * The implementer alone decides what counts as ready.
     */
    fun isReady(): Boolean
}
