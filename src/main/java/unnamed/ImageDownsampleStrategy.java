/*
 * Downsampling strategies as shared instances, plus the Glide option used to pass one with a
 * request.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public class ImageDownsampleStrategy {
    /**
     * A memory option is keyed by the class name and does not become part of the disk cache key.
     * The three instances below compare by identity.
     */
    public static final Option<ImageDownsampleStrategy> OPTION =
            Option.memory(ImageDownsampleStrategy.class.getName());
    public static final ImageDownsampleStrategy CENTER_OUTSIDE = new ImageDownsampleStrategy();
    public static final ImageDownsampleStrategy CENTER_INSIDE = new ImageDownsampleStrategy();
    public static final ImageDownsampleStrategy FIT_CENTER = new ImageDownsampleStrategy();
}
