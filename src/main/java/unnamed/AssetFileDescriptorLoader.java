package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

/**
 * Sets the data source of a {@link MediaMetadataRetriever} from an {@link android.content.res.AssetFileDescriptor}.
 */
public final class AssetFileDescriptorLoader implements MetadataSetter<AssetFileDescriptor> {
  public AssetFileDescriptorLoader() {
  }

  /**
   * The marker is ignored.
   */
  public AssetFileDescriptorLoader(AccessMarker marker) {
    this();
  }

  @Override
  public void apply(MediaMetadataRetriever retriever, AssetFileDescriptor resource) {
    // Offset and length are needed because an asset descriptor can cover only part of the
    // underlying file.
    retriever.setDataSource(resource.getFileDescriptor(), resource.getStartOffset(), resource.getLength());
  }
}
