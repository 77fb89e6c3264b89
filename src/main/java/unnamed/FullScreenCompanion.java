/*
 * Class whose only constructor takes a DefaultConstructorMarker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FullScreenCompanion {
    public FullScreenCompanion(DefaultConstructorMarker marker) {
    }
}
