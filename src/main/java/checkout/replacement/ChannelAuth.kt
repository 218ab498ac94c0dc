/*
 * Bundles a channel id, user id and token into one Serializable value.
 */
package checkout.replacement

import java.io.Serializable

class ChannelAuth(val channelId: String, val userId: Int, val userToken: String) : Serializable
