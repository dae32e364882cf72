package app.download

import ch.kpt.kptapp.base.BaseDelegate
import ch.kpt.kptapp.features.benefits.domain.model.DocumentFilter

/**
 * Each subtype redeclares these as data-class properties, so equals, hashCode and copy take them
 * into account, and reads through DownloadEvent return the subtype's values. Because the class is
 * sealed, a when over events has to cover every subtype, including any new one.
 */
sealed class DownloadEvent(
        open val goToPreview: Boolean,
        open val title: String?,
        open val subtitle: String?
) : BaseDelegate() {

    /**
     * Immutable data object requesting the download of a benefit selected by [filter]
     */
    data class DownloadBenefitEvent(
            val filter: DocumentFilter?,
            override val title: String?,
            override val subtitle: String?,
            override val goToPreview: Boolean
    ) : DownloadEvent(goToPreview, title, subtitle)

    /**
     * Immutable data object requesting the download of a document
     */
    data class DownloadDocumentEvent(
            val fileId: String?,
            override val title: String?,
            override val subtitle: String?,
            override val goToPreview: Boolean
    ) : DownloadEvent(goToPreview, title, subtitle)

    /**
     * Immutable data object requesting the download of a submitted document
     */
    data class DownloadSubmittedDocumentEvent(
            val fileId: String?,
            override val title: String?,
            override val subtitle: String?,
            override val goToPreview: Boolean
    ) : DownloadEvent(goToPreview, title, subtitle)

    /**
     * Immutable data object requesting the download of an attachment
     */
    data class DownloadAttachmentEvent(
            val fileId: String?,
            override val title: String?,
            override val subtitle: String?,
            override val goToPreview: Boolean
    ) : DownloadEvent(goToPreview, title, subtitle)
}
