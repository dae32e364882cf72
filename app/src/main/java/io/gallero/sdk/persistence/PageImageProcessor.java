/*
 * Turns captured image data (files, byte arrays or bitmaps) into new pages on disk. Each entry
 * point gets a page directory from PageFileStore and writes the full-size image synchronously. The
 * preview methods then decode or scale a preview, record its size on the PageEntity, put it into
 * the shared BitmapLruCache under the preview's file path, and queue the preview's JPEG write on
 * one static background thread. The cache entry is made before the file exists, so readers looking
 * up that path find the bitmap at once while the write is pending. Results come back as a bare
 * PageEntity or as a PageResult pairing the entity with its preview.
 */
package io.gallero.sdk.persistence;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import app.storage.Rotation;
import io.gallero.sdk.entity.PageEntity;
import io.gallero.sdk.util.bitmap.BitmapLruCache;
import io.gallero.sdk.util.bitmap.BitmapUtils;
import logging.Logger;
import logging.LoggerFactory;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PageImageProcessor {

    private final BitmapLruCache bitmapCache;
    private final PageFileStore pageFileStore;
    /**
     * Static, so every instance shares this one worker thread; preview writes from all processors
     * run one at a time, in the order they were queued.
     */
    private static final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();
    private final Logger errorReporter = LoggerFactory.getLogger();

    public PageImageProcessor(BitmapLruCache bitmapCache, PageFileStore pageFileStore) {
        this.bitmapCache = bitmapCache;
        this.pageFileStore = pageFileStore;
    }

    /**
     * Maps the EXIF orientation tag to a Rotation using ExifInterface's values: 6
     * (ORIENTATION_ROTATE_90) gives ROTATION_90, 3 gives ROTATION_180 and 8 gives ROTATION_270,
     * while normal (1), undefined (0) and the mirrored or transposed values all fall through to
     * ROTATION_0.
     */
    private static Rotation orientationToRotation(int orientation) {
        switch (orientation) {
            case 6:
                return Rotation.ROTATION_90;
            case 3:
                return Rotation.ROTATION_180;
            case 8:
                return Rotation.ROTATION_270;
            case 1:
            default:
                return Rotation.ROTATION_0;
        }
    }

    /**
     * Imports an image file into a new {@link PageEntity}
     *
     * @param image file to import
     * @return a new page entity or throws {@link IOException}
     */
    public final PageEntity importImage(File image) throws IOException {
        // The page id is a fresh random UUID string, so importing the same file twice yields two
        // separate pages.
        return importImageFile(UUID.randomUUID().toString(), image);
    }

    /**
     * Like importImage but with a caller-chosen id; the source file is copied unchanged as the
     * page's OPTIMIZED image, and no preview is made and no image size is recorded.
     */
    public final PageEntity importImageFile(final String pageId, File image) throws IOException {
        PageEntity entity = new PageEntity(pageId);
        File root = pageFileStore.getPageDir(entity.id);
        // forceMkdir throws IOException if the directory cannot be created, before anything is
        // copied.
        FileUtils.forceMkdir(root);
        FileUtils.copyFile(image, new File(root, PageEntity.ImageType.OPTIMIZED.getFileName()));

        // EXIF is read from the source path rather than from the copy; a missing orientation tag
        // yields ORIENTATION_UNDEFINED and thus ROTATION_0.
        ExifInterface exif = new ExifInterface(image.getPath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        entity.rotationType = orientationToRotation(orientation);

        return entity;
    }

    /**
     * Writes the bytes as they are into the OPTIMIZED file of a page, using the id the PageEntity
     * gives itself; no decoding, preview or rotation is done.
     */
    public PageEntity saveOptimizedBytes(byte[] optimizedBytes) throws IOException {
        PageEntity pageEntity = new PageEntity();
        File root = pageFileStore.getPageDir(pageEntity.id);
        FileUtils.forceMkdir(root);

        FileUtils.writeByteArrayToFile(new File(root, PageEntity.ImageType.OPTIMIZED.getFileName()), optimizedBytes);
        return pageEntity;
    }


    /**
     * Stores the raw bytes as the ORIGINAL image of a page with a random UUID id and builds its
     * preview, by delegating to createPreviewFromBytesForId.
     */
    @Deprecated
    public PageResult createPreviewFromBytes(byte[] data, final int maxWidth, final int maxHeight) throws IOException {
        return createPreviewFromBytesForId(UUID.randomUUID().toString(), data, maxWidth, maxHeight);
    }


    /**
     * Writes data unchanged as the ORIGINAL file and also creates the filtered subdirectory, then
     * decodes a preview bounded by maxWidth and maxHeight and records its size as PREVIEW.
     */
    @Deprecated
    public PageResult createPreviewFromBytesForId(final String pageId, byte[] data, final int maxWidth, final int maxHeight) throws IOException {
        PageEntity pageEntity = new PageEntity(pageId);
        final File root = pageFileStore.getPageDir(pageEntity.id);
        FileUtils.forceMkdir(root);
        FileUtils.forceMkdir(FileUtils.getFile(root, PageFileStore.FILTERED_DIR));
        FileUtils.writeByteArrayToFile(new File(root, PageEntity.ImageType.ORIGINAL.getFileName()), data);

        // The size recorded next comes from the decoded bitmap itself, not from the requested
        // bounds.
        final Bitmap preview = BitmapUtils.decodeToFit(data, maxWidth, maxHeight);

        pageEntity.setImageSize(PageEntity.ImageType.PREVIEW, preview.getWidth(), preview.getHeight());

        final String path = pageFileStore.getPageFile(pageEntity.id, PageEntity.ImageType.PREVIEW).getPath();
        // The cache key is the preview file path, the same path the background write targets, so
        // lookups by that path hit the in-memory bitmap before the file is written.
        bitmapCache.put(path, preview);

        // The write runs after this method may already have returned; an IOException there is only
        // logged, so the caller never learns of it and the preview then exists only in the cache.
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {

                FileOutputStream previewOut = null;
                try {
                    previewOut = new FileOutputStream(path);
                    // Previews are stored as JPEG at quality 90, while full images written from
                    // bitmaps use 100.
                    preview.compress(Bitmap.CompressFormat.JPEG, 90, previewOut);

                } catch (IOException e) {
                    errorReporter.logException(e);
                } finally {
                    IOUtils.closeQuietly(previewOut);
                }
            }
        });
        return new PageResult(pageEntity, preview);

    }


    /**
     * Same flow as createPreviewFromBytes, but the data becomes the OPTIMIZED image and the
     * preview becomes OPTIMIZED_PREVIEW; the page id is a random UUID.
     */
    public PageResult createOptimizedPreviewFromBytes(byte[] data, final int maxWidth, final int maxHeight) throws IOException {
        return createOptimizedPreviewFromBytesForId(UUID.randomUUID().toString(), data, maxWidth, maxHeight);
    }

    public PageResult createOptimizedPreviewFromBytesForId(final String pageId, byte[] data, final int maxWidth, final int maxHeight) throws IOException {
        PageEntity pageEntity = new PageEntity(pageId);
        final File root = pageFileStore.getPageDir(pageEntity.id);
        FileUtils.forceMkdir(root);
        FileUtils.forceMkdir(FileUtils.getFile(root, PageFileStore.FILTERED_DIR));

        FileUtils.writeByteArrayToFile(new File(root, PageEntity.ImageType.OPTIMIZED.getFileName()), data);

        final Bitmap preview = BitmapUtils.decodeToFit(data, maxWidth, maxHeight);

        // The size is stored under OPTIMIZED_PREVIEW, the same ImageType that picks the preview
        // file path below, so the recorded size matches the file written.
        pageEntity.setImageSize(PageEntity.ImageType.OPTIMIZED_PREVIEW,preview.getWidth(),preview.getHeight());

        final String path = pageFileStore.getPageFile(pageEntity.id, PageEntity.ImageType.OPTIMIZED_PREVIEW).getPath();
        bitmapCache.put(path, preview);

        // Same deferred write as the other preview methods: failures are logged, not rethrown.
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {

                FileOutputStream previewOut = null;
                try {
                    previewOut = new FileOutputStream(path);
                    preview.compress(Bitmap.CompressFormat.JPEG, 90, previewOut);

                } catch (IOException e) {
                    errorReporter.logException(e);
                } finally {
                    IOUtils.closeQuietly(previewOut);
                }
            }
        });
        return new PageResult(pageEntity, preview);

    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into the OPTIMIZED file of a new page; no preview
     * is made.
     */
    public final PageEntity saveOptimizedPhoto(Bitmap full) throws IOException {
        PageEntity pageEntity = new PageEntity();
        File root = pageFileStore.getPageDir(pageEntity.id);
        FileUtils.forceMkdir(root);

        FileOutputStream fullOut = null;
        try {
            fullOut = new FileOutputStream(new File(root, PageEntity.ImageType.OPTIMIZED.getFileName()));
            full.compress(Bitmap.CompressFormat.JPEG, 100, fullOut);


        } catch (IOException e) {
            // The failure is logged and then rethrown, so the caller gets the IOException and the
            // created page directory is left in place.
            errorReporter.logException(e);
            throw e;
        } finally {
            // closeQuietly accepts the null stream left when opening failed and swallows errors on
            // close.
            IOUtils.closeQuietly(fullOut);
        }

        return pageEntity;
    }


    /**
     * Saves the bitmap as the ORIGINAL JPEG of a new page, then scales a PREVIEW from it in memory
     * and writes that preview in the background.
     */
    @Deprecated
    public final PageResult createPreviewFromBitmap(Bitmap full, final int maxWidth, final int maxHeight) throws IOException {
        PageEntity pageEntity = new PageEntity();
        File root = pageFileStore.getPageDir(pageEntity.id);
        FileUtils.forceMkdir(root);
        FileUtils.forceMkdir(FileUtils.getFile(root, PageFileStore.FILTERED_DIR));

        FileOutputStream fullOut = null;
        try {
            fullOut = new FileOutputStream(new File(root, PageEntity.ImageType.ORIGINAL.getFileName()));
            full.compress(Bitmap.CompressFormat.JPEG, 100, fullOut);
        } catch (IOException e) {
            errorReporter.logException(e);
            throw e;
        } finally {
            IOUtils.closeQuietly(fullOut);
        }

        // The preview is scaled from the bitmap already in memory instead of re-reading the file
        // just written.
        final Bitmap preview = BitmapUtils.scaleToFit(full, maxWidth, maxHeight);
        pageEntity.setImageSize(PageEntity.ImageType.PREVIEW, preview.getWidth(), preview.getHeight());

        final String path = pageFileStore.getPageFile(pageEntity.id, PageEntity.ImageType.PREVIEW).getPath();
        bitmapCache.put(path, preview);
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {

                FileOutputStream previewOut = null;
                try {
                    previewOut = new FileOutputStream(path);
                    preview.compress(Bitmap.CompressFormat.JPEG, 90, previewOut);
                } catch (IOException e) {
                    errorReporter.logException(e);
                } finally {
                    IOUtils.closeQuietly(previewOut);
                }
            }
        });

        return new PageResult(pageEntity, preview);
    }

    /**
     * Create an optimized preview
     *
     * @param optimizedImage bitmap with optimized image
     * @param maxWidth       maximum preview width
     * @param maxHeight      maximum preview height
     * @return the new page and its preview bitmap
     * @throws IOException if the page directories cannot be created
     */
    public final PageResult createOptimizedPreviewFromBitmap(Bitmap optimizedImage, final int maxWidth, final int maxHeight) throws IOException {
        PageEntity pageEntity = new PageEntity();
        File root = pageFileStore.getPageDir(pageEntity.id);
        FileUtils.forceMkdir(root);
        FileUtils.forceMkdir(FileUtils.getFile(root, PageFileStore.FILTERED_DIR));

        FileOutputStream fullOut = null;
        try {
            // The optimized bitmap is written first and synchronously, so it is on disk before the
            // preview is scaled and queued.
            fullOut = new FileOutputStream(new File(root, PageEntity.ImageType.OPTIMIZED.getFileName()));
            optimizedImage.compress(Bitmap.CompressFormat.JPEG, 100, fullOut);
        } catch (IOException e) {
            errorReporter.logException(e);
            throw e;
        } finally {
            IOUtils.closeQuietly(fullOut);
        }

        final Bitmap preview = BitmapUtils.scaleToFit(optimizedImage, maxWidth, maxHeight);
        pageEntity.setImageSize(PageEntity.ImageType.OPTIMIZED_PREVIEW, preview.getWidth(), preview.getHeight());

        final String path = pageFileStore.getPageFile(pageEntity.id, PageEntity.ImageType.OPTIMIZED_PREVIEW).getPath();
        bitmapCache.put(path, preview);
        // The preview write is queued on the shared thread; its errors are logged only.
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {

                FileOutputStream previewOut = null;
                try {
                    previewOut = new FileOutputStream(path);
                    preview.compress(Bitmap.CompressFormat.JPEG, 90, previewOut);
                } catch (IOException e) {
                    errorReporter.logException(e);
                } finally {
                    IOUtils.closeQuietly(previewOut);
                }
            }
        });

        return new PageResult(pageEntity, preview);
    }


    /**
     * Pairs the new page with its preview bitmap; the bitmap is the same object placed in the
     * cache, so callers holding it share it with the cache.
     */
    public static class PageResult {

        public final PageEntity entity;
        public final Bitmap bitmap;

        public PageResult(PageEntity entity, Bitmap bitmap) {
            this.entity = entity;
            this.bitmap = bitmap;
        }
    }
}
