/*
 * Holds two no-argument callbacks supplied at construction, with no other state.
 */
package offer

import androidx.lifecycle.ViewModel

class OfferViewModel(
        val startGegenOfferteFlow: () -> Unit,
        val startStandardOfferteFlow: () -> Unit
) : ViewModel()
