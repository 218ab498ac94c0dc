package app.swimlane4

/**
 * One swimlane of products; swimlaneType tells how its cards are drawn (e.g. meal for one).
 */
data class ProductSwimlane(
    val id: String,
    val headline: String,
    val layout: String? = null,
    val allowProductListing: Boolean = false,
    val allowCoverflowScroll: Boolean = false,
    val subHeadline: String? = null,
    val recommendationStrategy: String,
    val swimlaneType: String,
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val headlineImage: String? = null,
    val products: List<SwimlaneProduct>
)
