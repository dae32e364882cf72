/*
 * Moves file bytes from the document API, from content Uris and from the local cache into files
 * held by CachedFileManager, and turns the cached file into a displayable bitmap. The download
 * methods run the API call on the io scheduler and map each response through writeToCache, either
 * directly or through saveResponseToFile, which takes the name from the Content-Disposition
 * header. cacheFromUri writes the picked bytes and then returns getCachedFile, which reads
 * fileCache.currentFile and fills its bitmap lazily through toBitmap. toBitmap renders PDF pages
 * at desiredWidth pixels or rotates images by their EXIF orientation.
 */
package ch.kpt.kptapp.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.exifinterface.media.ExifInterface
import api.DocumentDownloadApi
import app.cache.CachedFileManager
import app.model2.MimeType
import ch.kpt.kptapp.data.api.models.document.DocumentRequestModel
import ch.kpt.kptapp.extensions.toBase64
import ch.kpt.kptapp.features.benefits.domain.model.DocumentFilter
import ch.kpt.kptapp.features.directscanning.domain.model.DirectScanFile
import ch.kpt.kptapp.features.message.model.ChatMessageAttachmentPostModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Date
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

class FileRepository(
    private val context: Context,
    private val fileAPI: DocumentDownloadApi,
    private val fileCache: CachedFileManager,
    private val desiredWidth: Int
) {

    companion object {
        private const val CONTENT_DISPOSITION = "Content-Disposition"
        // Captures the (possibly quoted) filename value of a Content-Disposition header
        private const val FILENAME_PATTERN = "filename[^;*=\\n]*=((['\"]).*?\\2|[^;\\n]*)"
        private const val FILE_UPLOAD_FORMAT = "file-upload-%s%s"
    }

    /**
     * Any failure inside, such as an undecodable image or a corrupt PDF, is logged and turned into
     * null, so callers only ever see a bitmap or null.
     */
    private fun toBitmap(file: File): Bitmap? = try {
        val mimeType = MimeType.findByFileExtension(file.extension)
        val supportedPresentables = listOf(MimeType.PNG, MimeType.JPEG, MimeType.GIF)
        when {
            mimeType == MimeType.PDF -> {
                val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val pdfRenderer = PdfRenderer(fileDescriptor)
                // The renderer and the descriptor are closed in the finally block, even when
                // rendering a page throws.
                val page = try { pdfRenderer.pageCount.let { size ->
                    mutableListOf<Bitmap>().apply {
                        (0 until size).forEach {
                            pdfRenderer.openPage(it).let { pdfPage ->
                                val ratio: Float = desiredWidth.toFloat() / pdfPage.width
                                val bitmap = Bitmap.createBitmap(desiredWidth, (pdfPage.height * ratio).roundToInt(), Bitmap.Config.ARGB_8888)
                                pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                pdfPage.close()
                                add(bitmap)
                            }
                        }
                    }
                } } finally {
                    pdfRenderer.close()
                    fileDescriptor.close()
                }
                // A PDF with zero pages gives an empty list, so first() in mergeVertically throws
                // and the outer catch returns null.
                mergeVertically(page)
            }

            supportedPresentables.contains(mimeType) ->BitmapFactory.Options()
                .let { BitmapFactory.decodeFile(file.absolutePath, it) }
                .let { bitmap ->
                    val orientation = ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                    val rotationAngle: Float = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                        else -> 0f
                    }
                    Matrix().also {
                        it.postRotate(rotationAngle)
                    }.let { matrix ->
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    }
                }

            else -> {
                Timber.d("File is not presentable with extension ${file.extension}")
                null
            }
        }
    } catch (throwable: Throwable) {
        Timber.e(throwable, "Parsing to Bitmap Failed")
        null
    }

    private fun writeToCache(
        fileName: String,
        title: String? = null,
        subtitle: String? = null,
        content: ByteArray?
    ): CachedFileManager.CachedFile {
        val cachedFile = fileCache.createCachedFile(lastPathSegment(fileName), title, subtitle)
        FileOutputStream(cachedFile.file).apply {
            // Null content produces an empty file rather than an error.
            write(content ?: byteArrayOf())
            flush()
            close()
        }
        return cachedFile
    }

    // Reduces a file name to its last path segment so it always names a file inside the cache folder
    private fun lastPathSegment(fileName: String): String {
        // For example, "../docs/a.pdf" becomes "a.pdf", and a bare ".." becomes "__".
        val name = File(fileName).name
        return if (name == "." || name == "..") name.replace('.', '_') else name
    }

    private fun saveResponseToFile(
        response: Response<ResponseBody>,
        title: String?,
        subtitle: String?
    ): File {
        // Each of these three checks throws, and the exception reaches the subscriber of the
        // calling download stream as an error.
        val responseBody = response.body() ?: throw IllegalStateException("Expected ResponseBody was null!")
        val contentDisposition = response.headers()[CONTENT_DISPOSITION] ?: throw IllegalStateException("No Content-Disposition header found!")
        val matchGroups = Regex(FILENAME_PATTERN).find(contentDisposition)?.groupValues ?: throw IllegalStateException("No filename found in content-disposition header")
        // For example, attachment; filename="my report.pdf" yields the group "my report.pdf" with
        // quotes, then my report.pdf, and finally my_report.pdf.
        val fileName = matchGroups[1].replace(Regex("\""), "").replace(Regex("\\s+"), "_")

        return writeToCache(
            fileName = fileName,
            title = title,
            subtitle = subtitle,
            content = (responseBody.bytes())
        ).file
    }

    // Stacks the bitmaps top to bottom into a single bitmap
    private fun mergeVertically(bms: List<Bitmap>): Bitmap {
        // Width and config come from the first bitmap, and the height is the sum of all heights,
        // e.g. pages of 1398 and 1200 pixels give a 2598-pixel-tall result.
        val result = Bitmap.createBitmap(bms.first().width, bms.sumOf { it.height }, bms.first().config)
        val canvas = Canvas(result)
        var currentHeight = 0f
        bms.forEach {
            canvas.drawBitmap(it, 0f, currentHeight, null)
            currentHeight += it.height.toFloat()
        }

        return result
    }

    fun getCachedFile(): CachedFileManager.CachedFile {
        // The bitmap is rendered only when peekBitmap reports none, so repeated calls reuse it
        // instead of re-rendering the file.
        return fileCache.currentFile?.also { cachedFile ->
            if (cachedFile.peekBitmap() == null) {
                cachedFile.bitmap = toBitmap(cachedFile.file)
            }
        } ?: throw IllegalStateException("File is not cached")
    }

    fun getCachedScanFile(): DirectScanFile {
        val cachedFile = fileCache.currentFile ?: throw RuntimeException("No cached File found")

        val mimeType: MimeType = MimeType.findByFileExtension(cachedFile.file.extension)
            ?: throw RuntimeException("No mimeType found for the file extension: ${cachedFile.file.extension}")

        // The whole file is read into memory before encoding, so the Base64 string is roughly a
        // third larger than the file.
        val base64File = FileInputStream(cachedFile.file).readBytes().toBase64()

        return DirectScanFile(
            cachedFile.file.name,
            mimeType.mimeType,
            base64File
        )
    }

    fun cacheFromUri(fileUri: Uri): CachedFileManager.CachedFile {
        // A null stream from the content resolver leaves bytes null, which the following check
        // turns into a RuntimeException.
        return context.contentResolver.openInputStream(fileUri)
            ?.readBytes()
            .also {
                if (it == null) throw RuntimeException("Could not read Bytes from File-Uri $fileUri")
            }.let { bytes ->
                MimeType.getExtensionFromUri(context, fileUri)
                    ?.let { ".$it" }
                    .let { extension ->
                        if (extension == null) throw RuntimeException("Could not get File-Extension from Uri $fileUri")
                        // The default name is "file-upload-" plus the current time in milliseconds
                        // plus the extension, e.g. "file-upload-1234.jpg".
                        String.format(
                            FILE_UPLOAD_FORMAT,
                            Date().time,
                            extension
                        )
                    }.let { defaultFileName ->
                        var fileName = defaultFileName
                        // For content Uris, a non-null DISPLAY_NAME from the first cursor row
                        // replaces the default name, so the cached name follows the provider's
                        // name and may carry a different extension.
                        if (fileUri.scheme?.startsWith("content") == true) {
                            context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
                                if (cursor.moveToFirst()) {
                                    cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).let { column ->
                                        (if (cursor.isNull(column)) null else cursor.getString(column)).also { name ->
                                            if (name != null) {
                                                fileName = name
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return@let fileName
                    }.also { filename ->
                        writeToCache(fileName = filename, content = bytes)
                    }
            }.let {
                // The written CachedFile is not used directly; the result is whatever fileCache
                // reports as its current file, with its bitmap filled.
                getCachedFile()
            }
    }

    /**
     * The Uri is created only on subscription, not when this method is called.
     */
    fun getCachedUri(fileName: String): Single<Uri> = Single.fromCallable {
        fileCache.createImageUri(fileName)
    }

    fun clearCache() = fileCache.clearCache()

    fun createAttachmentPost(fileUri: Uri): Single<ChatMessageAttachmentPostModel> {
        return Single.fromCallable {
            context.contentResolver.openInputStream(fileUri)
                ?.readBytes()
                ?.toBase64()
                .let {
                    checkNotNull(it) { "Could not create Base64 image from uri: $fileUri" }
                }.let { base64Image ->
                    val mimeType: MimeType = MimeType.findByUri(context, fileUri) ?: throw RuntimeException("No mimeType found for uri: $fileUri")
                    // When the MimeType has no extension, the generated name is just "attachment-"
                    // plus the milliseconds.
                    val fileExtension: String = mimeType.extension?.let { ".$it" } ?: ""
                    ChatMessageAttachmentPostModel(
                        mimeType.mimeType,
                        "attachment-${Date().time}$fileExtension",
                        base64Image
                    )
                }
        }
    }

    /**
     * A null Uri completes without doing anything.
     */
    fun deleteFileCompletable(fileUri: Uri?): Completable = Completable.fromCallable {
        fileUri?.let {
            try {
                // The Uri's path is used directly as a file system path, and a Uri without a path
                // throws here, which is swallowed like any other failure.
                File(it.path!!).delete()
            } catch (throwable: Throwable) {
                // a failed deletion is ignored
                Unit
            }
        }
    }

    fun downloadAttachment(attachmentID: String, title: String? = null, subtitle: String? = null): Single<File> {
        return fileAPI.downloadConversationAttachment(attachmentID)
            .subscribeOn(Schedulers.io())
            .map {
                // A null body produces an empty cached file.
                writeToCache(
                    fileName = it.headers()["X-Filename"] ?: "",
                    title = title,
                    subtitle = subtitle,
                    content = it.body()?.bytes()
                ).file
            }.doOnError {
                // Any error, from the request or from writing, clears the entire file cache and
                // not just this attachment.
                fileCache.clearCache()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every call writes under the same fixed name, and unlike downloadAttachment the result is not
     * moved back to the main thread.
     */
    fun downloadDebitAuthForm(documentRequestModel: DocumentRequestModel): Single<File> = fileAPI.createDebitAuthorizationForm(documentRequestModel)
            .subscribeOn(Schedulers.io())
            .map {
                writeToCache(
                    fileName = "KPT-debit-auth-form.pdf",
                    content = it.bytes()
                ).file
            }

    /**
     * firstOrError turns the single mapped emission back into a Single, and an exception thrown by
     * saveResponseToFile reaches the subscriber as an error.
     */
    fun downloadDocument(documentID: String, title: String? = null, subtitle: String? = null): Single<File> = fileAPI.downloadDocument(documentID)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map {
                saveResponseToFile(it, title, subtitle)
            }
            .firstOrError()

    /**
     * The result stays an Observable, so each response the API emits is written to its own cached
     * file.
     */
    fun downloadFilteredDocument(documentFilter: DocumentFilter, title: String? = null, subtitle: String? = null): Observable<File> = fileAPI.downloadDocumentByFilter(documentFilter)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map {
                saveResponseToFile(it, title, subtitle)
            }

    /**
     * PDF is requested as the response type, and the named file is otherwise handled like
     * downloadDocument.
     */
    fun downloadSubmittedForm(documentID: String, title: String? = null, subtitle: String? = null) = fileAPI.downloadDirectScanPdf(documentID, MimeType.PDF.mimeType)
            .subscribeOn(Schedulers.io())
            .toObservable()
            .map {
                saveResponseToFile(it, title, subtitle)
            }
            .firstOrError()
}
