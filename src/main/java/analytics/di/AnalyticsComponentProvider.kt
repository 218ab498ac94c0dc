/*
 * Declares the one getter through which a holder hands out its AnalyticsComponent.
 */
package analytics.di

interface AnalyticsComponentProvider {
    fun getAnalyticsComponent(): AnalyticsComponent
}
