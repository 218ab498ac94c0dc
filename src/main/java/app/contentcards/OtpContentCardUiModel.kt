/*
 * Immutable holder of the entry point that filters the OTP content card.
 */
package app.contentcards

import app.content.EntryPoint

data class OtpContentCardUiModel(
    val filter: EntryPoint
)
