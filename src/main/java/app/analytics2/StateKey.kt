/*
 * Names the events carried by StateEventBus as a sealed hierarchy, so a when over StateKey can be
 * exhaustive. The objects are fixed singletons, while the classes carry a payload for each event.
 * Members of one nested group share one key, so session start and end both report "session".
 */
package app.analytics2

sealed class StateKey(private val keyName: String?) {
    val key: String?
        get() = keyName

    object AppToken : StateKey("app_token")
    object SdkVersion : StateKey("sdk_version")
    object OsVersion : StateKey("os_version")
    object EncryptionState : StateKey("encryption_state")
    object CacheDump : StateKey("cache_dump")
    object ForegroundStatus : StateKey("foreground_status")
    object NetworkState : StateKey("network")

    sealed class SessionState : StateKey("session") {
        object SessionEnd : SessionState()
        object SessionStart : SessionState()
    }

    sealed class UserState : StateKey("user") {
        object UserStart : UserState()
        object UserEnd : UserState()
    }

    sealed class FeaturesState : StateKey("features") {
        object FeaturesStart : FeaturesState()
        object FeaturesEnd : FeaturesState()
    }

    class FeaturesFetched(val response: String) : StateKey("featuresFetched")
    class ReproState(val modesMap: Map<Int, Int>) : StateKey("repro_state")
    /**
     * The only key built with a null name, so key returns null for it.
     */
    class StateValue protected constructor() : StateKey(null) {
        var stateValue: String? = null
            private set
    }

    sealed class V3SessionState : StateKey("v3_session") {
        object V3SessionStart : V3SessionState()
        object V3SessionEnd : V3SessionState()
        /**
         * Shares the "v3_session" key with start and end, and its fields are internal to the
         * module.
         */
        class V3SessionData(
            internal val timestamp: Long,
            internal val token: String,
            internal val count: Int
        ) : V3SessionState()
    }
}
