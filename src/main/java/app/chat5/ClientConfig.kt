package app.chat5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Settings of the chat client, as the chat configuration carries them. */
@Serializable
@SerialName("com.taltedex.contract.model.ClientConfig")
class ClientConfig
