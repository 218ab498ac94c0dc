/*
 * Single-method callback taking a context, a swimlane product, its swimlane type and origin, row
 * position and a nullable module slug.
 */
package app.injectors2

import android.content.Context
import app.swimlane4.SwimlaneProduct
import meals.swimlane.ZenviLiaOrigin

fun interface SwimlaneItemBinder {
    fun bindMealView(
        context: Context,
        mealItem: SwimlaneProduct,
        swimlaneType: SwimlaneType,
        swimlaneOrigin: ZenviLiaOrigin,
        swimlaneItemPosition: Int,
        homeModuleSlug: String?
    )
}
