package search

/**
 * Process-wide hand-over of the menu rows to the menu search screen: the menu fills it before it
 * starts the search activity, which reads the rows back.
 */
class SearchDataHolder private constructor() {

    val searchItems = SearchItems()

    class SearchItems {
        private val items = mutableListOf<Any>()

        @Synchronized
        fun setItems(newItems: List<Any>) {
            items.clear()
            items.addAll(newItems)
        }

        @Synchronized
        fun getItems(): List<Any> = items.toList()

        @Synchronized
        fun clear() = items.clear()
    }

    companion object {
        private val instance = SearchDataHolder()

        @JvmStatic
        fun getInstance(): SearchDataHolder = instance
    }
}
