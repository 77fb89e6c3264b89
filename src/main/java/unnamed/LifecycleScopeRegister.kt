/*
 * Adds the lifecycle-bound scope as an observer of its own lifecycle, or cancels the given
 * coroutine context when the state is below INITIALIZED, which means DESTROYED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import unnamed.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class LifecycleScopeRegister(
    private val lifecycleScope: LifecycleCoroutineScopeImpl
) {

    suspend fun register(coroutineScope: CoroutineScope) {
        if (lifecycleScope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycleScope.lifecycle.addObserver(lifecycleScope)
        } else {
            coroutineScope.coroutineContext.cancel()
        }
    }

}
