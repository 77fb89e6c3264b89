/*
 * Lifecycle observer that reacts to any event arriving once the lifecycle is DESTROYED: it
 * unregisters itself and cancels the Job in its coroutine context.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class LifecycleCoroutineScopeImpl(val lifecycle: Lifecycle, val coroutineContext: CoroutineContext) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // DESTROYED is the lowest state, so <= matches it alone. A context without a Job skips the
        // cancel.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext[Job]?.cancel()
        }
    }
}
