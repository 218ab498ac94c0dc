/*
 * Caches menus and vendor GTM data as JSON strings in the shared SharedStringCache, keyed by
 * branch and, for menus, by delivery option and sometimes order type. Writes are skipped while the
 * menu-cache flag is off, and write failures are reported to ErrorReporter, not thrown. Reads do
 * not check the flag. A cached menu is parsed back and prepared against the basket controller on
 * each read.
 */
package app.menu2

import basket.BasketController
import app.checkout.model.Menu2
import errors.ErrorReporter
import app.flutter.bridge.SharedStringCache
import app.basket9.MenuFwfHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.model.CPCDeserializer
import com.velrerex.hs_core.model.CPCSerializer
import com.velrerex.hs_core.model.CPPDeserializer
import com.velrerex.hs_core.model.CPPSerializer
import com.velrerex.hs_core.model.OtherDeserializer
import com.velrerex.hs_core.model.OtherSerializer
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import com.velrerex.vendor.Vendor2
import menu2.prepareMenu

class MenuCacheController(
    private val gson: Gson,
    private val errorReporter: ErrorReporter,
    private val menuFwfHelper: MenuFwfHelper,
    private val basketController: BasketController
) {

    private fun buildGtmKey(id: Int): String = "gtm_$id"

    /**
     * Example: branch 12 with option 2 gives "menus_branch_id_12_delivery_option_2", and order
     * type M41 adds "_order_type_" plus its value. A null override falls back to the basket's
     * current delivery option.
     */
    private suspend fun getCachedMenuKey(branchId: Int, deliveryOptionOverride: Int?, orderType: OrderType?): String {
        val orderTypeId = deliveryOptionOverride ?: basketController.getDeliveryOption()
        var keyName = "$KEY_MENU_PREFIX${branchId}_$DELIVERY_OPTION_SUFFIX$orderTypeId"
        if (orderType == OrderType.M41) {
            keyName += "_order_type_${orderType.value}"
        }
        return keyName
    }

    suspend fun cacheMenu(branchId: Int, deliveryOption: Int, menu: Menu2, orderType: OrderType?) {
        if (!menuFwfHelper.isMenuCacheEnabled()) {
            return
        }

        try {
            // A menu that cannot be turned into JSON is silently not cached.
            val jsonMenu = menu.toJsonOrNull() ?: return
            SharedStringCache.stringCache[getCachedMenuKey(branchId, deliveryOption, orderType)] = jsonMenu
        } catch (t: Throwable) {
            errorReporter.report(t)
        }
    }

    fun cacheGtm(branchId: Int, gtm: VendorGtm) {
        if (!menuFwfHelper.isMenuCacheEnabled()) {
            return
        }

        try {
            // A copy of the injected Gson with serializers for the three premium types.
            // getCachedGtm registers the matching deserializers so the stored JSON reads back.
            val gson = gson.newBuilder()
                .registerTypeAdapter(Vendor2.Meta.Midas.PremiumType.CPC::class.java, CPCSerializer())
                .registerTypeAdapter(Vendor2.Meta.Midas.PremiumType.CPP::class.java, CPPSerializer())
                .registerTypeAdapter(Vendor2.Meta.Midas.PremiumType.Other::class.java, OtherSerializer())
                .create()

            val jsonGtm: String = gson.toJson(gtm)
            SharedStringCache.stringCache[buildGtmKey(branchId)] = jsonGtm
        } catch (e: Throwable) {
            errorReporter.report(e)
        }
    }

    suspend fun getCachedMenu(branchId: Int, deliveryOptionOverride: Int? = null, orderType: OrderType? = null): Menu2? {
        val key = getCachedMenuKey(branchId, deliveryOptionOverride, orderType)
        // A missing key or a JsonParseException both yield null, so a corrupt entry counts as a
        // cache miss. Other exceptions from parsing propagate.
        val menu2: Menu2? = SharedStringCache.stringCache[key]?.run {
            try {
                JsonInvoker.gson().fromJson(this, Menu2::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
        // prepareMenu runs on every successful read, so cached menus are prepared against the
        // current basket state.
        menu2?.apply { prepareMenu(basketController) } ?: return null
        return menu2
    }

    /**
     * Unlike getCachedMenu, parsing is not wrapped in a try, so malformed GTM JSON throws to the
     * caller.
     */
    fun getCachedGtm(branchId: Int): VendorGtm? {
        return SharedStringCache.stringCache[buildGtmKey(branchId)]?.run {
            val gson = gson.newBuilder()
                .registerTypeAdapter(Vendor2.Meta.Midas.PremiumType.CPC::class.java, CPCDeserializer())
                .registerTypeAdapter(Vendor2.Meta.Midas.PremiumType.CPP::class.java, CPPDeserializer())
                .registerTypeAdapter(Vendor2.Meta.Midas.PremiumType.Other::class.java, OtherDeserializer())
                .create()

            gson.fromJson(this, VendorGtm::class.java)
        }
    }

    private companion object {
        private const val KEY_MENU_PREFIX = "menus_branch_id_"
        private const val DELIVERY_OPTION_SUFFIX = "delivery_option_"
    }
}
