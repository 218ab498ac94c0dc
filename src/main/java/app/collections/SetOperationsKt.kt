package app.collections

/**
 * Returns a set containing all elements of the original set except the given [element].
 */
operator fun <T> Set<T>.minus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    // A set holds each element at most once, so after the match is skipped the remaining items are
    // added without comparing them.
    var removed = false
    for (item in this) {
        if (removed || item != element) {
            result.add(item)
        } else {
            removed = true
        }
    }
    return result
}

/**
 * Returns a set containing all elements of the original set except the elements contained in the given [elements] collection.
 */
public operator fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = convertToListIfNotCollection(elements)
    if (other.isEmpty()) {
        // An empty argument still yields a separate copy of this set.
        return this.toSet()
    }
    // A Set argument gives fast membership checks while iterating this set. Any other collection
    // is removed from a copy instead.
    if (other is Set) {
        val result = LinkedHashSet<T>()
        for (e in this)
            if (e !in other)
                result.add(e)
        return result
    } else {
        val result = LinkedHashSet<T>(this)
        result.removeAll(other)
        return result
    }
}

/**
 * Returns a set containing all elements of the original set plus the given [element].
 */
public operator fun <T> Set<T>.plus(element: T): Set<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Returns a set containing all elements of the original set plus the specified [elements] collection.
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // Capacity is the summed size when the argument's size is known, for example 3 + 4 = 7, and
    // double this set's size otherwise.
    val result = LinkedHashSet<T>(mapCapacity(collectionSizeOrNull(elements)?.let { size + it } ?: size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/** The capacity a hash set needs to hold [expectedSize] elements without rehashing. */
private fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

/** [elements] itself when it is a collection, otherwise its elements copied into a list. */
private fun <T> convertToListIfNotCollection(elements: Iterable<T>): Collection<T> =
    if (elements is Collection) elements else elements.toList()

/** The size of [elements] when it is a collection, null when it isn't known. */
private fun collectionSizeOrNull(elements: Iterable<*>): Int? =
    if (elements is Collection<*>) elements.size else null
