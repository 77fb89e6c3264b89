/*
 * Returns the platform's shared Editable.Factory instance through a static getInstance.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactoryHolder {
    public static Editable.Factory getInstance() {
        return Editable.Factory.getInstance();
    }
}
