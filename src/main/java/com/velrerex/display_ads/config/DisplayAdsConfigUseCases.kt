package com.velrerex.display_ads.config

/**
 * Display-ads carousel settings. The values come from whoever builds the use cases (the
 * display-ads module reads them from remote config); the defaults are the carousel's standard
 * behaviour.
 */
class GetCarouselSpeedUseCase(private val speedMillis: Long = DEFAULT_SPEED_MILLIS) {
    /** Milliseconds each banner stays before the carousel moves on. */
    operator fun invoke(): Long = speedMillis.takeIf { it > 0 } ?: DEFAULT_SPEED_MILLIS

    companion object {
        const val DEFAULT_SPEED_MILLIS = 4000L
    }
}

class IsCarouselAutoScrollingEnabledUseCase(private val enabled: Boolean = true) {
    operator fun invoke(): Boolean = enabled
}

/** Whether regular banner links open in the in-app web view rather than the browser. */
class IsInternalWebViewEnabledUseCase(private val enabled: Boolean = false) {
    operator fun invoke(): Boolean = enabled
}
