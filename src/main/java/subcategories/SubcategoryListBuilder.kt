/*
 * Rebuilds the flat row list from the grouped products after each page load, sorting every group
 * again. Also provides the sort helpers that both builders use.
 */
package subcategories

import com.velrerex.ixsavia.model.Product

/**
 * @param subcategoryMap - Map of subcategories and their grouped products
 * @param remainingProgress - One item per subcategory, remaining progress
 * @param currentHeadline - What headline will be loaded
 */
fun buildSubcategoryList(
	subcategoryMap: Map<CategoryHeadline, List<SubcategoryProductItem>>,
	shouldLoadMore: Boolean,
	sortOrder: SortOrder?,
	remainingProgress: List<LoadMoreItem>,
	currentHeadline: CategoryHeadline
): List<ListItem> {
	return mutableListOf<ListItem>().apply {
		for (subcategory in subcategoryMap.keys) {
			add(subcategory)
			val subcategoryProducts = subcategoryMap[subcategory].orEmpty()
			// A null order, which happens when no sort has been set, falls back to DEFAULT.
			addAll(subcategoryProducts.sortProductItems(sortOrder ?: SortOrder.DEFAULT))
			// The subcategory just loaded keeps a load-more row only when more products remain;
			// every other one keeps its queued row, if it has one.
			if (shouldLoadMore && currentHeadline.categoryId == subcategory.categoryId) {
				add(LoadMoreItem(subcategory))
			} else {
				val loadMore = remainingProgress.firstOrNull { it.categoryHeadline.categoryId == subcategory.categoryId }
				if (loadMore != null) {
					add(loadMore)
				}
			}
		}
	}
}

fun List<Product>.sortProducts(sortOrder: SortOrder): List<Product> {
	return when (sortOrder) {
		SortOrder.DEFAULT -> this
		// Orders by Product's own comparison, so Product must be Comparable.
		SortOrder.PRICE_ASC -> sortedBy { it }
		SortOrder.PRICE_DESC -> sortedByDescending { it }
	}
}

fun List<SubcategoryProductItem>.sortProductItems(sortOrder: SortOrder): List<SubcategoryProductItem> {
	return when (sortOrder) {
		SortOrder.DEFAULT -> this
		SortOrder.PRICE_ASC -> sortedBy { it.product }
		SortOrder.PRICE_DESC -> sortedByDescending { it.product }
	}
}
