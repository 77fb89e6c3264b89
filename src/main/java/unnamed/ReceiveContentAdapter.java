/*
 * Adapts an androidx OnReceiveContentListener to the platform interface by converting the platform
 * ContentInfo to ContentInfoCompat, invoking the compat callback, and converting its answer back.
 */
package unnamed;
import androidx.core.view.ContentInfoCompat;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

public final class ReceiveContentAdapter implements OnReceiveContentListener {
  public final androidx.core.view.OnReceiveContentListener callback;

  public ReceiveContentAdapter (androidx.core.view.OnReceiveContentListener callback) {
    this.callback = callback;
  }

  @Override
  public ContentInfo onReceiveContent (View view, ContentInfo payload) {
    ContentInfoCompat wrapped = ContentInfoCompat.toContentInfoCompat (payload);
    ContentInfoCompat result = callback.onReceiveContent (view, wrapped);
    // A null answer from the callback reaches the platform as null.
    if (result == null) {
      return null;
    }
    // Unchanged content is handed back as the original platform object.
    return result == wrapped ? payload : result.toContentInfo();
  }
}
