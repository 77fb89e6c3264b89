/*
 * Loads an image path into a view with Glide, tying the request to the view's lifecycle and
 * skipping a null view.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageHelper {
    public static void loadImage(ImageView view, String path, int radius) {
        if (view != null) {
            Glide.with(view).load(path).into(view);
        }
    }
}
