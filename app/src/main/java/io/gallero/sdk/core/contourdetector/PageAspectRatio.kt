package io.gallero.sdk.core.contourdetector

/**
 * Aspect ratio of a page the contour detector looks for.
 */
data class PageAspectRatio(val width: Double, val height: Double)
