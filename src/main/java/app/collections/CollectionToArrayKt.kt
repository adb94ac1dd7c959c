package app.collections

import java.lang.reflect.Array as ReflectArray

@JvmField
val EMPTY: Array<Any?> = arrayOfNulls(0)

/**
 * Returns an array containing all of the elements of the collection.
 *
 * The returned array has length equal to the number of elements the iterator
 * yields, and each array element is referenced from the corresponding collection element.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    // The size is only a first guess for the array length. The loop below trusts the iterator, so
    // the result still fits if the collection yields more or fewer elements than it reported.
    val size = collection.size
    // An empty collection returns this one shared zero-length array instead of allocating a new
    // one.
    var result = EMPTY
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            result = arrayOfNulls(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow the array by about half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    // If next * 3 + 1 overflows, newSize can come out at or below next. For
                    // example, next = 1_500_000_000 wraps to 102_516_352. In that case the size is
                    // pinned at the cap. Without overflow, next = 10 grows to 15.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // If the iterator yields fewer elements than the array holds, the array is
                    // trimmed to the count actually read.
                    return result.copyOf(next)
                }
                i = next
            }
        }
    }
    return result
}

/**
 * Returns an array containing all of the elements of the collection.
 *
 * If the collection fits in the specified array with room to spare
 * (i.e., if the array has more elements than the collection),
 * the element of that array immediately following the end of collection
 * is set to `null`.
 *
 * If the collection is empty, this method returns
 * the specified array itself with its first element, if it is in bounds, set to `null`.
 */
fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // The new array keeps the runtime component type of the caller's array, so callers
                // can cast the result back to that type.
                ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow the array by about half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // This holds only when the caller's array was big enough and never had to
                    // grow. The null just past the last element marks where the collection's
                    // elements end.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                i = next
            }
        }
        // This is reached when size was nonzero but the iterator yielded nothing. The result is
        // then treated the same as an empty collection.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}
