/*
 * Shrinks a bitmap so its pixel density over a paper size stays within a required DPI, and never
 * enlarges it. Density is taken from the longer side of both image and paper, and scaleToA4Dpi
 * passes the A4 inches from PaperSize.
 */
package io.gallero.sdk.util.bitmap;

import android.graphics.Bitmap;

public class BitmapScaler {
	
	public enum PaperSize {
		A1 (23.4f, 33.1f),
		A2 (16.5f, 23.4f),
		A3 (11.7f, 16.5f),
		A4 (8.3f, 11.7f),
		A5 (5.8f, 8.3f),
		US_LETTER (8.5f, 11f),
		US_LEGAL (8.5f, 14f);

		public final float width;
		public final float height;

		PaperSize(float widthInches, float heightInches) {
			this.width = widthInches;
			this.height = heightInches;
		}
	}
	
	/**
	 * Scales a bitmap to a specified paper size with given required DPI 
	 */
	public Bitmap scaleToDpi(Bitmap originalImage, float paperWidthInches, float paperHeightInches, long requiredDpi) {

		int intrinsicHeight = originalImage.getHeight();
		int intrinsicWidth = originalImage.getWidth();

		// Longer pixel side over longer paper side, rounded: a 4000x3000 image on A4 gives
		// 4000/11.7 ≈ 341.9, so 342.
		float currentDpi = Math.round(Math.max(intrinsicHeight, intrinsicWidth) / Math.max(paperHeightInches, paperWidthInches));

		float scaleFactor = requiredDpi / currentDpi;
		// At or below the target density the same instance comes back.
		if (scaleFactor >= 1) {
			return originalImage;
		} else {
			// With 300 DPI required the factor is 300/342 ≈ 0.877, giving 3509x2632.
			int targetBitmapWidth = Math.round(originalImage.getWidth() * scaleFactor);
			int targetBitmapHeight = Math.round(originalImage.getHeight() * scaleFactor);

			return Bitmap.createScaledBitmap(originalImage, targetBitmapWidth, targetBitmapHeight, false);
		}
	}

	/**
	 * Resize A4 paper with given required DPI
	 */
	public final Bitmap scaleToA4Dpi(Bitmap originalImage, long requiredDpi) {
		return scaleToDpi(originalImage, PaperSize.A4.width, PaperSize.A4.height, requiredDpi);
	}
}
