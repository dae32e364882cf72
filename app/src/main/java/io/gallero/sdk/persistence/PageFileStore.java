/*
 * Resolves page ids to files under a pages root and deletes them. The root is the PAGES_DIR folder
 * either under a path stored in preferences or under an app directory. Each page has a folder
 * named by its id, holding one file per image type and a FILTERED_DIR subfolder of filtered
 * images. Deletions requested on the main looper run in an AsyncTask; on other threads they run at
 * once, and IOExceptions are logged rather than thrown.
 */
package io.gallero.sdk.persistence;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.annotation.NonNull;
import io.gallero.sdk.entity.PageEntity;
import io.gallero.sdk.process.ImageFilterType;
import io.gallero.sdk.util.StorageUtils;
import logging.Logger;
import logging.LoggerFactory;
import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

public class PageFileStore {

    public static final String PAGES_DIR = "sdk_snapping_pages";
    public static final String FILTERED_DIR = "filtered";

    private final Logger errorReporter = LoggerFactory.getLogger();

    private final Application application;
    private final SharedPreferences preferences;

    public PageFileStore(Application application, SharedPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
    }

    /**
     * Removes the whole page folder, filtered images included. A failure while resolving the root
     * or deleting is only logged, so callers never learn whether anything was removed.
     */
    private void deletePageDirectory(String pageId) {
        try {
            File pageDir = getPageDir(pageId);
            if (pageDir.exists() && pageDir.isDirectory()) {
                FileUtils.deleteDirectory(pageDir);
            }
        } catch (IOException e) {
            errorReporter.logException(e);
        }
    }

    /**
     * Deletes only the ORIGINAL image file and leaves the rest of the page folder in place.
     */
    private void deleteOriginalPage(String pageId) {
        try {
            File file = getPageFile(pageId, PageEntity.ImageType.ORIGINAL);
            if (file.exists()) {
                FileUtils.forceDelete(file);
            }
        } catch (IOException e) {
            errorReporter.logException(e);
        }
    }

    public void removePageDirectory(final String pageId) {
        // Keeps disk work off the UI thread; on that path the method returns before the deletion
        // has finished.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new AsyncTask<String, Void, Void>() {
                @Override
                protected Void doInBackground(String... params) {
                    final String pageId = params[0];
                    deletePageDirectory(pageId);
                    return null;
                }
            }.execute(pageId);
        } else {
            deletePageDirectory(pageId);
        }

    }

    public void removeOriginalPage(final String pageId) {
        // Uses the same thread rule as removePageDirectory, but deletes only the original image.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new AsyncTask<String, Void, Void>() {
                @Override
                protected Void doInBackground(String... params) {
                    final String pageId = params[0];
                    deleteOriginalPage(pageId);
                    return null;
                }
            }.execute(pageId);
        } else {
            deleteOriginalPage(pageId);
        }
    }

    public File getFilteredFile(@NonNull String pageId, @NonNull ImageFilterType filterType) throws IOException {
        // Builds root/pageId/filtered/filterName without checking that the file exists.
        return FileUtils.getFile(getPageDir(pageId), FILTERED_DIR, filterType.getFilterName());
    }

    /**
     * @return a file of a requested type for a given image file id
     */
    @NonNull
    public File getPageFile(@NonNull String pageId, @NonNull PageEntity.ImageType imageType) throws IOException {
        return FileUtils.getFile(getPagesRoot(), pageId, imageType.getFileName());
    }

    @NonNull
    public File getPagesRoot() throws IOException {
        // An empty default means that, with no custom path saved, the root falls back to the app
        // directory named "gallero-sdk".
        String externalRoot = preferences.getString("CUSTOM_SDK_FILES_PATH", "");
        return externalRoot.isEmpty()
                ? StorageUtils.getOrCreateDir(StorageUtils.getAppDir(application, "gallero-sdk").getPath(), PAGES_DIR)
                : StorageUtils.getOrCreateDir(externalRoot, PAGES_DIR);
    }

    /**
     * @param pageId unique page identifier
     * @return page root directory
     */
    @NonNull
    public File getPageDir(String pageId) throws IOException {
        // Reads the root on every call, so a changed preference path applies to the next lookup.
        return FileUtils.getFile(getPagesRoot(), pageId);
    }
}
