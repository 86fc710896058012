/*
 * Copies any Collection into an Object array, coping with collections whose element count differs
 * from what size reported. The one-argument form always allocates, or returns the shared EMPTY.
 * The two-argument form fills the caller's array when size fits, otherwise allocates one of the
 * same component type, and writes a null after the last element when it used the caller's array.
 * Both use size only for the first allocation and then follow the iterator: they grow by half when
 * more elements come and trim when fewer do.
 */
package y.o.b

import java.util.Arrays
import java.lang.reflect.Array as JArray

object CollectionToArray {

    /**
     * A zero-length array has no slots to write, so every empty result can be this one instance;
     * callers comparing results by identity get the same object each time.
     */
    @JvmField
    public val EMPTY: Array<Any?>
            = emptyArray()

    /**
     * Copies into a new Object array, taking size only as a first guess; an empty collection gets
     * the shared array EMPTY.
     */
    @JvmStatic
    public fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // A zero size skips iteration entirely, so a collection that reports 0 while still
        // yielding elements gives EMPTY.
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var array: Array<Any?> = arrayOfNulls<Any?>(size)
                var index = 0
                while (true) {
                    // next is the count stored after this step. It is compared with array.size
                    // rather than size because the array may already have grown. Example: size 3
                    // but only two elements; after the second, next is 2, below 3, and hasNext is
                    // false, so a two-slot copy is returned.
                    val next = index + 1
                    array[index] = iterator.next()
                    if (next >= array.size) {
                        if (!iterator.hasNext()) {
                            return array
                        }
                        // the collection yielded more elements than its size said: grow by half
                        var newSize = (next * 3 + 1) ushr 1
                        // Example: next 10 gives 15. If next*3+1 overflows, newSize is not above
                        // next, so the length is capped or the copy fails.
                        if (newSize <= next) {
                            // Once next has reached 0x7ffffffd there is no larger length to grow
                            // to, so OutOfMemoryError is thrown.
                            if (next >= 0x7ffffffd) {
                                throw OutOfMemoryError()
                            }
                            newSize = 0x7ffffffd
                        }
                        array = Arrays.copyOf(array, newSize)
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than size: trim to the count actually read.
                        return Arrays.copyOf(array, next)
                    }
                    index = next
                }
            }
        }
        // Also reached when size is non-zero but the iterator yields nothing at once.
        return EMPTY
    }

    @JvmStatic
    public fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var index = 0
        // Empty: a null in slot 0 tells the caller that no elements were written, and a
        // zero-length array is returned unchanged.
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The caller's array is reused only when size fits. Otherwise the new array has
                // exactly size slots and the caller's runtime component type, so a String[]
                // argument gives a String[] result.
                var destination: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    JArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = index + 1
                    // An element that cannot be assigned to the array's component type throws
                    // ArrayStoreException here.
                    destination[index] = iterator.next()
                    // Example: array length 2 and size 2. After the second element next is 2, the
                    // array is full, and with nothing left it is returned with no trailing null.
                    if (next >= destination.size) {
                        if (!iterator.hasNext()) {
                            return destination
                        }
                        // the collection yielded more elements than its size said: grow by half
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 0x7ffffffd) {
                                throw OutOfMemoryError()
                            }
                            newSize = 0x7ffffffd
                        }
                        // Arrays.copyOf keeps the component type. From here on destination is
                        // never the caller's array, so the end is trimmed rather than marked.
                        destination = Arrays.copyOf(destination, newSize)
                    } else if (!iterator.hasNext()) {
                        // Only the caller's array is marked; a new destination is trimmed instead.
                        if (destination === array) {
                            // mark the end of the elements in the caller's array
                            array[next] = null
                            return array
                        }
                        return Arrays.copyOf(destination, next)
                    }
                    index = next
                }
            }
            // An iterator that yields nothing despite a non-zero size is treated as empty.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        }
        return array
    }

}
