/*
 * Holds an order's chat channel: display texts, URL, enabled flag and app and user credentials,
 * each nullable and private.
 */
package checkout.replacement

import java.io.Serializable

class ChatChannel(
    private val orderId: String?,
    private val title: String?,
    private val subtitle: String?,
    private val message: String?,
    private val channelUrl: String?,
    private val enabled: Boolean?,
    private val appId: String?,
    private val userId: String?,
    private val userToken: String?
) : Serializable
