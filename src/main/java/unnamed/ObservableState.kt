/*
 * Read-write observable value plus a separate emitter; collect returns Nothing, so it ends only by
 * throwing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface ObservableState<T> {
    var value: T

    suspend fun collect(collector: FlowCollector<T>): Nothing
}

interface StateEmitter<T> {
    suspend fun emit(value: T)
}
