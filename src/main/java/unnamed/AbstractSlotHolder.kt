/*
 * Keeps a lock-guarded, growable array of slots that subclasses create through newSlotArray and
 * newSlot; acquireSlot appends a new slot and releaseSlot removes one, keeping the rest packed at
 * the front.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

abstract class AbstractSlotHolder<S : Any> {
    private var slots: Array<S?>? = null
    private var slotCount = 0

    abstract fun newSlotArray(size: Int): Array<S?>

    abstract fun newSlot(): S

    /**
     * Returns the live backing array, not a copy, and null before the first acquire.
     */
    fun allocateSlots(): Array<S?>? = synchronized(this) { slots }

    fun acquireSlot(): S = synchronized(this) {
        var current = slots ?: newSlotArray(2).also { slots = it }
        // Doubles when full: with 2 slots in use, the third acquire copies to length 4.
        if (slotCount >= current.size) {
            current = current.copyOf(current.size * 2).also { slots = it }
        }
        val slot = newSlot()
        current[slotCount++] = slot
        slot
    }

    fun releaseSlot(slot: S) {
        synchronized(this) {
            val current = slots ?: return
            val index = current.indexOf(slot)
            if (index < 0) return
            // Shifts later slots left and nulls the freed end: releasing b from [a, b, c] leaves
            // [a, c, null] and slotCount 2.
            for (i in index until slotCount - 1) current[i] = current[i + 1]
            current[--slotCount] = null
        }
    }
}

fun ensureJobActive(job: Job) = job.ensureActive()

suspend fun StateFlowSlot.waitForPending() {
    awaitPending()
}
