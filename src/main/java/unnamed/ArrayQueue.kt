/*
 * Keeps a FIFO queue in a circular array whose length is always a power of two, so indices wrap by
 * masking.
 */
package unnamed

class ArrayQueue<T : Any> {

    var elements = arrayOfNulls<Any?>(16)

    var head = 0
    var tail = 0

    fun isEmpty(): Boolean = head == tail

    @Suppress("UNCHECKED_CAST")
    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return element as T
    }

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // The queue is full after this add, and resizing now keeps head == tail meaning only
        // empty.
        if (tail == head) resize()
    }

    fun resize() {
        val oldSize = elements.size
        val newSize = oldSize shl 1
        // With 16 slots and head 5, slots 5–15 go to 0–10 and slots 0–4 go to 11–15.
        val resized = elements.copyInto(arrayOfNulls(newSize), 0, head, oldSize)
        elements.copyInto(resized, oldSize - head, 0, head)
        elements = resized
        head = 0
        tail = oldSize
    }

}
