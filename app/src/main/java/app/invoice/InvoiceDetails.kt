package app.invoice

import ch.kpt.kptapp.features.benefits.domain.model.Invoice

/**
 * Extension function that detects if the invoice has details, then returns true, else returns false.
 */
fun Invoice.hasDetails(): Boolean {
    // A null details list counts as no details, the same as an empty one.
    return details?.isNotEmpty() ?: false
}
