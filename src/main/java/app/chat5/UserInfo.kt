package app.chat5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The chatting user, identified to the chat service by userId. */
@Serializable
@SerialName("com.taltedex.contract.model.UserInfo")
data class UserInfo(val userId: String)
