/*
 * Only names ending in lowercase ".jpg" map to JPEG; every other name, ".jpeg" included, is
 * reported as PDF.
 */
package io.gallero.sdk.util.thread;

public class MimeTypes {
	
	public static String getMimeType(String fileName) {
		if (fileName.endsWith(".jpg")) {
			return "image/jpeg";
		} else {
			return "application/pdf";
		}
	}
}
