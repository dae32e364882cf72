package textorientation

/**
 * Finds the orientation of the text on a page.
 */
interface TextOrientationScanner
