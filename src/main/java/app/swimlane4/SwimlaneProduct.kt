package app.swimlane4

/**
 * A product shown in a swimlane, with the vendor that sells it. Currency comes from the response.
 */
data class SwimlaneProduct(
    val id: Long,
    val name: String,
    val price: Double,
    val currency: String? = null,
    val discountedPrice: Double? = null,
    val discountPercentage: Double? = null,
    val image: String,
    val vendor: ProductVendor,
    val type: String
)
