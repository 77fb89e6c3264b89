package unnamed;

import android.net.Uri;

import java.io.InputStream;

public class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(LoaderRegistry multiModelLoaderFactory) {
        // Delegates to the registry's RemoteUrl loader for InputStream, wrapped to accept Uri
        // models.
        return new UriStreamLoader<>(multiModelLoaderFactory.getLoader(RemoteUrl.class, InputStream.class));
    }
}
