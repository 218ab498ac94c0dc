/*
 * Exposes an AnalyticsListener and an ActivityVisibilityListener, and a nested Factory builds the
 * component that serves both.
 */
package analytics.di

import analytics.events2.ActivityVisibilityListener
import analytics.events2.AnalyticsListener

interface AnalyticsComponent {
    fun getTracker(): AnalyticsListener

    fun getConfig(): ActivityVisibilityListener

    interface Factory {
        fun create(): AnalyticsComponent
    }
}
