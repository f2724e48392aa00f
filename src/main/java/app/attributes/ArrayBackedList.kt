package app.attributes

/**
 * IndexedCollection backed by an array whose free slots hold null.
 */
class ArrayBackedList<T>() : IndexedCollection<T>() {

    var items: Array<Any?> = arrayOfNulls(20)
    var count: Int = 0

    override fun size(): Int {
        return count
    }

    @Suppress("UNCHECKED_CAST")
    operator override fun get(index: Int): T {
        // getOrNull yields null instead of throwing for an index past the array.
        return items.getOrNull(index) as T
    }

    operator override fun set(index: Int, value: T) {
        // Doubles the capacity before writing, or grows further to fit the index, e.g. 20 slots become 40.
        if (items.size <= index)
            items = items.copyOf(maxOf(items.size * 2, index + 1))
        // count tracks occupied slots, so overwriting a filled slot leaves count unchanged.
        if (items[index] == null)
            count++
        items[index] = value
    }

    override fun iterator(): Iterator<T> {
        return object : AbstractIterator<T>() {
            /**
             * Starts at -1 so the first advance lands on slot 0.
             */
            var index = -1

            @Suppress("UNCHECKED_CAST")
            override fun computeNext() {
                // skip the empty slots
                do {
                    index++
                } while (index < items.size && items[index] == null)

                if (index >= items.size)
                    done()
                else
                    setNext(items[index] as T)
            }
        }
    }

}
