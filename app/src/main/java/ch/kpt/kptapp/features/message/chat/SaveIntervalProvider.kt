/*
 * Reads the draft save interval in seconds from integer resources on each invoke; requireContext
 * throws if the fragment is not attached.
 */
package ch.kpt.kptapp.features.message.chat

import ch.kpt.KPTnetApp.R

internal class SaveIntervalProvider(
        private val fragment: ChatFragment
): () -> Int {
    override fun invoke(): Int {
        return fragment.requireContext().resources
                .getInteger(R.integer.message_draft_save_interval_in_sec)
    }
}
