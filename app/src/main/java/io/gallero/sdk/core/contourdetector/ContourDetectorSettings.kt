package io.gallero.sdk.core.contourdetector

/**
 * Settings of the contour detector set by the app.
 */
class ContourDetectorSettings(val type: ContourDetector.Type)
