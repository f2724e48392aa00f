/*
 * A lazy sequence whose first element comes from a provider and whose later elements come from
 * applying a function to the previous one; it ends at the first null. Every iterator call starts a
 * fresh walk. Each iterator computes at most one value ahead, so hasNext and next can be called in
 * any order and any number of times.
 */
package app.sequence

class GeneratorSequence<T : Any>(private val firstValueProvider: () -> T?,
                                    private val nextValueFunction: (T) -> T?) : Sequence<T> {
            override fun iterator(): Iterator<T> = object : Iterator<T> {
                // -2: not started, -1: next value pending, 0: finished, 1: value ready
                var state = -2
                var current: T? = null

                private fun calcNext() {
                    // The current!! is reached only in state -1, and that state is set only after
                    // a non-null value has been returned.
                    val next = if (state == -2) firstValueProvider() else nextValueFunction(current!!)
                    current = next
                    state = if (current == null) 0 else 1
                }

                override fun next(): T {
                    if (state < 0) {
                        calcNext()
                    }
                    if (state == 0) {
                        throw NoSuchElementException()
                    }
                    val result = current as T
                    // Setting -1 defers the next computation until hasNext or next asks for it.
                    // For example, with 1, 2, null, the third request computes null and sets state
                    // 0, and every later hasNext returns false without calling the function again.
                    state = -1
                    return result
                }

                override fun hasNext(): Boolean {
                    if (state < 0) {
                        calcNext()
                    }
                    return state == 1
                }
            }
        }
