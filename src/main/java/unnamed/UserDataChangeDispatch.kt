/*
 * Passes the changed user to each registered account listener in order.
 */
package unnamed

fun userDataChangeDispatch(user: User) {
    val iterator = AccountManager.getUserDataListeners().iterator()
    while (iterator.hasNext()) {
        iterator.next().onAccountChanged(user)
    }
}
