/*
 * Manages the on-disk layout of finished documents: one subdirectory per document id under a root
 * that a shared preference can redirect. It names pages and thumbnails within that layout, deletes
 * pages and removes a document directory once it is empty, picks file names that avoid clashes
 * with any stored .jpg or .pdf, and moves document files to an outside folder. getRootDir is the
 * base of every path and rereads the preference on each call, so changes take effect immediately.
 * IOExceptions in the delete and import methods are logged rather than thrown.
 */
package io.gallero.sdk.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.gallero.sdk.entity.Document;
import io.gallero.sdk.util.StorageUtils;
import logging.Logger;
import logging.LoggerFactory;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SnappingDocumentStore {

    private static final String SNAPPING_DOCUMENTS_DIR = "snapping_documents";
    private static final String THUMBNAIL_DIR = "thumbnail";
    /**
     * Inserted between the base name and the extension when an imported file clashes, e.g.
     * scan.pdf becomes scan (1).pdf before its uniqueness is checked.
     */
    private static final String DUPLICATE_SUFFIX = " (1).";
    /**
     * Page name pattern: base path, then the page index in parentheses with no space, then the
     * extension.
     */
    private static final String FILE_NAME_FORMAT = "%s(%d)%s";

    private final Logger errorReporter = LoggerFactory.getLogger();
    private final Context context;
    private final SharedPreferences preferences;

    public SnappingDocumentStore(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * True only when the directory is non-null, exists and lists at least one entry;
     * subdirectories count, and a path that is a plain file lists as null and so gives false.
     */
    public boolean hasFiles(File documentDir) {
        if (documentDir != null && documentDir.exists()) {
            File[] documentFiles = documentDir.listFiles();
            if (documentFiles != null && documentFiles.length >= 1) {
                return true;
            }
        }
        return false;
    }

    public void createDocumentDir(String documentId) throws IOException {
        FileUtils.forceMkdir(getDocumentDir(documentId));
    }

    /**
     * Deletes one file of a document and, when that leaves the directory empty, the directory too;
     * failures, including a file that does not exist, are logged rather than thrown.
     */
    public void deletePage(String documentId, String pageName) {
        try {
            FileUtils.forceDelete(getDocumentFile(documentId, pageName));
            if (!hasFiles(getDocumentDir(documentId))) {
                FileUtils.forceDelete(getDocumentDir(documentId));
            }
        } catch (IOException e) {
            errorReporter.logException(e);
        }
    }

    /**
     * The thumbnail path is root/documentId/thumbnail, built without going through getDocumentDir.
     */
    public void deleteThumbnail(String documentId) {
        try {
            FileUtils.forceDelete(getThumbnailFile(documentId));
        } catch (IOException e) {
            errorReporter.logException(e);
        }
    }

    /**
     * Returns a directory containing the document
     *
     * @param id document id
     * @return a directory containing the document
     */
    public File getDocumentDir(String id) throws IOException {
        return StorageUtils.getOrCreateDir(getRootDir().getPath(), id);
    }

    /**
     * Returns a resource file for the document
     *
     * @param id
     * @return a file to resource
     */

    public File getDocumentFile(String id, String name) throws IOException {
        return FileUtils.getFile(getDocumentDir(id), name);
    }

    /**
     * Resolves the root on every call from the CUSTOM_SDK_FILES_PATH preference: when it is unset
     * or empty, snapping_documents goes under the app directory from StorageUtils, otherwise under
     * the given path.
     */
    public File getRootDir() throws IOException {
        String externalRoot = preferences.getString("CUSTOM_SDK_FILES_PATH", "");
        return externalRoot.isEmpty()
                ? StorageUtils.getOrCreateDir(StorageUtils.getAppDir(context, "gallero-sdk").getPath(), SNAPPING_DOCUMENTS_DIR)
                : StorageUtils.getOrCreateDir(externalRoot, SNAPPING_DOCUMENTS_DIR);
    }

    /**
     * Collects .jpg and .pdf files one level inside each entry of the root, i.e. files sitting
     * directly in document directories; deeper files and other extensions are ignored.
     */
    public List<File> listDocumentFiles() throws IOException {
        List<File> list = new ArrayList<>();
        for (File folder : getRootDir().listFiles()) {
            list.addAll(Arrays.asList(folder.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String s) {
                    return s.endsWith(".jpg") || s.endsWith(".pdf");
                }
            })));
        }
        return list;
    }

    /*
     * Naming schema for pages
     */
    public String getPageFileName(int pageIndex, Document document) throws IOException {
        // Builds a full path, not a bare name: for a document scan.pdf with id doc1 and pageIndex
        // 2, it yields root/doc1/scan(2).jpg.
        String documentName = FilenameUtils.removeExtension(getDocumentFile(document.id, document.name).getPath());
        return String.format(FILE_NAME_FORMAT, documentName, pageIndex, ".jpg");
    }

    public File getThumbnailFile(String documentId) throws IOException {
        return FileUtils.getFile(getRootDir(), documentId, THUMBNAIL_DIR);
    }

    /**
     * Appends number in brackets to this path to make it
     * unique to anything in contents of given directory.
     *
     * @param name - file name
     * @return a file name not used by any stored document file
     */

    public String getUniqueName(String name) {
        // Each pass compares the candidate's base name with the base name of every listed document
        // file, ignoring extensions, and on the first match bumps the trailing counter and retries
        // with the new name. Example: with scan.pdf stored, scan.pdf becomes scan (1).pdf; if scan
        // (1).jpg also exists, the next pass reads counter 1 and returns scan (2).pdf.
        while (true) {
            String newFileName = name;
            String extension = FilenameUtils.getExtension(name);
            String extensionSuffix = TextUtils.isEmpty(extension) ? "" : "." + extension;

            String nameWithoutExtension = FilenameUtils.getBaseName(name);
            // A trailing bracketed part is read as a counter; if the text between the brackets is
            // not a number, the counter stays 0 and the base name is kept whole.
            int openingBracketPosition = nameWithoutExtension.lastIndexOf("(");
            int closingBracketPosition = nameWithoutExtension.lastIndexOf(")");

            Integer newFileCounter = 0;
            String nameWithoutCounterAndExtension = FilenameUtils.getBaseName(name);

            if (openingBracketPosition >= 0 && closingBracketPosition >= 0 && closingBracketPosition > openingBracketPosition) {
                try {
                    newFileCounter = Integer.valueOf(nameWithoutExtension.substring(
                            openingBracketPosition + 1,
                            closingBracketPosition));

                    // Cutting at openingBracketPosition - 1 drops the bracket and the one
                    // character before it, which in names built below is the space.
                    nameWithoutCounterAndExtension = nameWithoutExtension.substring(
                            0,
                            openingBracketPosition - 1);
                } catch (NumberFormatException exc) {
                    //we're ok just going on
                }
            }

            boolean atLeastOneFileWasFound = false;

            try {
                for (File file : listDocumentFiles()) {
                    String filenameToCheck = FilenameUtils.getBaseName(file.getName());
                    if (filenameToCheck.equals(nameWithoutExtension)) {
                        atLeastOneFileWasFound = true;
                        newFileCounter += 1;
                        // The rebuilt name always has the form base (n).ext.
                        newFileName = nameWithoutCounterAndExtension + " (" + newFileCounter + ")" + extensionSuffix;
                        break;
                    }
                }

                if (!atLeastOneFileWasFound) {
                    return newFileName;
                }
                // check the new name again
                name = newFileName;
                continue;
            } catch (IOException e) {
                // If listing fails, the error is logged and the current candidate is returned
                // unchecked.
                errorReporter.logException(e);
            }
            return newFileName;
        }
    }

    public void importDocuments(String destFolder, List<Document> documents) {
        // An empty destFolder makes the target each document's own directory, which the check
        // below always skips, so nothing is moved.
        boolean hasDestFolder = !TextUtils.isEmpty(destFolder);
        for (Document document : documents) {
            try {
                String docFileName = document.name;
                String documentId = document.id;
                File folderToSave = hasDestFolder ? new File(destFolder) : getDocumentDir(documentId);
                if (folderToSave.equals(getDocumentDir(documentId))) {
                    continue;
                }
                // On a clash in the target folder, the source file is first renamed inside its
                // document directory to a unique name built with DUPLICATE_SUFFIX, and the renamed
                // file is moved instead; a failed rename aborts only this document.
                if (FileUtils.getFile(folderToSave, docFileName).exists()) {
                    String extension = FilenameUtils.getExtension(docFileName);
                    String uniqueName = getUniqueName(FilenameUtils.getBaseName(docFileName) + DUPLICATE_SUFFIX + extension);
                    if (!renameDocumentFile(documentId, docFileName, uniqueName)) {
                        throw new IOException("Unable to rename " + docFileName);
                    }
                    docFileName = uniqueName;
                }
                // With createDestDir set to true, moveFileToDirectory creates the target folder
                // when it is missing.
                FileUtils.moveFileToDirectory(getDocumentFile(documentId, docFileName), folderToSave, true);
            } catch (IOException e) {
                errorReporter.logException(e);
            } finally {
                continue;
            }
        }
    }

    /**
     * Runs newName through getUniqueName first, so the actual file name may differ from the one
     * passed in; the result is that of File.renameTo, where false means the rename did not happen.
     */
    public boolean renameDocumentFile(String documentId, String oldName, String newName) throws IOException {
        newName = getUniqueName(newName);
        File newFile = getDocumentFile(documentId, newName);
        return getDocumentFile(documentId, oldName).renameTo(newFile);
    }
}
