/*
 * A chainable wrapper over ContentInfoCompat.Builder. Each setter forwards to the one wrapped
 * builder and returns this wrapper, and build returns whatever the wrapped builder produces.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public final class ContentInfoBuilder {
    /**
     * Created once in the constructor from the clip and source, and every later setter changes
     * this same instance.
     */
    public final ContentInfoCompat.Builder impl;

    public ContentInfoBuilder(ClipData clip, int source) {
        // API 31 and above and older releases build the same ContentInfoCompat.Builder from the
        // clip and source.
        if (Build.VERSION.SDK_INT >= 31) {
            impl = new ContentInfoCompat.Builder(clip, source);
        } else {
            impl = new ContentInfoCompat.Builder(clip, source);
        }
    }

    public ContentInfoBuilder setFlags(int flags) {
        impl.setFlags(flags);
        return this;
    }

    public ContentInfoBuilder setLinkUri(Uri linkUri) {
        impl.setLinkUri(linkUri);
        return this;
    }

    public ContentInfoBuilder setExtras(Bundle extras) {
        impl.setExtras(extras);
        return this;
    }

    public ContentInfoCompat build() {
        return impl.build();
    }
}
