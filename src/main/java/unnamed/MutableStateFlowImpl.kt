/*
 * Holds one observable value, storing null as a marker object so null stays a real value. Writers
 * go through compareAndSet, which updates state and modCount under the lock and then marks every
 * allocated slot pending outside it. Each collector owns a slot: it emits the state when it
 * differs from what it last sent, then consumes the slot's pending flag or waits on it. An odd
 * modCount means a notify loop is running, so a concurrent writer only adds 2 and leaves that loop
 * to make another pass.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.Job as CoroutineJob

import kotlin.coroutines.coroutineContext

class MutableStateFlowImpl<T>(initialState: Any?) : AbstractSlotHolder<StateFlowSlot>(), MutableStateHolder<T> {
    @Volatile
    private var state: Any? = initialState
    @JvmField
    var modCount: Int = 0

    override var value: T
        get() {
            val s = state
            return if (s === StateNulls.NULL_VALUE) null as T else s as T
        }
        set(value) {
            // A null expectation makes this an unconditional set, and a null value is stored as
            // the marker.
            compareAndSet(null, value ?: StateNulls.NULL_VALUE)
        }

    override suspend fun emit(value: T) {
        this.value = value
    }

    override suspend fun collect(collector: ValueCollector<T>): Nothing {
        val slot = acquireSlot()
        var lastValue: Any? = null
        try {
            if (collector is SubscriptionCollector<*>) {
                collector.onSubscribed()
            }
            val job = coroutineContext[CoroutineJob]
            while (true) {
                val current = state
                if (job != null) {
                    ensureJobActive(job)
                }
                // lastValue starts null, so the first pass always emits; later passes skip a state
                // equal to the last one sent.
                if (lastValue == null || lastValue != current) {
                    collector.emit(if (current === StateNulls.NULL_VALUE) null as T else current as T)
                    lastValue = current
                }
                // If no update has marked this slot since the last check, suspend until one does,
                // then loop to reread state.
                if (!slot.consumePending()) {
                    slot.waitForPending()
                }
            }
        } finally {
            releaseSlot(slot)
        }
    }

    override fun newSlotArray(size: Int): Array<StateFlowSlot?> {
        return arrayOfNulls(size)
    }

    override fun newSlot(): StateFlowSlot {
        return StateFlowSlot()
    }

    fun compareAndSet(expect: Any?, update: Any?): Boolean
    {
        allocateSlots()
        var sequence: Int
        var slots: Array<*>?
        synchronized(this) {
            val current = state
            // A null expect skips the comparison.
            if (expect != null && current != expect) {
                return false
            }
            if (current == update) {
                return true
            }
            state = update
            sequence = modCount
            // Example: modCount 3 means a notifier is active; raising it to 5 makes that notifier
            // see a changed count and repeat its pass.
            if ((sequence and 1) != 0) {
                // another update is already notifying the slots
                modCount = sequence + 2
                return true
            }
            sequence++
            modCount = sequence
            slots = allocateSlots()
        }
        while (true) {
            val current = slots as Array<StateFlowSlot?>?
            if (current != null) {
                for (slot in current) {
                    slot?.makePending()
                }
            }
            synchronized(this) {
                val latest = modCount
                // An unchanged count means no writer arrived during the pass, and the +1 makes it
                // even again (for example 1 to 2), ending notification.
                if (latest == sequence) {
                    modCount = sequence + 1
                    return true
                }
                slots = allocateSlots()
                sequence = latest
            }
        }
    }
}
