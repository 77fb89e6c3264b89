/*
 * Notifies every registered bind callback, in iteration order, of a bind result.
 */
package unnamed

fun bindCallbackDispatch(bindCode: Int, success: Boolean) {
    val iterator = AccountManager.getBindCallbacks().iterator()
    while (iterator.hasNext()) {
        iterator.next().onBindCallback(bindCode, success)
    }
}
