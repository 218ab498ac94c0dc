package garvevo.usecase

import app.ads.CreativesProvider

/**
 * Holds only a CreativesProvider and declares no methods of its own.
 */
class ViewabilityReportUseCase(
    private val repository: CreativesProvider,
)
