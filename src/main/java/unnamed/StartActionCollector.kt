package unnamed

import kotlinx.coroutines.flow.FlowCollector as ValueCollector

import kotlin.coroutines.coroutineContext

class StartActionCollector<T> : ValueCollector<T> {
    lateinit var collector: ValueCollector<T>

    lateinit var action: suspend ValueCollector<in T>.() -> Unit

    override suspend fun emit(value: T) {
        return collector.emit(value)
    }

    /**
     * Runs [action] against a context-checked wrapper of the downstream collector,
     * then lets a chained collector of the same kind run its own action.
     */
    suspend fun runStartAction() {
        val scopedCollector = ScopedCollector(collector, coroutineContext)
        // The wrapper is released even if action throws, and a throwing action also skips the
        // chained collector's action.
        try {
            scopedCollector.action()
        } finally {
            scopedCollector.release()
        }
        val next = collector
        if (next is StartActionCollector<*>) {
            next.runStartAction()
        }
    }
}
