package configrelay

import app.chat5.ChatConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Passes the config messages of the open chat to whoever observes them; a new observer gets the
 * latest one first. [clear] forgets it when the chat screen goes away.
 */
class ConfigRelay {
    private val latest = MutableStateFlow<ChatConfig?>(null)

    fun publish(config: ChatConfig) {
        latest.value = config
    }

    fun observe(): Flow<ChatConfig> = latest.filterNotNull()

    fun clear() {
        latest.value = null
    }
}
