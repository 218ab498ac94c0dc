package app.swimlane4

import com.velrerex.vendor.GeographicLocation

/**
 * Asks for the swimlanes of one screen at a location; mealType narrows them when given.
 */
data class GetZenviLiaRequest(
    val location: GeographicLocation?,
    val screen: String?,
    val mealType: Int?
)
