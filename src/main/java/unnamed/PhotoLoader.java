/*
 * Loads an image path into a PhotoView with Glide, tying the request to the view's lifecycle.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;

public final class PhotoLoader {
    public static void load(PhotoView view, String path) {
        Glide.with(view).load(path).into(view);
    }
}
