/*
 * Runs repeatBlock in a new coroutine of the given scope each time the lifecycle rises to state,
 * and cancels it when the lifecycle falls back below. This goes on until ON_DESTROY resumes the
 * suspended call. The finally block removes the observer and cancels any running job, whether the
 * lifecycle ended or the caller was cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal class RepeatOnLifecycleLauncher(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val repeatBlock: suspend CoroutineScope.() -> Unit,
) {

    suspend fun start(scope: CoroutineScope) {
        // Observers are added and removed on the main thread
        withContext(Dispatchers.Main.immediate) {
            // One mutex is shared by all launches, so a new run waits until the cancelled run has
            // left its block.
            val mutex = Mutex()
            var launchedJob: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                // Runs the block while the lifecycle is at least [state], until it is destroyed
                suspendCancellableCoroutine<Unit> { continuation ->
                    val eventObserver = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.upTo(state)) {
                            // For state STARTED, upTo gives ON_START here and downFrom gives
                            // ON_STOP in the branch below.
                            launchedJob = scope.launch {
                                RepeatOnLifecycleBlock(mutex, repeatBlock).process(this)
                            }
                        } else if (event == Lifecycle.Event.downFrom(state)) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // Resuming ends the suspension, which lets the finally block clean up.
                            continuation.resume(Unit)
                        }
                    }
                    observer = eventObserver
                    lifecycle.addObserver(eventObserver)
                }
            } finally {
                launchedJob?.cancel()
                observer?.let { lifecycle.removeObserver(it) }
            }
        }
    }
}
