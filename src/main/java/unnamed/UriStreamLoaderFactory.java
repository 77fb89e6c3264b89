/*
 * Glide factory that serves Uri models as InputStreams by wrapping the registry's
 * GlideUrl-to-InputStream loader in a UrlUriLoader. teardown has nothing to release.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.GlideUrl;

import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
        // Delegates to the registry's GlideUrl loader for InputStream, wrapped to accept Uri
        // models.
        return new UrlUriLoader<>(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }
}
