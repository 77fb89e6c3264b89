/*
 * Resolves the ColorStateList at one styled attribute index by delegating to MaterialResources,
 * using the given context and typed array.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import com.google.android.material.resources.MaterialResources;

public final class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
