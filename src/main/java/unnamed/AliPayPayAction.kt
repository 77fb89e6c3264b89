/*
 * Runs an Alipay payment for one order string and reports the outcome to PayManager, switching to
 * the main thread to do so.
 */
package unnamed

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayPayAction(private val mActivity: Activity, private val mOrderInfo: String) {
    suspend operator fun invoke() {
        // payV2 blocks until the payment flow ends, so invoke is expected to run off the main
        // thread.
        val result = PayTask(mActivity).payV2(mOrderInfo, true)
        val context = AppContext.get()
        val payResult = PayResult(result)
        when (payResult.resultStatus()) {
            "9000" -> {
                withContext(Dispatchers.Main) {
                    PayManager.notifyResult("pay_success", true)
                }
            }
            "6001" -> {
                withContext(Dispatchers.Main) {
                    PayManager.notifyResult("pay_cancel", false)
                    Toaster.showShort(context, context.getString(R.string.vip_pay_no))
                }
            }
            else -> {
                // Any status other than 9000 or 6001 is handled as a failure.
                withContext(Dispatchers.Main) {
                    showPayFailure(payResult, context)
                }
            }
        }
    }
}
