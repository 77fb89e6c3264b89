/*
 * A Material CornerSize subtype that declares no members of its own.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;

public interface EdgeSize extends CornerSize {
}
