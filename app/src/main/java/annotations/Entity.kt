package annotations

/**
 * Marks a persisted entity of the scanner SDK.
 */
@Target(AnnotationTarget.CLASS)
annotation class Entity
