package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [repeatBlock] while holding [mutex], so that repeated runs happen one after another.
 * [coroutineScope] waits for every child coroutine started by the block.
 */
internal class RepeatOnLifecycleBlock(
    private val mutex: Mutex,
    private val repeatBlock: suspend CoroutineScope.() -> Unit,
) {

    /**
     * The mutex makes each new run wait until the previous run and every child it launched have
     * finished or been cancelled.
     */
    suspend fun process(scope: CoroutineScope) {
        mutex.withLock {
            coroutineScope {
                repeatBlock()
            }
        }
    }
}
