/*
 * Implemented by the application so that any Context can reach the rewards component.
 */
package app.provider2

import android.content.Context

interface RewardsComponentProvider {
    val rewardsComponent: RewardsComponent

    companion object {
        /**
         * Reads the component through the Context extension, which requires that cast.
         */
        fun getComponent(context: Context): RewardsComponent = context.rewardsComponent
    }
}
