/*
 * Exposes the fragment's addAttachmentFromCamera as a no-argument callback object.
 */
package ch.kpt.kptapp.features.message.chat

internal class AddAttachmentFromCameraRef(
        private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() = fragment.addAttachmentFromCamera()
}
