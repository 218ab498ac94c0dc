package p70

import com.velrerex.vendor.UnitValue

/**
 * The meal swimlanes of one request, as the app shows them.
 */
data class ZenviLiaResponse(
    val requestId: String,
    val swimlanes: List<ZenviLia>
)

/**
 * One meal swimlane: its texts, look and ranking, and the meals it holds.
 */
data class ZenviLia(
    val id: String,
    val headline: String,
    val layout: String,
    val subHeadline: String,
    val ranking: Int,
    val contentType: String,
    val sortingStrategy: String,
    val recommendationStrategy: String,
    val swimlaneType: String,
    val template: String,
    val backgroundColor: String,
    val backgroundImage: String,
    val minItems: Int,
    val maxItems: Int,
    val meals: List<Meal>
)

data class Meal(
    val id: Long,
    val name: String,
    val basePrice: Double,
    val discountedPrice: Double,
    val discountPercentage: Double,
    val image: String,
    val vendor: MealVendor
)

data class MealVendor(
    val id: Int,
    val name: String,
    val logo: String,
    val distance: UnitValue?
)
