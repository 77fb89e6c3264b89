package unnamed;

import android.graphics.Bitmap;

/**
 * Each factory starts from fresh default options and applies one setting. Callers get a new
 * instance each time, so changing one result never affects another.
 */
public class RequestOptions extends ImageLoadOptions<RequestOptions> {
  /** Returns the built options. */
  public static RequestOptions ofClass(Class<?> resourceClass) {
    return new RequestOptions().resourceClass(resourceClass);
  }

  /** Returns the built options. */
  public static RequestOptions ofTransformation(Transform<Bitmap> transformation) {
    return new RequestOptions().transform(transformation);
  }

  /** Returns the built options. */
  public static RequestOptions ofStrategy(CacheStrategy strategy) {
    return new RequestOptions().diskCacheStrategy(strategy);
  }

  /** Returns the built options. */
  public static RequestOptions ofOption(RequestSignature option) {
    return new RequestOptions().signature(option);
  }
}
