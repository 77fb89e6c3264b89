package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

/**
 * Serves as both the loader factory and the fetcher factory. The loader wraps this object and gets
 * a new stream fetcher for each URI.
 */
public class ContentUriLoaderFactory implements LoaderFactory<Uri, InputStream>, FetcherFactory<InputStream> {
   public final ContentResolver contentResolver;

   public ContentUriLoaderFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
   }

   @Override
   public Fetcher<InputStream> buildLoadData(Uri model) {
      return new ContentStreamFetcher(this.contentResolver, model);
   }

   @Override
   public DataLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
      return new UriModelLoader<>(this);
   }
}
