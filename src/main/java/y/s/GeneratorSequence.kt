/*
 * Backs a lazy, possibly endless sequence with an iterator that computes each item only when
 * hasNext or next asks for it. Both calls go through calcNext and a small state code, so repeated
 * hasNext calls compute an item once, and next works without a prior hasNext.
 */
package y.s

import java.util.NoSuchElementException

/**
 * Yields getInitialValue() first, then getNextValue of the previous item, stopping at the first
 * null; each iterator starts again from getInitialValue.
 */
class GeneratorSequence<T: Any>(@JvmField val getInitialValue: () -> T?, @JvmField val getNextValue: (T) -> T?): Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextState: Int = -2 // -2 for "not known yet", -1 for "shouldn't call again", 0 for "no more items", 1 for "items left"
        var nextItem: T? = null

        fun calcNext() {
            // nextItem!! holds because state -1 is set only after a non-null item was returned;
            // that item is what getNextValue receives.
            nextItem = if (nextState == -2) getInitialValue.invoke() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }

            // Once an item comes back null the state stays 0, so getNextValue is not called again
            // and every later next keeps throwing.
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem as T

            // Makes the next call compute a fresh item.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
