package unnamed;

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
  public ModelLoader<Integer, ParcelFileDescriptor> build(LoaderRegistry registry) {
    return new ResourceLoader<>(resources, registry.getModelLoader(Uri.class, ParcelFileDescriptor.class));
  }
}
