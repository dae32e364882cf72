/*
 * Inflates the chat attachment preview binding under Robolectric and checks that each property
 * points at the layout view with the expected id, the root itself serving as the container.
 */
package app.ui.binding

import android.view.LayoutInflater
import ch.kpt.KPTnetApp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatAttachmentPreviewBindingTest {

    @Test
    fun inflateBindsTheLayoutsViews() {
        // No parent is given, so the inflated root stands alone.
        val binding = ChatAttachmentPreviewBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        // container is the root view itself, not a child of it.
        assertSame(binding.root, binding.container)
        assertEquals(R.id.iv_attachment_preview, binding.attachmentPreview.id)
        assertEquals(R.id.ll_preview_empty_state, binding.emptyStateLayout.id)
        assertEquals(R.id.pb_loading, binding.loadingBar.id)
    }
}
