/*
 * Companion placeholder whose constructor ignores its Kotlin default-constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditCompanion {
    public EditCompanion(DefaultConstructorMarker marker) {
    }
}
