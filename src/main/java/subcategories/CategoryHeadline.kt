/*
 * A list row naming one subcategory. Equality and hashing use both the headline text and the
 * category id, so it can key the product groups in a map.
 */
package subcategories

class CategoryHeadline(
	val headline: String,
	val categoryId: String
) : ListItem() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CategoryHeadline) return false
		if (headline != other.headline) return false
		if (categoryId != other.categoryId) return false
		return true
	}

	override fun hashCode(): Int {
		var result = headline.hashCode()
		result = 31 * result + categoryId.hashCode()
		return result
	}

	override fun toString(): String {
		return "SubcategoryHeadline(headline=$headline, categoryId=$categoryId)"
	}
}
