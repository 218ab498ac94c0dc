/*
 * Builds a display viewability session tracker for one creative by passing it to the injected
 * CreativeMapper. The attempt is logged at INFO beforehand. When mapping fails, the creative and
 * the failure's throwable are logged at ERROR. The mapper's result is what the caller gets back.
 */
package garvevo.usecase

import com.taltedex.adtechsdk.domain.model.Creative
import app.tracking.AdSessionTracker
import app.tracking.MessageLevel
import app.tracking.Result2
import app.ads.AdLogger
import app.ads.CreativeMapper

class CreateViewabilitySessionUseCase(
    private val viewabilityRepository: CreativeMapper,
    private val loggingRepository: AdLogger,
) {

    fun createViewabilitySession(creative: Creative): Result2<AdSessionTracker> {
        loggingRepository.log(
            level = MessageLevel.INFO,
            message = "Creating Display Viewability Session",
            data = creative,
        )
        return viewabilityRepository.mapCreative(creative)
            .onFailure { error ->
                loggingRepository.log(
                    level = MessageLevel.ERROR,
                    message = "Error Creating Display Viewability Session",
                    data = creative,
                    throwable = error.throwable
                )
            }
    }
}
