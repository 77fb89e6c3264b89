package unnamed;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

/**
 * Bridges the platform content listener to a callback that works on ContentInfoCompat.
 */
public final class ReceiveContentAdapter implements OnReceiveContentListener {
  public final ContentCallback callback;

  public ReceiveContentAdapter (ContentCallback callback) {
    this.callback = callback;
  }

  @Override
  public ContentInfo onReceiveContent (View view, ContentInfo payload) {
    ContentInfoCompat wrapped = ContentInfoCompat.wrap (payload);
    ContentInfoCompat result = callback.onReceiveContent (view, wrapped);
    // A null result means all content was consumed, so null goes back.
    if (result == null) {
      return null;
    }
    // Unchanged content is handed back as the original platform object.
    return result == wrapped ? payload : result.toContentInfo();
  }
}
