package garvevo.usecase

import app.tracking.FriendlyObstruction
import app.ads.CreativesProvider
import stream.ObstructionStream

class ViewabilityEventsUseCase(
    private val repository: CreativesProvider,
) {

    /**
     * Returns the provider's getAll stream as is, with no filtering or mapping.
     */
    fun getViewabilityEvents(): ObstructionStream<FriendlyObstruction> =
        repository.getAll()
}
