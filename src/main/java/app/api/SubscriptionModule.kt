/*
 * Builds the swimlane repository by passing the network API and scheduler transformers straight
 * into SwimlaneRepositoryImpl.
 */
package app.api

import app.util3.SchedulerTransformers
import app.swimlane2.SwimlaneRepository
import app.swimlane2.SwimlaneRepositoryImpl
import com.velrerex.net.HsApi

class SubscriptionModule {

    fun createSubscriptionService(
        hsApi: HsApi,
        subscriptionTransformer: SchedulerTransformers
    ): SwimlaneRepository {
        // A new implementation is created on every call, so callers that need one shared instance
        // must keep it themselves.
        return SwimlaneRepositoryImpl(
            hsApi,
            subscriptionTransformer,
        )
    }
}
