package unnamed;

import android.graphics.Bitmap;

/**
 * Pool that hands out {@link BitmapItem} instances initialised with an int value and a bitmap config.
 */
public class BitmapItemPool extends ObjectPool2<BitmapItem> {
  @Override public BitmapItem create() {
    return new BitmapItem(this);
  }

  public BitmapItem acquire(int id, Bitmap.Config config) {
    BitmapItem bitmapItem  = get();
    // Each acquired item is given this id and config, whatever it held before.
    bitmapItem.init(id, config);
    return bitmapItem;
  }
}
