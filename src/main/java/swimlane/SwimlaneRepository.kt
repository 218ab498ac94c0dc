/*
 * Contract for fetching a swimlane response and for reading or clearing a locally cached copy.
 */
package swimlane

import app.swimlane4.GetZenviLiaRequest
import app.swimlane4.ProductSwimlaneResponse

interface SwimlaneRepository {
    suspend fun fetchSwimlane(request: GetZenviLiaRequest): ProductSwimlaneResponse
    fun getCachedSwimlane(): ProductSwimlaneResponse?
    fun clearCache()
}
