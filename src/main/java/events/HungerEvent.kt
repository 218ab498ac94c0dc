/*
 * Declares the analytics sink interface, whose calls funnel into two overridable methods. Every
 * track, log, post, send and named shorthand reaches trackAnalyticsEvent, which by default
 * forwards to trackEntry. trackEntryEvent is the exception: it calls trackEntry directly.
 * trackEntry, trackDeeplink and trackLabel do nothing unless overridden, so an implementation that
 * overrides neither trackAnalyticsEvent nor trackEntry drops every event. Name-and-pairs calls
 * pack their pairs into a Bundle first, and the shorthands fix the event name and parameter keys.
 */
package events

import android.os.Bundle
import androidx.core.os.bundleOf
import app.flags.FwfVariant

/**
 * The app's generic event sink. Implementations receive every event through
 * [trackAnalyticsEvent] (a broadcaster) or [trackEntry] (a single tracker); the other calls are
 * shorthands that build an [AnalyticsEvent] and go through them.
 */
interface HungerEvent {

    /** Sends [event]; by default it reaches [trackEntry]. */
    fun trackAnalyticsEvent(event: AnalyticsEvent, enabled: Boolean) {
        // The enabled flag is passed on unchanged as trackEntry's second argument.
        trackEntry(event, enabled)
    }

    fun logAnalyticsEvent(event: AnalyticsEvent) {
        trackAnalyticsEvent(event, true)
    }

    /** Where a single tracker sends an event; does nothing unless overridden. */
    fun trackEntry(event: AnalyticsEvent, publisher: Boolean) {
    }

    /**
     * This reaches a single tracker's trackEntry even when trackAnalyticsEvent is overridden to do
     * something else.
     */
    fun trackEntryEvent(event: AnalyticsEvent) {
        trackEntry(event, true)
    }

    /**
     * Does nothing unless an implementation overrides it; trackLabel below behaves the same way.
     */
    fun trackDeeplink(variant: FwfVariant, action: String, url: String) {
    }

    fun trackLabel(label: String) {
    }

    fun track(event: AnalyticsEvent, enabled: Boolean = true) {
        trackAnalyticsEvent(event, enabled)
    }

    fun track(name: String, vararg params: Pair<String, Any?>) {
        // bundleOf stores each pair under its key and keeps null values as null entries. It throws
        // IllegalArgumentException for a value type that a Bundle cannot hold.
        trackAnalyticsEvent(AnalyticsEvent(name, bundleOf(*params)), true)
    }

    fun track(name: String, params: Bundle) {
        trackAnalyticsEvent(AnalyticsEvent(name, params), true)
    }

    fun trackWalletShown(balance: String?) {
        // A null balance still sends the walletBalance key, holding null.
        track("wallet_shown", "walletBalance" to balance)
    }

    fun trackWalletClicked(balance: String?) {
        track("wallet_clicked", "walletBalance" to balance)
    }

    fun trackSearchClicked(screenType: String?, screenName: String?, eventOrigin: String?, searchTerm: String?, vertical: String?) {
        track(
            "search_clicked", "screenType" to screenType, "screenName" to screenName,
            "eventOrigin" to eventOrigin, "searchTerm" to searchTerm, "vertical" to vertical
        )
    }

    fun trackScreenViewed(screenTitle: String?, screenName: String?, screenType: String?) {
        // The event goes out under the name screen_opened.
        track("screen_opened", "screenTitle" to screenTitle, "screenName" to screenName, "screenType" to screenType)
    }

    fun trackFeaturedModuleShown(moduleName: String?, screenName: String?, screenType: String?, isRedirectable: Boolean) {
        track(
            "featured_module_shown", "moduleName" to moduleName, "screenName" to screenName,
            "screenType" to screenType, "isRedirectable" to isRedirectable
        )
    }

    /** The home page finished loading; [isFallback] tells a built-in fallback page from a served one. */
    fun trackHomeLoaded(params: Bundle, isFallback: Boolean) {
        // Copies params before adding isFallback, so the caller's Bundle is not changed. An
        // isFallback key already present in params is overwritten.
        track("home_loaded", Bundle(params).apply { putBoolean("isFallback", isFallback) })
    }

    fun trackHighlightedModuleShown(moduleName: String?, screenName: String?, screenType: String?, isRedirectable: Boolean) {
        track(
            "highlighted_module_shown", "moduleName" to moduleName, "screenName" to screenName,
            "screenType" to screenType, "isRedirectable" to isRedirectable
        )
    }

    fun trackEvent(event: AnalyticsEvent, enabled: Boolean = true) {
        trackAnalyticsEvent(event, enabled)
    }

    fun trackEvent(name: String, vararg params: Pair<String, Any?>) {
        track(name, *params)
    }

    fun logEvent(event: AnalyticsEvent, enabled: Boolean = true) {
        trackAnalyticsEvent(event, enabled)
    }

    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        track(name, *params)
    }

    fun log(name: String, vararg params: Pair<String, Any?>) {
        track(name, *params)
    }

    fun post(event: AnalyticsEvent, enabled: Boolean = true) {
        trackAnalyticsEvent(event, enabled)
    }

    fun send(event: AnalyticsEvent, enabled: Boolean = true) {
        trackAnalyticsEvent(event, enabled)
    }

    fun sendEvent(event: AnalyticsEvent, enabled: Boolean = true) {
        trackAnalyticsEvent(event, enabled)
    }
}
