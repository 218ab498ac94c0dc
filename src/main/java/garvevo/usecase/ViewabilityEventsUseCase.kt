/*
 * Exposes the provider's FriendlyObstruction stream unchanged, with no filtering, mapping or
 * logging added.
 */
package garvevo.usecase

import app.tracking.FriendlyObstruction
import app.ads.FriendlyObstructionsProvider
import stream.ObstructionStream

class ViewabilityEventsUseCase(
    private val repository: FriendlyObstructionsProvider,
) {

    fun getViewabilityEvents(): ObstructionStream<FriendlyObstruction> =
        repository.getAll()
}
