/*
 * Pairs optional modification changes with an optional JalveRaUiState, both kept serializable
 * together.
 */
package order.modification3

import java.io.Serializable
import jalvera.JalveRaUiState

data class QcTorlaVioChanges(
    val modificationChanges: TorlaVioChanges?,
    val otpJalveRa: JalveRaUiState?
) : Serializable
