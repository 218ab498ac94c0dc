/*
 * A product row tied to its subcategory headline and top-level category. Equality and hashing use
 * all three fields, and the 31-based hash stays consistent with equals.
 */
package subcategories

import com.velrerex.ixsavia.model.Product

class SubcategoryProductItem(
	val categoryHeadline: CategoryHeadline,
	val topLevelCategoryId: String,
	val product: Product
) : ListItem() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SubcategoryProductItem) return false
		// Compares headlines by value, through CategoryHeadline's equals.
		if (categoryHeadline != other.categoryHeadline) return false
		if (topLevelCategoryId != other.topLevelCategoryId) return false
		if (product != other.product) return false
		return true
	}

	override fun hashCode(): Int {
		var result = categoryHeadline.hashCode()
		result = 31 * result + topLevelCategoryId.hashCode()
		result = 31 * result + product.hashCode()
		return result
	}

	override fun toString(): String {
		return "SubcategoryProduct(categoryHeadline=$categoryHeadline, topLevelCategoryId=$topLevelCategoryId, product=$product)"
	}
}
