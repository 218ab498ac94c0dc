/*
 * Loads one swimlane from the repository on the injected dispatcher. It returns the swimlane with
 * its request id kept and every item that has no vendors removed.
 */
package app.swimlanes2

import app.helpers.awaitResult
import app.swimlane2.SwimlaneRepository
import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetSwimlanesUseCase(
    private val swimlaneRepository: SwimlaneRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        id: Int?,
        key: String,
        location: GeographicLocation,
        source: String,
        expeditionType: ExpeditionType
    ) = withContext(coroutineDispatcher) {
        val swimlaneResponse =
            swimlaneRepository.loadSwimlane(id, key, location, source, expeditionType)
                .awaitResult()
        // For example, items with 3, 0 and 2 vendors give a SwimlaneV3 that holds only the first
        // and third, in their original order.
        SwimlaneV3(
            swimlaneResponse.requestId,
            swimlaneResponse.items.filter { swimLaneItems ->
                swimLaneItems.vendors.isNotEmpty()
            },
        )
    }

}
