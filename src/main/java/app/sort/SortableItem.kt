/*
 * Orders items by ascending sort key, and on equal keys a primary item sorts first. For example,
 * key 3 primary compared with key 3 non-primary gives -1.
 */
package app.sort

abstract class SortableItem : Comparable<SortableItem> {
    abstract fun sortKey(): Int
    abstract fun isPrimary(): Boolean
    override fun compareTo(other: SortableItem): Int {
        val sortKeyResult = sortKey().compareTo(other.sortKey())
        return when {
            sortKeyResult == 0 && !isPrimary() && other.isPrimary() -> {
                1
            }
            sortKeyResult == 0 && isPrimary() && !other.isPrimary() -> {
                -1
            }
            else -> {
                sortKeyResult
            }
        }
    }
}
