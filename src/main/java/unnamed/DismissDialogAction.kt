/*
 * Dismisses the fragment's loading dialog, doing nothing when none is set.
 */
package unnamed

class DismissDialogAction(private val mThisArg: VipPayFragment) {
    operator fun invoke() { mThisArg.loadingDialog?.dismiss() }
}
