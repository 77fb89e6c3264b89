/*
 * Stores a SavedStateOwner on a view under the ViewTagIds.viewTag key, and throws if the view is
 * null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewTagUtils {
    public static final void setViewTag(View view, SavedStateOwner savedStateViewTag) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(ViewTagIds.viewTag, savedStateViewTag);
    }
}
