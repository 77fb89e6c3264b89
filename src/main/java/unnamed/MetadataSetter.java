/*
 * Configures a MediaMetadataRetriever from a resource of type T.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

public interface MetadataSetter<T> {
    void apply(MediaMetadataRetriever retriever, T resource);
}
