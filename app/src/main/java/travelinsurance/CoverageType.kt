/*
 * Defines coverage kinds, each with a fixed label; only cancellation carries extra data.
 */
package travelinsurance

sealed class CoverageType(val label: String) {
    object Baggage: CoverageType("baggage")
    object Assistance: CoverageType("assistance")
    object LegalProtection: CoverageType("legalProtection")
    /**
     * Instances with equal ranges compare equal.
     */
    data class CancellationFee(val cancellationCostRange: String = ""): CoverageType("cancellationFee")
}
