/*
 * ImageDiskCacheStrategy subclass that adds no members.
 */
package unnamed;

public class CacheStrategy extends ImageDiskCacheStrategy {
}
