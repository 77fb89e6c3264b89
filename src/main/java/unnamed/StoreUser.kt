/*
 * Saves the user through the account store on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun storeUser(user: User) {
    withContext(Dispatchers.Main) {
        AccountManager.userStore()?.save(user)
    }
}
