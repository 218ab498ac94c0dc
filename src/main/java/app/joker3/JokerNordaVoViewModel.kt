/*
 * Drives visibility and exposure analytics for the NordaVo Joker tile, banner and widget.
 * handleStateChange records whether an offer is available. updateCampaignVisibility adds the
 * screen's campaign choice, the experiment config and a home-module limit read from a JSON flag.
 * Each exposed state is an AND of offer availability with one of these inputs. A shown event goes
 * out at most once per entry point for the view model's lifetime, while a click is sent every
 * time.
 */
package app.joker3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper
import app.joker.JokerFeatureFlag
import app.joker2.JokerOfferInfo
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import app.elberex.JokerOfferViewModel
import com.google.gson.Gson
import com.velrerex.hs_core.utils.jsonhandler.fromJsonOrNull
import app.joker.entry.JokerEntryPoint
import featureflags.GroceryFlags
import java.util.EnumSet
import joker2.JokerAnalytics

class JokerNordaVoViewModel(
    jokerOfferManager: JokerOfferManager,
    private val fwfHelper: FwfHelper,
    jokerEntryPointAnalyticsFactory: JokerAnalytics.Factory,
    private val gson: Gson,
    private val jokerFwfHelper: JokerFeatureFlag,
) : JokerOfferViewModel(jokerOfferManager) {

    /**
     * Holds the entry points whose shown event was already sent, which keeps shown events from
     * repeating.
     */
    private val enabledEntryPoints: EnumSet<JokerEntryPoint> = EnumSet.noneOf(JokerEntryPoint::class.java)
    /**
     * Only these three entry points have analytics, so shows or clicks for any other entry point
     * are dropped by the ?. lookups.
     */
    private val analyticsByEntryPoint: Map<JokerEntryPoint, JokerAnalytics> = mutableMapOf<JokerEntryPoint, JokerAnalytics>().apply {
        listOf(
            JokerEntryPoint.NORDAVO_BANNER,
            JokerEntryPoint.NORDAVO_TILE,
            JokerEntryPoint.NORDAVO_WIDGET
        ).forEach { entryPoint ->
            put(entryPoint, jokerEntryPointAnalyticsFactory.create(entryPoint))
        }
    }
    /**
     * Resolves the same experiment with the same arguments as JokerEntryPointConfig.create, once
     * at construction.
     */
    private val homeEnabled: Boolean = fwfHelper.resolveFlag(
        fwfHelper.garvevoJokerNordaVoTile,
        "shop_list",
        "shop_list"
    ) != AbTestGroup.CONTROL
    private val entryPointState = MutableLiveData<JokerOfferInfo?>(null)
    val entryPointLive: LiveData<JokerOfferInfo?> = entryPointState
    private val campaignsDisplayFlag = MutableLiveData(false)
    private val campaignsDisplayLive = MutableLiveData(false)
    private val nonCampaignsDisplayLive = MutableLiveData(false)
    private val anyDisplayFlag = MutableLiveData(false)
    private val campaignsDisplayState: LiveData<Boolean> = LiveDataCombiner.combineAnd(campaignsDisplayFlag, campaignsDisplayLive)
    private val nonCampaignsDisplayState: LiveData<Boolean> = LiveDataCombiner.combineAnd(campaignsDisplayFlag, nonCampaignsDisplayLive)
    private val widgetDisplayState: LiveData<Boolean> = LiveDataCombiner.combineAnd(campaignsDisplayFlag, anyDisplayFlag)
    private val entryPointConfig: JokerEntryPointConfig

    /**
     * Runs after every property initializer above, because Kotlin initializes in declaration
     * order. entryPointConfig must be assigned here before updateCampaignVisibility reads it.
     */
    init {
        notifyCurrentState()
        entryPointConfig = JokerEntryPointConfig.create(fwfHelper)
    }

    private fun isHomeModuleAllowed(homeModuleId: Int?): Boolean {

        val removeJokerSponsoringForVendorsConfig = fwfHelper.groceriesFwfProvider.getJsonFlag(
                GroceryFlags.LIMIT_JOKER_ENTRY_ON_VENDOR_LISTING
            ).toString().fromJsonOrNull(JokerEntryLimitConfig::class.java)
        val disabledHomeModuleIDs =  removeJokerSponsoringForVendorsConfig?.homeModuleIds
        // When the parsed config is null or lists no IDs, every home module is allowed, including
        // a null ID.
        if(disabledHomeModuleIDs.isNullOrEmpty()){
            return true
        }
        return homeModuleId in disabledHomeModuleIDs
    }

    private fun markEntryPointShown(entryPoint: JokerEntryPoint) {
        if (!enabledEntryPoints.contains(entryPoint)) {
            enabledEntryPoints.add(entryPoint)
            analyticsByEntryPoint[entryPoint]?.sendJokerShown()
        }
    }

    override fun handleStateChange(newState: JokerOfferState) {
        // Any state other than Available clears the offer info to null and turns all three
        // combined display states false.
        entryPointState.value = (newState as? JokerOfferState.Available)?.offerInfo
        campaignsDisplayFlag.value = (newState is JokerOfferState.Available)
    }

    fun updateCampaignVisibility(displayCampaigns: Boolean,homeModuleId:Int?): Boolean {
        val isHomeModuleAllowed = isHomeModuleAllowed(homeModuleId)
        // Example: displayCampaigns true, with entry points supported and the module allowed,
        // gives campaigns true, non-campaigns false and any true. With an available offer, the
        // tile is then marked shown. With displayCampaigns false, the banner is marked instead.
        campaignsDisplayLive.value = displayCampaigns && entryPointConfig.entryPointsSupported && isHomeModuleAllowed
        nonCampaignsDisplayLive.value = !displayCampaigns && entryPointConfig.entryPointsSupported && isHomeModuleAllowed
        anyDisplayFlag.value = entryPointConfig.entryPointsSupported && isHomeModuleAllowed
        if (campaignsDisplayState.value == true) {
            markEntryPointShown(JokerEntryPoint.NORDAVO_TILE)
        } else if (nonCampaignsDisplayState.value == true) {
            markEntryPointShown(JokerEntryPoint.NORDAVO_BANNER)
        }
        // Returns the input unchanged, not the resulting visibility.
        return displayCampaigns
    }

    fun trackEntryPointClick(entryPoint: JokerEntryPoint) {
        analyticsByEntryPoint[entryPoint]?.sendJokerClicked()
    }

    fun onWidgetShown() {
        // Sends the widget shown event only when an offer is available and the last
        // updateCampaignVisibility call enabled entry points.
        if (widgetDisplayState.value == true) {
            markEntryPointShown(JokerEntryPoint.NORDAVO_WIDGET)
        }
    }

    fun getWidgetDisplayLive(): LiveData<Boolean> {
        return widgetDisplayState
    }

    fun getNonCampaignsDisplayLive(): LiveData<Boolean> {
        return nonCampaignsDisplayState
    }

    fun getCampaignsDisplayLive(): LiveData<Boolean> {
        return campaignsDisplayState
    }

    val isHomeEnabled = homeEnabled
    fun isJokerFwfEnabled(): Boolean{
        return jokerFwfHelper.isJokerV2Enabled()
    }


}
