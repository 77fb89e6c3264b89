package unnamed

class DismissDialogAction(private val mThisArg: VipPayFragment) {
    operator fun invoke() { VipPayFragment.getLoadingDialog(mThisArg)?.dismiss() }
}
