package app.swimlane4

/**
 * The meals/products swimlanes of one request, as the app uses them.
 */
data class ProductSwimlaneResponse(
    val requestId: String,
    val swimlanes: List<ProductSwimlane>
)
