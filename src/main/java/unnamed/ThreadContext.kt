/*
 * Installs and later undoes per-thread state for every ThreadContextElement in a coroutine
 * context. updateThreadContext counts the elements, then returns a sentinel for none, one
 * element's own saved state for one, or a ThreadState for several. restoreThreadContext must
 * receive that same value to undo the change.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = NullSentinel("NO_THREAD_ELEMENTS")

// Yields 0 when no element matches, the only matching element, or the number of matching elements
@JvmField
val countElements: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int accumulator is the single element found so far, so it counts as 1; a second
        // element then yields 2, a third yields 3.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}

@JvmField
val findElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
    found ?: element as? ThreadContextElement<*>
}

@JvmField
val updateElements: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        // Each element's previous thread value is stored in the shared ThreadState so that restore
        // can undo every element.
        state.append(element, element.updateThreadContext(state.context))
    }
    state
}

fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A caller may pass a count from threadContextCount to skip recounting; a null state triggers
    // a fresh fold.
    val state = oldState ?: threadContextCount()
    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        // With two or more elements, a ThreadState sized by the count collects the state returned
        // by each element.
        state is Int -> fold(ThreadState(this, state), updateElements)
        else -> (state as ThreadContextElement<*>).updateThreadContext(this)
    }
}

fun CoroutineContext.restoreThreadContext(state: Any?) {
    when {
        state === NO_THREAD_ELEMENTS -> return
        state is ThreadState -> state.restore(this)
        else -> {
            // This branch is reached only for the single-element case, and the fold keeps the
            // first ThreadContextElement it meets, which is that one element.
            val lastElement = fold(null, findElement)
            (lastElement as ThreadContextElement<Any?>).restoreThreadContext(this, state)
        }
    }
}

fun CoroutineContext.threadContextCount(): Any =
    fold(0, countElements)!!
