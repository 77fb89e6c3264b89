/*
 * Marks the account as logged off by setting the account manager's flag.
 */
package unnamed

suspend fun logOffTask() {
        AccountManager.setLogOffFlag(true)
    }
