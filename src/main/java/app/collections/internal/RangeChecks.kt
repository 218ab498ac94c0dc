package app.collections.internal

/** Index and range checks for list views; each throws with the offending values in its message. */
object RangeChecks {
    /** Throws [IndexOutOfBoundsException] unless 0 <= [index] < [size]. */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Throws [IndexOutOfBoundsException] when the range leaves 0..[size], and
     * [IllegalArgumentException] when [fromIndex] is after [toIndex].
     */
    @JvmStatic
    fun checkSubListRange(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}
