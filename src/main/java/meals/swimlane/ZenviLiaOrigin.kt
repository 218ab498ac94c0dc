/*
 * Where a swimlane sits, plus its home module id when it has one.
 */
package meals.swimlane

data class ZenviLiaOrigin(
    val swimlanePlacement: String,
    val homeModuleId: String?
)
