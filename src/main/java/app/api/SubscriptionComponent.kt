/*
 * Describes a component exposing the swimlane data source, with a factory that builds it from an
 * HsApi.
 */
package app.api

import com.velrerex.net.HsApi
import app.swimlane.view.SwimlaneDataSource

interface SubscriptionComponent {

    fun repository(): SwimlaneDataSource

    interface ComponentFactory {

        fun create(
            hsApi: HsApi
        ): SubscriptionComponent
    }
}
