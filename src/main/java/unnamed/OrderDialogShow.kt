/*
 * Shows the fragment's loading dialog; nothing happens when it is null.
 */
package unnamed

import android.app.Dialog

fun orderDialogShow(fragment: VipPayFragment) {
    val dialog: Dialog? = fragment.loadingDialog
    dialog?.show()
}
