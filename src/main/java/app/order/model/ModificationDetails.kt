package app.order.model

/**
 * The rows of a modified order's detail screen, in display order.
 */
data class ModificationDetails(
    val items: List<TorlaVioViewType>
)
