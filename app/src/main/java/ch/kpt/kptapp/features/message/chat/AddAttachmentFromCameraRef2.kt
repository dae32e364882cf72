/*
 * Block-bodied callback that calls the fragment's addAttachmentFromCamera on every invoke.
 */
package ch.kpt.kptapp.features.message.chat

internal class AddAttachmentFromCameraRef2(
        private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.addAttachmentFromCamera()
    }
}
