/*
 * Requests an SMS code for a phone number off the main thread, then shows the outcome on the main
 * thread through the given view.
 */
package unnamed

import com.norrinix.user.common.view.PhoneMessageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun phoneMessageLoader(phoneNumber: String, phoneMessageView: PhoneMessageView) {
    val result = UserRepository.sendSmsCode(phoneNumber)
    // Showing the result (toast and countdown) moves to the main thread.
    withContext(Dispatchers.Main) {
        showSendCodeResult(phoneMessageView, result)
    }
}

/**
 * Each call starts a coroutine in a new IO scope and returns its Job.
 */
fun launchPhoneMessageLoader(phoneNumber: String, phoneMessageView: PhoneMessageView) =
    CoroutineScope(Dispatchers.IO).launch { phoneMessageLoader(phoneNumber, phoneMessageView) }
