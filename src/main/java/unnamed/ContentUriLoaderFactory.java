/*
 * Glide plumbing that opens a content Uri as an InputStream through the ContentResolver. When
 * Glide asks for a loader, this factory returns a UriModelLoader and passes itself in as the
 * fetcher source. The build(Uri) method then gives a StreamLocalUriFetcher for each model, and
 * every fetcher shares the same resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

public class ContentUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream>, UriLoader.LocalUriFetcherFactory<InputStream> {
   public final ContentResolver contentResolver;

   public ContentUriLoaderFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
   }

   @Override
   public DataFetcher<InputStream> build(Uri model) {
      // A new fetcher is created for each model Uri; the stream opens only when Glide runs the
      // fetcher.
      return new StreamLocalUriFetcher(this.contentResolver, model);
   }

   @Override
   public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriModelLoader<>(this);
   }

   @Override
   public void teardown() {
   }
}
