package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Factory for loading {@link ParcelFileDescriptor}s from {@link Uri}s pointing to assets.
 */
public class AssetFileDescriptorFactory implements g9<Uri, ParcelFileDescriptor>, i1liili<ParcelFileDescriptor> {
  public final AssetManager assetManager;

  public AssetFileDescriptorFactory(AssetManager assetManager) {
    this.assetManager = assetManager;
  }

  @Override
  public llli111<ParcelFileDescriptor> l1l111i(AssetManager assetManager, String assetPath) {
    return new u640u640(assetManager, assetPath);
  }

  @Override
  public f9<Uri, ParcelFileDescriptor> li1iiil(K9 registry) {
    return new lll1ill<>(assetManager, this);
  }
}
