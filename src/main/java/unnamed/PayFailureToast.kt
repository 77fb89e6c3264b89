/*
 * Toasts the failure prefix plus the status and reports "pay_fail_" plus the status, so status
 * "42" gives "pay_fail_42".
 */
package unnamed

import android.content.Context

fun showPayFailure(payResult: PayResult, context: Context) {
    val status = payResult.resultStatus()
    Toaster.showShort(context, context.getString(StringRes.payFailedPrefix) + status)
    PayManager.notifyResult("pay_fail_$status", false)
}
