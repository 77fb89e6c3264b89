package unnamed

import com.norrinix.user.common.view.PhoneMessageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun phoneMessageLoader(phoneNumber: String, phoneMessageView: PhoneMessageView) {
    val flow = UserRepository.sendSmsCode(phoneNumber)
    // Only the countdown, which drives the view, moves to the main thread.
    withContext(Dispatchers.Main) {
        flow.sendCodeCountdownTask(phoneMessageView)
    }
}
