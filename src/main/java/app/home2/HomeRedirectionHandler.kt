/*
 * Contract for the home screen's redirection state and actions: pending redirects, deep links,
 * search query and flags, user addresses, and starting the address flow. Implementations keep this
 * state between calls, and reset clears it. Some activity and bundle arguments are nullable, so
 * implementations must cope with calls that arrive while no activity is available.
 */
package app.home2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.feedback.ui.AddressPickerCallbacks
import app.model.Place2
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.net.HomeModule

interface HomeRedirectionHandler {
    fun getHomeModule(): HomeModule?
    fun hasPendingRedirect(): Boolean
    fun setUserAddresses(userAddressesList: MutableList<out Place2>)
    fun getRedirectionType(): RedirectionType
    fun refreshHome()
    fun setSearchQuery(searchQuery: String)
    fun handleDeepLink(
        activity: Activity?,
        intent: Intent?,
        bundle: Bundle?,
        homeModule: HomeModule?
    )
    fun showHomeModules(
        activity: Activity?,
        homeModules: Array<UIHomeModule>?,
        args: Bundle?
    )
    fun isRedirectionSearch(): Boolean
    fun setAddressListener(addressListener: AddressPickerCallbacks)
    fun isSearchEnabled(): Boolean
    fun setDeepLink(deepLink: Boolean)
    fun isDeepLink(): Boolean
    fun getSearchQuery(): String
    /**
     * Defaults live on the interface, and overriding implementations inherit them without being
     * able to change them. A call with only an activity uses screen "home", origin "other" and
     * NO_REDIRECTION.
     */
    fun redirectAddressFlow(
        activity: Activity?,
        redirection: HomeModule? = null,
        requestCode: Int? = null,
        action: String? = null,
        isDeepLink: Boolean = false,
        isRedirectionSearch: Boolean = false,
        screenName: String = "home",
        eventOrigin: String = "other",
        redirectionType: RedirectionType = RedirectionType.NO_REDIRECTION
    ): Unit
    fun reset()
}
