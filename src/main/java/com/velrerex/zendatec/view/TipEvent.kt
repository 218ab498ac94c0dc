/*
 * Tip actions: reset, dismiss, or submitting a given amount.
 */
package com.velrerex.zendatec.view

sealed class TipEvent {
    object ResetEvent : TipEvent()
    object DismissEvent : TipEvent()
    data class TipSubmission(val amount: Double) : TipEvent()
}
