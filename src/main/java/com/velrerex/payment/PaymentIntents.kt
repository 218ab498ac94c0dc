/*
 * Builds explicit Android intents for two payment screens. Each factory sets an action, fixed
 * control extras, the GTM screen type and name, and the event origin. setPackage limits delivery
 * to components in the given package.
 */
package com.velrerex.payment

import android.content.Intent

class PaymentIntents {
    companion object {
        fun cardManagementIntent(
            screenType: String,
            screenName: String,
            eventOrigin: String,
            packageName: String
        ): Intent {
            // The status extra is always 1. The caller's only inputs are the tracking strings and
            // the target package.
            return Intent("com.velrerex.payment.CARD_MANAGEMENT")
                .putExtra("status", 1)
                .putExtra("GTM_SCREEN_TYPE", screenType)
                .putExtra("GTM_SCREEN_NAME", screenName)
                .putExtra("event_origin", eventOrigin)
                .setPackage(packageName)
        }

        fun paymentOptionIntent(
            paymentId: String,
            screenType: String,
            screenName: String,
            eventOrigin: String,
            packageName: String
        ): Intent {
            // Marks a generic payment with action 3 and the payment id, which the receiving screen
            // reads under keys containing spaces.
            return Intent("com.velrerex.payment.PAYMENT_OPTION_ACTION")
                .putExtra("generic payment", true)
                .putExtra("action", 3)
                .putExtra("payment id", paymentId)
                .putExtra("GTM_SCREEN_TYPE", screenType)
                .putExtra("GTM_SCREEN_NAME", screenName)
                .putExtra("event_origin", eventOrigin)
                .setPackage(packageName)
        }
    }
}
