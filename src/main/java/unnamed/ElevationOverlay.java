/*
 * Wraps a Material ElevationOverlayProvider built from a context. colorForElevation returns the
 * theme's surface color, with the elevation overlay composited on only when the theme enables
 * elevation overlays.
 */
package unnamed;

import android.content.Context;
import com.google.android.material.elevation.ElevationOverlayProvider;

public class ElevationOverlay {
    public final ElevationOverlayProvider provider;

    public ElevationOverlay(Context context) {
        provider = new ElevationOverlayProvider(context);
    }

    public int colorForElevation(float elevation) {
        return provider.compositeOverlayWithThemeSurfaceColorIfNeeded(elevation);
    }
}
