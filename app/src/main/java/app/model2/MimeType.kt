/*
 * Lists the MIME types the app handles and converts between them, file extensions and content URIs
 * using the platform's MimeTypeMap and ContentResolver.
 */
package app.model2

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

enum class MimeType(
	val mimeType: String,
) {
	// <editor-fold desc="entities">
	ANY_TYPE("*/*"),
	PNG("image/png"),
	JPEG("image/jpeg"),
	GIF("image/gif"),
	IMAGES("image/*"),
	PDF("application/pdf"),
	OCTET_STREAM("application/octet-stream"),
	// </editor-fold>

	;

	/**
	 * Looked up on every access; null when MimeTypeMap has no extension for the type.
	 */
	val extension get() = getExtensionFromMimeType2(mimeType)

	override fun toString() = mimeType

	companion object {
		fun getExtensionFromUri(context: Context, uri: Uri): String? {
			val mimeType = findByUri(context, uri)
			return mimeType?.extension
		}

		/**
		 * A null or unlisted type from the resolver matches no constant, so null is returned.
		 */
		fun findByUri(context: Context, uri: Uri): MimeType? {
			val type = context.contentResolver.getType(uri)
			return values().find { mimeType -> mimeType.mimeType == type }
		}

		/**
		 * An extension that the platform table does not know, or whose type is unlisted, gives
		 * null.
		 */
		fun findByFileExtension(fileExtension: String): MimeType? {
			val mimType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
			return values().find { mimeType -> mimeType.mimeType == mimType }
		}

		fun getExtensionFromMimeType2(mimeType: String): String? {
			return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
		}
	}
}
