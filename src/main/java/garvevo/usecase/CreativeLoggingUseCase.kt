/*
 * Only stores a CreativesFetcher and an AdLogger and declares no methods.
 */
package garvevo.usecase

import app.ads.AdLogger
import app.ads.CreativesFetcher

class CreativeLoggingUseCase(
    private val repository: CreativesFetcher,
    private val loggingRepository: AdLogger,
)
