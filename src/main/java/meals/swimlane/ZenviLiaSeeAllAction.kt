package meals.swimlane

import android.content.Context

/**
 * Passed to create; called when the swimlane's see-all is tapped.
 */
interface ZenviLiaSeeAllAction {
    fun onSeeAllClick(context: Context, params: ZenviLiaSeeAllActionParams)
}
