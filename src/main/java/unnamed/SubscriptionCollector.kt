/*
 * FlowCollector with an extra suspending onSubscribed hook for implementers to fill.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface SubscriptionCollector<T> : FlowCollector<T> {
    suspend fun onSubscribed()
}
