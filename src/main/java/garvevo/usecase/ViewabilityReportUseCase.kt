package garvevo.usecase

import app.ads.FriendlyObstructionsProvider

/**
 * Holds only a FriendlyObstructionsProvider and declares no methods of its own.
 */
class ViewabilityReportUseCase(
    private val repository: FriendlyObstructionsProvider,
)
