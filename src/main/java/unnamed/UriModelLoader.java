package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Only file, android.resource and content URIs are handled.
 */
public class UriModelLoader<Data> implements ModelDataLoader<Uri, Data> {
    public static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    public final UriDataFactory<Data> dataFetcherFactory;

    public UriModelLoader(UriDataFactory<Data> data) {
        this.dataFetcherFactory = data;
    }

    @Override
    public boolean handles(Uri uri) {
        return supportedSchemes.contains(uri.getScheme());
    }

    @Override
    public LoadResult<Data> buildLoadData(Uri uri, int i, int i2, LoadOptions options) {
        return new LoadResult<>(new CacheKey(uri), this.dataFetcherFactory.build(uri));
    }
}
