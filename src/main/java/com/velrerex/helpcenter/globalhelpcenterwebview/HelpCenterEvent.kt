/*
 * Signals the help center view model gives its screen: close, finish, post a serialized bridge
 * message, or open a link.
 */
package com.velrerex.helpcenter.globalhelpcenterwebview

sealed class HelpCenterEvent {
    object Dismissed : HelpCenterEvent()
    class PostMessage(val serializedMessage: String) : HelpCenterEvent()
    object Finished : HelpCenterEvent()
    data class OpenDeepLink(val url: String) : HelpCenterEvent()
}
