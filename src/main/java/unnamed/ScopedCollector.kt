/*
 * Collector that forwards each value to the wrapped collector and exposes its collection context.
 * release does nothing.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ScopedCollector<T>(
    private val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)

    fun release() {}
}
