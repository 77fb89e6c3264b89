/*
 * Glide model loader for local Uris. It accepts only the file, android.resource and content
 * schemes, and it builds load data whose cache key is the Uri itself and whose fetcher comes from
 * the given factory.
 */
package unnamed;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.signature.ObjectKey;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {
    public static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    public final UriLoader.LocalUriFetcherFactory<Data> dataFetcherFactory;

    public UriModelLoader(UriLoader.LocalUriFetcherFactory<Data> data) {
        this.dataFetcherFactory = data;
    }

    @Override
    public boolean handles(Uri uri) {
        // A Uri with no scheme yields null, which the set does not contain, so that Uri is not
        // handled.
        return supportedSchemes.contains(uri.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(uri), this.dataFetcherFactory.build(uri));
    }
}
