package app.bridge

import kotlinx.coroutines.CoroutineScope

/**
 * The H+ state of the user: whether they are subscribed, their savings (passed to the callback
 * as one String, until the given scope is cancelled), and the subscription attributes handed on
 * for feature flags.
 */
interface HPlusUserProvider {
    fun isSubscribed(): Boolean
    fun getUserSaving(scope: CoroutineScope, callback: (String) -> Unit)
    fun setSubscribed(enabled: Boolean)
    /**
     * The payload is a map with String keys and non-null values.
     */
    fun setAttributes(attributes: Map<String, Any>)
}
