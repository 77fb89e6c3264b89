/*
 * Runs the block once, with the given scope as its receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun repeatOnLifecycleRunner(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = block(scope)
