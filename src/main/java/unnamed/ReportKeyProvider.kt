/*
 * getKey returns a fixed key string. showReport launches userEventReporter in a new IO-dispatcher
 * scope on each call, so it returns at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ReportKeyProvider {
    fun getKey(): String = "user/event"

    fun showReport(type: String, userTime: Int?, params: Map<String, String>) {
        CoroutineScope(Dispatchers.IO).launch { userEventReporter(type, userTime, params) }
    }
}
