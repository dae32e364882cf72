/*
 * Callable that, when invoked, makes the chat fragment add a gallery attachment.
 */
package ch.kpt.kptapp.features.message.chat

internal class AddAttachmentFromStorageRef(
    private val fragment: ChatFragment
) : () -> Unit{
    override fun invoke() {
        fragment.addAttachmentFromGallery()
    }
}
