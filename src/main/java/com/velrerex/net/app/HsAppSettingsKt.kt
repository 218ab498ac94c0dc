/*
 * Builds the domain AppSettings2 from HsAppSettings, giving each missing nested section a fixed
 * default.
 */
package com.velrerex.net.app

import com.velrerex.net.toDomain
import checkout.replacement.ChannelAuth
import config.AppSettings2

fun HsAppSettings.toDomain(): AppSettings2 {
    // A missing referral section stays null here, and so does a missing chat section below.
    val thisReferral = referral?.toDomain()
    // A missing calories section gives Calories(false, false).
    val thisCalories: AppSettings2.Calories = AppSettings2.Calories(
        calories?.menuItemEnabled ?: false,
        calories?.modifierEnabled ?: false
    )
    val thisChat = chat?.toDomain()
    // A null dhChats list stays null and does not become an empty ArrayList.
    val thisTicketing: List<ChannelAuth>? = dhChats?.mapTo(arrayListOf()) { it.toDomain() }
    // A missing ticketing section or message gives an empty string.
    val thisNoTicketMessage = ticketing?.noTicketMessage ?: ""
    val tutorialSetting = checkout?.note?.tutorial ?: false
    val thisTOS = AppSettings2.TermsOfService(
        termsOfService?.enabled ?: false,
        termsOfService?.userAgreed ?: false
    )
    // The arguments are positional, so their order must match the AppSettings2 constructor.
    return AppSettings2(
        thisReferral,
        thisCalories,
        thisChat,
        thisTicketing,
        thisNoTicketMessage,
        tutorialSetting,
        thisTOS,
        recaptchaSiteKey
    )
}
