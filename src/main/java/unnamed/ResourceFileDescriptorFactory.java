/*
 * Glide factory that makes ParcelFileDescriptor loaders for resource ids. build wraps the
 * registry's loader for Uri models in a ResourceLoader, which maps each id to a Uri through the
 * stored Resources and delegates. teardown has nothing to release.
 */
package unnamed;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * 资源文件描述符加载器工厂
 *
 */
public class ResourceFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {

  public final Resources resources;

  public ResourceFileDescriptorFactory(Resources resources) {
    this.resources = resources;
  }

  @Override
  public ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory registry) {
    return new ResourceLoader<>(resources, registry.build(Uri.class, ParcelFileDescriptor.class));
  }

  @Override
  public void teardown() {
  }
}
