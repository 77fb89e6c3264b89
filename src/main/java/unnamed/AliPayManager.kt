/*
 * One scope for main-thread coroutines; SupervisorJob stops one failing child from cancelling the
 * others.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AliPayManager {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
