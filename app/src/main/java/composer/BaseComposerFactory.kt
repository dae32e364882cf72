package composer

import io.gallero.sdk.entity.Document

/**
 * JPEG documents get the [JpegComposer], all others the [SimpleComposer].
 */
class BaseComposerFactory(
    private val simpleComposer: SimpleComposer,
    private val jpegComposer: JpegComposer
) : ComposerFactory {

    override fun composerForDocument(document: Document): Composer =
        if (document.name.endsWith(".jpg", ignoreCase = true)) jpegComposer else simpleComposer
}
