/*
 * Holds the destination path for a processed image.
 */
package unnamed

class ImageProgressListener(val destPath: String)
