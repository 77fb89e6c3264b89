package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public final class ContentInfoBuilder {
    public final llliiil impl;

    public ContentInfoBuilder(ClipData clip, int source) {
        // API 31 and above uses i1ll1li, older releases il1lil1; both get the same clip and
        // source.
        if (Build.VERSION.SDK_INT >= 31) {
            impl = new i1ll1li(clip, source);
        } else {
            impl = new il1lil1(clip, source);
        }
    }

    public ContentInfoBuilder setFlags(int flags) {
        impl.il111li(flags);
        return this;
    }

    public ContentInfoBuilder setLinkUri(Uri linkUri) {
        impl.li1iiil(linkUri);
        return this;
    }

    public ContentInfoBuilder setExtras(Bundle extras) {
        impl.setExtras(extras);
        return this;
    }

    public li1ii11 build() {
        return impl.l1l111i();
    }
}
