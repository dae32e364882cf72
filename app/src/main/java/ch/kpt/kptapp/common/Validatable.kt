package ch.kpt.kptapp.common

/**
 * Interface to unify and reuse validation logic
 */
interface Validatable {
    /**
     * Each implementer applies its own rules to its current state.
     */
    fun isValid(): Boolean
}
