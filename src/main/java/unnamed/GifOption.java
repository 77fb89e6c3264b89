/*
 * Exposes Glide's GIF option for turning animation off under a local name.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class GifOption {
    public static final Option<Boolean> DISABLE_ANIMATION = GifOptions.DISABLE_ANIMATION;
}
