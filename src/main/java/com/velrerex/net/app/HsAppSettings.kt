/*
 * Holds app settings decoded with kotlinx.serialization, where SerialName maps snake_case keys
 * onto properties. Every field is nullable and defaults to null, so a missing key decodes as null
 * instead of failing, and callers must treat null as unset.
 */
package com.velrerex.net.app

import com.velrerex.net.HsDhChat
import com.velrerex.net.HsOrderChat
import com.velrerex.net.HsReferral
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * App related settings
 */
@Serializable
class HsAppSettings(
    @SerialName("referral_program")
    val referral: HsReferral? = null,
    val calories: Calories? = null,
    val chat: HsOrderChat? = null,
    @SerialName("dh_chats")
    val dhChats: List<HsDhChat>? = null,
    val checkout: Checkout? = null,
    val ticketing: Ticketing? = null,
    @SerialName("terms_of_service")
    val termsOfService: TosSettings? = null,
    @SerialName("recaptcha_site_key")
    val recaptchaSiteKey: String? = null
) {
    /**
     * Each flag can be true, false, or null when its key was absent.
     */
    @Serializable
    class Calories(
        @SerialName("menuitem_enabled")
        val menuItemEnabled: Boolean? = null,
        @SerialName("modifier_enabled")
        val modifierEnabled: Boolean? = null
    )

    @Serializable
    class Ticketing(
        @SerialName("no_ticket_message")
        val noTicketMessage: String? = null
    )

    @Serializable
    class TosSettings(
        val enabled: Boolean? = null,
        @SerialName("user_agreed")
        val userAgreed: Boolean? = null
    )

    @Serializable
    class Checkout(
        val note: Note? = null
    ) {
        /**
         * Nested under checkout, so callers read the tutorial flag as checkout?.note?.tutorial.
         */
        @Serializable
        class Note(
            val tutorial: Boolean? = null
        )
    }
}
