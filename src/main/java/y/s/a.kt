package y.s

import java.util.NoSuchElementException

/**
 * Yields a() first, then b of the previous item, stopping at the first null; each iterator starts
 * again from a.
 */
class a<T: Any>(@JvmField val a: () -> T?, @JvmField val b: (T) -> T?): Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var d: Int = -2 // -2 for "not known yet", -1 for "shouldn't call again", 0 for "no more items", 1 for "items left"
        var c: T? = null

        fun a() {
            c = if (d == -2) a.invoke() else b(c!!)
            d = if (c == null) 0 else 1
        }

        override fun next(): T {
            if (d < 0) {
                a()
            }

            if (d == 0) {
                throw NoSuchElementException()
            }
            val result = c as T

            // Makes the next call compute a fresh item.
            d = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (d < 0) {
                a()
            }
            return d == 1
        }
    }
}
