package subcategories

/**
 * How a subcategory's products are ordered. The order of the entries matches the options of the
 * sort dialog (categories_sort_dialog_options), which picks by index.
 */
enum class SortOrder {
    DEFAULT,
    PRICE_ASC,
    PRICE_DESC,
}

/** The sort order under the name the subcategories screen uses for it. */
typealias DeliveryEntity = SortOrder
