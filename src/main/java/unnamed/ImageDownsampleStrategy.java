package unnamed;

public class ImageDownsampleStrategy {
    public static final Bc<ImageDownsampleStrategy> OPTION = new Bc<>();
    public static final ImageDownsampleStrategy CENTER_OUTSIDE = new ImageDownsampleStrategy();
    public static final ImageDownsampleStrategy CENTER_INSIDE = new ImageDownsampleStrategy();
    public static final ImageDownsampleStrategy FIT_CENTER = new ImageDownsampleStrategy();
}
