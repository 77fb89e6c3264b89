/*
 * Give a single coroutine context element the behaviour of a whole context: combining adds the
 * other context to it, removing its own key leaves an empty context, folding applies the operation
 * once, and lookup returns the element only when the key matches.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// CoroutineContext.Element 的默认实现，元素作为第一个参数传入

fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    element + context

fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

fun <R> foldElement(
    element: CoroutineContext.Element,
    initial: R,
    operation: (R, CoroutineContext.Element) -> R
): R = operation(initial, element)

@Suppress("UNCHECKED_CAST")
fun <E : CoroutineContext.Element> getElement(
    element: CoroutineContext.Element,
    key: CoroutineContext.Key<E>
): E? = if (element.key == key) element as E else null
