/*
 * Connects the feed impression source to an impression observer on a RecyclerView and sends each
 * reported impression as an analytics event. The observer is built lazily on first use, and only
 * when the feature flag is enabled; otherwise attach does nothing and isTracking stays false. Only
 * items that provide a bundle are sent, and a failure is passed to the error reporter instead of
 * being thrown.
 */
package app.deeplink.di

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import events.AnalyticsEvent
import events.HungerEvent
import logging.HsLogger
import errors.ErrorReporter
import impressions.ImpressionItem
import impressions.ImpressionObserver
import featureflags.ImpressionTrackingFwfHelper
import vendor.screen.ScreenBundleProvider
import vendor.screen.ScreenExtras

class ImpressionTracker(
  private val extras: ScreenExtras,
  private val eventInterface: HungerEvent,
  private val logger: HsLogger,
  private val errorReporter: ErrorReporter,
  private val impressionTrackingFwfHelper: ImpressionTrackingFwfHelper
) {
  private var tracking: Boolean = false
  val feedSource: FeedImpressionSource = FeedImpressionSource(extras)

  /**
   * The flag is read once, on first access, so later flag changes do not affect this instance.
   */
  private val tracker: ImpressionObserver? by lazy {
    if (impressionTrackingFwfHelper.isEnabled())
      ImpressionObserver (
          onImpressionListener = {
            logger.logd { "Impression logged: ${(it as? ScreenBundleProvider)?.toBundle()}" }
            trackImpression(it)
          },
          impressionProvider = feedSource,
          shouldTrackImpression = { true }
        )
    else {
      logger.logd { "Skipping impressions tracking" }
      null
    }
  }

  fun isTracking() = tracking

  private fun sendEvent(name: String, bundle: Bundle) {
    val event = AnalyticsEvent(
      name = name,
      params = bundle
    )

    eventInterface.trackEvent(event, true)
  }

  private fun trackImpression(item: ImpressionItem) {
    runCatching {
      // An item without a bundle raises an error inside runCatching, so it reaches the error
      // reporter rather than crashing.
      sendEvent("shop_impressions_loaded", (item as? ScreenBundleProvider)?.toBundle()
        ?: error("Impression is not a HsImpression"))
    }.onFailure {
      errorReporter.report(it, "Failed to track impression: ${it.message}")
    }
  }

  fun attach(lifecycleOwner: LifecycleOwner, recyclerView: RecyclerView) {
    tracker?.attach(recyclerView, lifecycleOwner)
    // Taken from the observer instead of set to true, so a disabled flag leaves tracking false.
    tracking = tracker != null
  }

  fun detach() {
    tracking = false
    tracker?.detach()
  }

  interface Factory {
    fun create(extras: ScreenExtras): ImpressionTracker
  }
}
