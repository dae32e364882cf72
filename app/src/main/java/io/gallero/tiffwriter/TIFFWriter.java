/*
 * Writes one or more images into a single TIFF file through two native routines: writeTIFF for
 * in-memory Bitmaps and writeTIFFFromFilePaths for images named by path. Every public method turns
 * its input into an array of Bitmaps or path strings, chooses parameters, calls one native
 * routine, logs the outcome under the "TIFFWriter" tag and returns the native boolean unchanged.
 * The deprecated methods fix the parameters, binary defaults for the "Binarized" names and plain
 * defaults otherwise, while writeTIFFFromFiles and writeTIFFFromImages take them from the caller.
 * No fields are kept, so calls do not depend on each other.
 */
package io.gallero.tiffwriter;

import android.graphics.Bitmap;
import android.util.Log;

import io.gallero.tiffwriter.model.TIFFImageWriterParameters;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Basic class which writes tiff images.
 */
public class TIFFWriter {

    /**
     * Writes different Bitmap objects to a single TIFF image.
     * @param bitmapList List of Bitmaps
     * @param outputTiffFile Output TIFF file
     * @return TRUE if the image was successfully saved.
     */
    @Deprecated
	public boolean writeBinarizedMultiPageTIFFFromBitmapList(List<Bitmap> bitmapList, File outputTiffFile) {
		// Binary-image defaults are what distinguish this method from
		// writeMultiPageTIFFFromBitmapList.
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParametersForBinaryImages();
		// The array is sized to the list and keeps the list's order.
		Bitmap[] bitmapArray = bitmapList.toArray(new Bitmap[bitmapList.size()]);
		// getPath gives the path as the File was built, so a relative path stays relative.
		boolean tiffWritingSuccess = writeTIFF(bitmapArray, outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			// Failure is only logged here; callers learn of it through the false return.
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * @see #writeTIFFFromFiles
     */
    @Deprecated
	public boolean writeBinarizedMultiPageTIFFFromFileList(List<File> imageFiles, File outputTiffFile) {
		// Paths are collected in the order the Files appear in the list.
		List<String> imagePaths = new ArrayList<String>();
		for (File imageFile : imageFiles) {
			imagePaths.add(imageFile.getPath());
		}
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParametersForBinaryImages();
		boolean tiffWritingSuccess = writeTIFFFromFilePaths(imagePaths.toArray(new String[imagePaths.size()]), outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * @see #writeTIFFFromImages
     */
    @Deprecated
	public boolean writeBinarizedSinglePageTIFFFromBitmap(Bitmap bitmap, File outputTiffFile) {
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParametersForBinaryImages();
		// The one Bitmap is wrapped in a one-element array so the same multi-image native routine
		// writes it.
		boolean tiffWritingSuccess = writeTIFF(new Bitmap[]{bitmap}, outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * @see #writeTIFFFromFiles
     */
    @Deprecated
	public boolean writeBinarizedSinglePageTIFFFromFile(File imageFile, File outputTiffFile) {
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParametersForBinaryImages();
		// A one-element path array lets the multi-file native routine handle the single input.
		boolean tiffWritingSuccess = writeTIFFFromFilePaths(new String[]{imageFile.getPath()}, outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * @see #writeTIFFFromImages
     */
    @Deprecated
	public boolean writeMultiPageTIFFFromBitmapList(List<Bitmap> bitmapList, File outputTiffFile) {
		// Plain defaults here replace the binary ones used by
		// writeBinarizedMultiPageTIFFFromBitmapList; the steps are otherwise the same.
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParameters();
		Bitmap[] bitmapArray = bitmapList.toArray(new Bitmap[bitmapList.size()]);
		boolean tiffWritingSuccess = writeTIFF(bitmapArray, outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * @see #writeTIFFFromFiles
     */
    @Deprecated
	public boolean writeMultiPageTIFFFromFileList(List<File> imageFiles, File outputTiffFile) {
		List<String> imagePaths = new ArrayList<String>();
		for (File imageFile : imageFiles) {
			imagePaths.add(imageFile.getPath());
		}
		// Same flow as writeBinarizedMultiPageTIFFFromFileList apart from these default
		// parameters.
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParameters();
		boolean tiffWritingSuccess = writeTIFFFromFilePaths(imagePaths.toArray(new String[imagePaths.size()]), outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * @see #writeTIFFFromImages
     */
    @Deprecated
	public boolean writeSinglePageTIFFFromBitmap(Bitmap bitmap, File outputTiffFile) {
		// Matches writeBinarizedSinglePageTIFFFromBitmap except for the plain default parameters.
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParameters();
		boolean tiffWritingSuccess = writeTIFF(new Bitmap[]{bitmap}, outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * @see #writeTIFFFromFiles
     */
    @Deprecated
	public boolean writeSinglePageTIFFFromFile(File imageFile, File outputTiffFile) {
		// Matches writeBinarizedSinglePageTIFFFromFile except for the plain default parameters.
		TIFFImageWriterParameters parameters = TIFFImageWriterParameters.defaultParameters();
		boolean tiffWritingSuccess = writeTIFFFromFilePaths(new String[]{imageFile.getPath()}, outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * Writes a single-paged or multi-paged TIFF images from different image files.
     * @param imageFiles List of input image files.
     * @param outputTiffFile Output TIFF file.
     * @param parameters Parameters
     * @return True if the image list was successfully written to a TIFF file.
     */
	public boolean writeTIFFFromFiles(List<File> imageFiles, File outputTiffFile, TIFFImageWriterParameters parameters) {
		// The path list is built the same way as in the deprecated file-list methods.
		List<String> imagePaths = new ArrayList<String>();
		for (File imageFile : imageFiles) {
			imagePaths.add(imageFile.getPath());
		}
		// The caller's parameters go to the native side as given.
		boolean tiffWritingSuccess = writeTIFFFromFilePaths(imagePaths.toArray(new String[imagePaths.size()]), outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

    /**
     * Writes a single-paged or multi-paged TIFF images from different Bitmap objects.
     * @param bitmaps List of Bitmap objects.
     * @param outputTiffFile Output TIFF file.
     * @param parameters Parameters
     * @return True if the image list was successfully written to a TIFF file.
     */
	public boolean writeTIFFFromImages(Bitmap[] bitmaps, File outputTiffFile, TIFFImageWriterParameters parameters) {
		// The caller's array is handed over as given, with no conversion step.
		boolean tiffWritingSuccess = writeTIFF(bitmaps, outputTiffFile.getPath(), parameters);

		if (tiffWritingSuccess) {
			Log.d("TIFFWriter", "TIFF file saved: "+ outputTiffFile.getPath());
		} else {
			Log.d("TIFFWriter", "TIFF file save failed.");
		}

		return tiffWritingSuccess;
	}

	/**
	 * Static native routine taking Bitmaps; its boolean is what every Bitmap-based method returns.
	 */
	private static native boolean writeTIFF(Bitmap[] images, String outputPath, TIFFImageWriterParameters parameters);
	/**
	 * Static native routine taking path strings; its boolean is what every File-based method
	 * returns.
	 */
	private static native boolean writeTIFFFromFilePaths(String[] imagePaths, String outputPath, TIFFImageWriterParameters parameters);
}
