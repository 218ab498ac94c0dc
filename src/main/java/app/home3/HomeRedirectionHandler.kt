/*
 * Keeps the redirection the home screen should perform after loading, along with the user's
 * addresses and the search query, and starts the activities for search, deep links and address
 * entry. HomeViewModel writes this state before a home load and reads it back when the response
 * arrives to decide what to open. refreshHome drops a redirection once it has been handled, while
 * reset also forgets the addresses. Every activity launch goes through one helper that applies the
 * request code and action and catches a missing target activity.
 */
package app.home3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import app.feedback.ui.AddressPickerCallbacks
import app.home2.RedirectionType
import app.model.Place2
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.net.HomeModule

class HomeRedirectionHandler : app.home2.HomeRedirectionHandler {
    /**
     * hasPendingRedirect is true exactly while redirectionModule is non-null. redirectionType is
     * stored separately, and only setRedirection and refreshHome change it.
     */
    private var isDeepLink: Boolean = false
    private var redirectionModule: HomeModule? = null
    private var isRedirectionSearch: Boolean = false
    private var redirectionType: RedirectionType = RedirectionType.NO_REDIRECTION
    private var addressListener: AddressPickerCallbacks? = null
    private var userAddresses: List<Place2> = emptyList()
    private var searchQuery: String? = null

    /**
     * Returns args unchanged when the campaign id is null or empty. Otherwise it adds both
     * campaign keys, creating a bundle if args was null. For example, id "c1" with a null name and
     * null args gives a new bundle holding campaign_id "c1" and campaign_name null.
     */
    private fun withCampaignArgs(
        args: Bundle?,
        campaignId: String?,
        campaignName: String?
    ): Bundle? {
        var result = args
        if (!campaignId.isNullOrEmpty()) {
            if (result == null) result = Bundle()
            result.putString("campaign_id", campaignId)
            result.putString("campaign_name", campaignName)
        }
        return result
    }

    /**
     * The action is set only on the for-result path; with a null requestCode the intent starts
     * exactly as given. An ActivityNotFoundException is printed and dropped, so the caller gets no
     * signal that nothing opened.
     */
    private fun startActivitySafely(
        activity: Activity, intent: Intent,
        requestCode: Int?, action: String?
    ) {
        try {
            if (requestCode != null) {
                if (action != null) {
                    intent.action = action
                }
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    /**
     * Stores the caller's list object itself, not a copy; HomeViewModel passes a fresh list made
     * by toMutableList.
     */
    override fun setUserAddresses(userAddressesList: MutableList<out Place2>) {
        userAddresses = userAddressesList
    }

    /**
     * Clears the pending redirection, the deep link flag and the query, but keeps userAddresses
     * and addressListener. reset does the opposite for redirectionType, which it leaves alone.
     */
    override fun refreshHome() {
        redirectionModule = null
        isDeepLink = false
        isRedirectionSearch = false
        redirectionType = RedirectionType.NO_REDIRECTION
        searchQuery = null
    }

    override fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
    }

    /**
     * Opens the universal search screen with the module ids joined by commas into the path; ids 3
     * and 7 give home_modules=3,7. Any args are copied into the intent extras.
     */
    override fun showHomeModules(
        activity: Activity?,
        homeModules: Array<UIHomeModule>?,
        args: Bundle?
    ) {
        if (activity == null) return
        val joinToString = homeModules?.map { it.id }?.joinToString(",")
        val path = "/home/universal_search?home_modules=" + joinToString
        val intent =
            HsFlutterFragmentActivity.intentForInitialPath(activity, path).apply { args?.let { putExtras(it) } }
        startActivitySafely(activity, intent, null, null)
    }

    /**
     * Campaign values come from the module's redirection metadata and are merged into the incoming
     * intent's extras. The activity starts for result with a fixed request code. refreshHome then
     * clears the pending module, so hasPendingRedirect is false and a later home load posts no
     * redirection for it.
     */
    override fun handleDeepLink(
        activity: Activity?, intent: Intent?,
        bundle: Bundle?, module: HomeModule?
    ) {
        if (activity == null || intent == null) return
        val campaignId: String? = module?.redirectionMetadata?.campaignId
        val campaignName: String? = module?.redirectionMetadata?.campaignName
        val args: Bundle? = withCampaignArgs(bundle, campaignId, campaignName)
        if (args != null) {
            intent.putExtras(args)
        }
        startActivitySafely(activity, intent, 666, null)
        refreshHome()
    }

    override fun redirectAddressFlow(
        activity: Activity?,
        redirection: HomeModule?,
        requestCode: Int?,
        action: String?,
        isDeepLink: Boolean,
        isRedirectionSearch: Boolean,
        screenName: String,
        eventOrigin: String,
        redirectionType: RedirectionType,
    ) {
        // The redirection is stored before either branch runs, so it is already in place when the
        // listener is called or the address screen opens.
        setRedirection(isDeepLink, redirection, isRedirectionSearch, redirectionType)
        // With no saved addresses the user is sent to add one instead; a null address listener
        // makes the first branch do nothing.
        if (hasUserAddresses()) {
            addressListener?.onAddressSaved(screenName, eventOrigin)
            addressListener?.setLoadingVisible(true)
        } else {
            activity?.let { openAddressActivity(it, requestCode, action, eventOrigin) }
        }
    }

    /**
     * Unlike refreshHome, this empties userAddresses, which makes hasUserAddresses false and sends
     * the next redirectAddressFlow to the add-address screen. redirectionType and addressListener
     * are left as they are.
     */
    override fun reset() {
        redirectionModule = null
        isDeepLink = false
        isRedirectionSearch = false
        userAddresses = emptyList()
        searchQuery = null
    }

    fun setRedirection(
        isDeepLink: Boolean,
        redirectionModule: HomeModule?,
        isRedirectionSearch: Boolean,
        redirectionType: RedirectionType
    ) {
        this.isDeepLink = isDeepLink
        this.redirectionModule = redirectionModule
        this.isRedirectionSearch = isRedirectionSearch
        this.redirectionType = redirectionType
    }

    /**
     * Opens the new-address screen tagged with eventOrigin; it starts for result when requestCode
     * is non-null.
     */
    fun openAddressActivity(
        activity: Activity,
        requestCode: Int?,
        action: String?,
        eventOrigin: String
    ) {
        startActivitySafely(
            activity,
            XmsNewAddressActivity.createIntent(activity, eventOrigin = eventOrigin),
            requestCode,
            action
        )
    }

    override fun getHomeModule(): HomeModule? = redirectionModule

    override fun hasPendingRedirect(): Boolean = redirectionModule != null

    override fun getRedirectionType(): RedirectionType = redirectionType

    override fun isRedirectionSearch(): Boolean = isRedirectionSearch

    override fun setAddressListener(addressListener: AddressPickerCallbacks) {
        this.addressListener = addressListener
    }

    /**
     * True for every redirection type other than NO_REDIRECTION, even when no redirection module
     * is stored.
     */
    override fun isSearchEnabled(): Boolean {
        return !(RedirectionType.NO_REDIRECTION == redirectionType)
    }

    override fun setDeepLink(deepLink: Boolean) {
        isDeepLink = deepLink
    }

    override fun isDeepLink(): Boolean {
        return isDeepLink
    }

    /**
     * A query that was never set, or was cleared by refreshHome or reset, reads as an empty
     * string.
     */
    override fun getSearchQuery(): String {
        return searchQuery.orEmpty()
    }

    fun hasUserAddresses(): Boolean {
        return userAddresses.isNotEmpty()
    }
}
