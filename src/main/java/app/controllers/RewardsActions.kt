/*
 * Callbacks for closing the rewards screen, showing history and opening links.
 */
package app.controllers

interface RewardsActions {

    fun dismiss()
    fun showHistory()
    fun openUrl(url: String)
    fun openDeepLink(deepLink: String)

}
