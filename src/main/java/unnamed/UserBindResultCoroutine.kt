/*
 * Runs bindCallbackDispatch on the main dispatcher, suspending the caller until it returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onBindResult(event: Int, success: Boolean) {
    withContext(Dispatchers.Main) {
        bindCallbackDispatch(event, success)
    }
}
