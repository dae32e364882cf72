/*
 * Pairs an insurer's numeric id with its name; data class equality compares both.
 */
package app.travel.insurance

data class Insurer(
    val id: Int,
    val name: String
)
