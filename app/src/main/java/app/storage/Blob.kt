package app.storage

/**
 * Pairs the local path of a scanned document with
 * its remote path.
 */

class Blob(val localPath: String, val remotePath: String) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Blob -> false
            else -> localPath == other.localPath
                    && remotePath == other.remotePath
        }
    }

    /**
     * Hashes the same two fields that equals compares, so equal blobs always share a hash code.
     */
    override fun hashCode(): Int {
        return localPath.hashCode() * 31 + remotePath.hashCode()
    }

    override fun toString(): String {
        return "Blob{localPath='$localPath', remotePath='$remotePath'}"
    }
}
