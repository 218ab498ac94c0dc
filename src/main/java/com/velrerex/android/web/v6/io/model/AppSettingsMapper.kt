/*
 * Converts the newer AppSettings2 model into the legacy AppSettings shape, field by field, through
 * small extension mappers for calories, referral and chat channels.
 */
package com.velrerex.android.web.v6.io.model

import app.chat4.LegacySupportDhChat
import checkout.replacement.ChannelAuth
import com.velrerex.net.Referral as NetReferral
import config.AppSettings2

fun AppSettings2.toAppSettings(): AppSettings {
    return AppSettings().also {
        // Stays null when the settings carry no chat channels, rather than becoming an empty list.
        it.dhChats = chatChannels?.map { channel -> channel.toItemModel() }
        it.calories = calories.toCaloriesSettings()
        it.setTicketing(NoTicketMessage().also { e -> e.message = noTicketMessage })
        it.referral = referral.toReferral()
        it.setTermsOfService(TermsOfServiceFeatureFlag().apply {
            isEnabled = termsOfService.enabled
            isUserAgreed = termsOfService.userAgreed
        })
    }
}

fun AppSettings2.Calories.toCaloriesSettings(): CaloriesSettings {
    return CaloriesSettings().also {
        it.menuitemEnabled = this.menuitemEnabled
        it.modifierEnabled = this.modifierEnabled
    }
}

/**
 * Null in, null out; otherwise copies each referral field, mapping eligible and enabled onto
 * isEligible and isEnabled.
 */
fun NetReferral?.toReferral(): Referral? {
    return this?.let { referral ->
        Referral().also {
            it.codeLabel = referral.codeLabel
            it.description = referral.description
            it.isEligible = referral.eligible
            it.isEnabled = referral.enabled
            it.referralCode = referral.referralCode
            it.screenMessage = referral.screenMessage
            it.shareMessage = referral.shareMessage
            it.title = referral.title
        }
    }
}

/** The legacy referral model of a server referral, as the settings screens read it. */
fun NetReferral.toLegacyModel(): Referral? = toReferral()

/**
 * Builds a legacy chat entry from the channel id, user id and user token, in that constructor
 * order.
 */
fun ChannelAuth.toItemModel() = LegacySupportDhChat(channelId, userId, userToken)
