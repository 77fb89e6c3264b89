package unnamed

import com.norrinix.user.common.view.PhoneMessageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun phoneMessageLoader(phoneNumber: String, phoneMessageView: PhoneMessageView) {
    val flow = UserRepository.sendSmsCode(phoneNumber)
    // Only the countdown, which drives the view, moves to the main thread.
    withContext(Dispatchers.Main) {
        showSendCodeResult(phoneMessageView, flow)
    }
}

fun launchPhoneMessageLoader(phoneNumber: String, phoneMessageView: PhoneMessageView) =
    CoroutineScope(Dispatchers.IO).launch { phoneMessageLoader(phoneNumber, phoneMessageView) }
