/*
 * Callback that receives a ViewStubCompat and the view that replaced it after inflation.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ViewStubCompat;

public interface ViewStubInflateListener {
    void onInflate(ViewStubCompat stub, View inflated);
}
