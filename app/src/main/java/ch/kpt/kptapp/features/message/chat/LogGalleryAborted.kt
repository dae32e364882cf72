/*
 * Callable whose only work is a Timber debug log noting an aborted gallery request.
 */
package ch.kpt.kptapp.features.message.chat

import timber.log.Timber

internal class LogGalleryAborted : () -> Unit {
    override fun invoke() {
        Timber.d("Gallery request aborted")
    }
}
