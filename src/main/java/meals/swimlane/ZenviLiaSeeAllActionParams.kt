/*
 * The origin, id and type passed to the see-all callback.
 */
package meals.swimlane

data class ZenviLiaSeeAllActionParams(
    val swimlaneOrigin : ZenviLiaOrigin,
    val swimlaneId : String,
    val swimlaneType: String
)
