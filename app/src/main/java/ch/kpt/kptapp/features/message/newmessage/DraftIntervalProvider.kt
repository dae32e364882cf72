/*
 * Supplies the draft save interval in seconds, read from an integer resource via the fragment.
 */
package ch.kpt.kptapp.features.message.newmessage

import ch.kpt.KPTnetApp.R

class DraftIntervalProvider(private val fragment: NewMessageFragment) : () -> Int {

    override fun invoke(): Int {
        // Throws if the fragment has no attached context when invoked.
        return fragment.requireContext()
            .resources.getInteger(R.integer.message_draft_save_interval_in_sec)
    }
}
