/*
 * Cache strategy type with one shared AUTOMATIC instance.
 */
package unnamed;

public class ImageDiskCacheStrategy {
    public static final ImageDiskCacheStrategy AUTOMATIC = new ImageDiskCacheStrategy();
}
