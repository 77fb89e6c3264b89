/*
 * Declares a companion holder whose constructor takes a marker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TranslateModelCompanion {
    public TranslateModelCompanion(DefaultConstructorMarker marker) {
    }
}
