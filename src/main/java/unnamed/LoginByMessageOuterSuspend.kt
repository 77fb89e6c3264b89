/*
 * Runs PhoneLoginRepository.loginByPhone on the IO dispatcher, and launchLoginByMessage starts
 * that suspend call in GlobalScope so non-suspending callers can trigger it and get back its Job.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loginByMessageOuterSuspend(phone: String, code: String, callBack: PhoneLoginFragment) {
    withContext(Dispatchers.IO) {
        PhoneLoginRepository.loginByPhone(phone, code, callBack)
    }
}

fun launchLoginByMessage(phone: String, code: String, callBack: PhoneLoginFragment) =
    GlobalScope.launch { loginByMessageOuterSuspend(phone, code, callBack) }
