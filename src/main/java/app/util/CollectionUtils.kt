package app.util

fun <T> MutableCollection<T>.addIfNotNull(o: T?) {
    o?.let { add(it) }
}

/**
 * Returns an empty or single-element list for zero or one elements; otherwise trims this list to its size and
 * returns it.
 */
fun <T> ArrayList<T>.toCompactList(): List<T> {
    // Zero or one elements yield new immutable lists; larger lists are trimmed in place and
    // returned as this same mutable list, so later changes show through.
    return when (size) {
        0 -> emptyList()
        1 -> listOf(single())
        else -> {
            trimToSize()
            this
        }
    }
}

/**
 * A repeated item keeps its last index but its first position: [a, b, a] gives {a=2, b=1}.
 */
fun <K> Iterable<K>.associateWithIndex(): Map<K, Int> {
    val result = linkedMapOf<K, Int>()
    for ((index, item) in this.withIndex()) {
        result[item] = index
    }
    return result
}

// Initial capacity that holds expectedSize elements without rehashing at the default load factor.
private fun capacityFor(expectedSize: Int): Int {
    return when {
        // E.g. 9 gives 13, and 13 * 0.75 covers 9.
        expectedSize >= 3 -> expectedSize + expectedSize / 3 + 1
        else -> 3
    }
}

fun <K, V> newHashMapOfSize(expectedSize: Int): HashMap<K, V> = HashMap(capacityFor(expectedSize))

fun <E> newHashSetOfSize(expectedSize: Int): HashSet<E> = HashSet(capacityFor(expectedSize))
fun <E> newLinkedHashSetOfSize(expectedSize: Int): LinkedHashSet<E> = LinkedHashSet(capacityFor(expectedSize))
