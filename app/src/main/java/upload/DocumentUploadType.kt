package upload

/** How a document is brought into the document management: scanned with the camera or picked as a file. */
enum class DocumentUploadType {
    DIRECT_SCAN,
    FILE_UPLOAD
}
