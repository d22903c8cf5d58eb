/*
 * Stores elements in a ring buffer whose size stays a power of two, so indices wrap with a bit
 * mask; enqueue doubles the array when full and dequeue returns null when empty.
 */
package rosetta

open class CircularQueue<T : Any>() {
    private var elements = arrayOfNulls<Any>(16) // Initial size
    private var head = 0
    private var tail = 0
    private fun grow() {
        val len = elements.size
        val newElements = arrayOfNulls<Any>(len shl 1)
        // Unrolls the ring: entries from head to the end move to the front, and the wrapped ones
        // follow.
        elements.copyInto(newElements, 0, head, len)
        elements.copyInto(newElements, len - head, 0, head)
        elements = newElements
        head = 0
        tail = len
    }

    fun enqueue(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) grow()
    }

    fun isEmpty(): Boolean = head == tail

    fun dequeue(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null // Helps with garbage collection
        head = (head + 1) and (elements.size - 1)
        return element as T
    }
}
