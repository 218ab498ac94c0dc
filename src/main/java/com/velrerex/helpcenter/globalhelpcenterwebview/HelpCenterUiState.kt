/*
 * Screen state: the page URL, whether the bridge handshake finished, and any error to show.
 */
package com.velrerex.helpcenter.globalhelpcenterwebview

data class HelpCenterUiState(
    val url: String? = null,
    val isBridgeInitialized: Boolean = false,
    val error: UiError? = null,
) {
    sealed interface UiError {
        object Generic : UiError
    }
}
