/*
 * Function object that takes (code, ok, order) and hands the outcome to processPayResult on an IO
 * coroutine in the fragment's lifecycleScope, which cancels it once the fragment is destroyed.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PayResultCallback(
    private val function: String?,
    private val fragment: VipPayFragment,
    private val channel: String,
    private val vipType: Int,
    private val price: Double
) : (String, Boolean, PayOrder?) -> Unit {
    override fun invoke(code: String, ok: Boolean, order: PayOrder?) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // The order changes here: ok goes in as success and code as status.
            processPayResult(fragment, ok, code, order, function, channel, vipType, price)
        }
    }
}
