/*
 * Stores a menu's delivery and three DTOs built from it as JSON strings in SharedPreferences,
 * under four fixed keys, and reads each one back on its own. saveMenu writes all four keys with
 * one synchronous commit and reports a failed commit. clear removes the same four keys. Each load
 * method returns null when its key is missing or its JSON fails to parse, so callers must handle
 * any single value being absent, even after a successful save.
 */
package app.menu4

import android.content.SharedPreferences
import com.google.gson.JsonParseException
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.preorder.dto.MenuInputDto
import com.velrerex.android.web.v6.screens.preorder.dto.toMenuInputDto
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorDto
import com.velrerex.android.web.v6.screens.preorder.dto.toMenuVendorDto
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.android.web.v6.screens.preorder.repository.MenuDtoCacheCommitException
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import app.config5.LocaleManager
import errors.ErrorReporter

class MenuDtoCache(
    private val sharedPreferences: SharedPreferences,
    private val appLanguage: LocaleManager,
    private val errorReporter: ErrorReporter,
) {

    companion object {
        private const val KEY_MENU_VENDOR_DTO = "menu_vendor_dto"
        private const val KEY_MENU_INPUT_DTO = "menu_input_dto"
        private const val KEY_MENU_DELIVERY = "menu_delivery"
        private const val KEY_MENU_VENDOR_TRACKING_DTO = "menu_tracking_dto"
    }

    /**
     * Returns true only when the commit succeeds. The vendor DTO depends on whether the app
     * language is Arabic, and the input DTO takes its order flow from the tracking DTO.
     */
    fun saveMenu(
        delivery: Delivery,
        trackingDto: MenuVendorTrackingDto,
        preselectedMenuItemId: String?,
        orderType: OrderType?
    ): Boolean {

        // All four puts go through one editor, so a single blocking commit writes them together
        // and returns a result that can be checked. If toJsonOrNull gives null, putString with
        // null removes that key instead of storing a value.
        val committed = sharedPreferences.edit()
            .putString(KEY_MENU_DELIVERY, delivery.toJsonOrNull())
            .putString(
                KEY_MENU_INPUT_DTO,
                delivery.toMenuInputDto(
                    orderFlow = trackingDto.orderFlow,
                    orderType = orderType,
                    productId = preselectedMenuItemId
                ).toJsonOrNull()
            )
            .putString(
                KEY_MENU_VENDOR_DTO,
                delivery.toMenuVendorDto(appLanguage.isArabic).toJsonOrNull()
            )
            .putString(KEY_MENU_VENDOR_TRACKING_DTO, trackingDto.toJsonOrNull())
            .commit()

        // A failed write is reported here but not thrown, so the caller learns of it only from the
        // returned false.
        if (!committed) {
            errorReporter.report(MenuDtoCacheCommitException())
        }

        return committed
    }

    /**
     * Removes all four keys in one commit. The commit result is ignored, so a failed clear goes
     * unreported.
     */
    fun clear() {
        sharedPreferences.edit()
            .remove(KEY_MENU_DELIVERY)
            .remove(KEY_MENU_VENDOR_DTO)
            .remove(KEY_MENU_INPUT_DTO)
            .remove(KEY_MENU_VENDOR_TRACKING_DTO)
            .commit()
    }

    /**
     * Missing key and malformed JSON both give null. Only JsonParseException and its subclasses
     * are caught, so other exceptions propagate.
     */
    fun loadDelivery(): Delivery? {
        return sharedPreferences.getString(
            KEY_MENU_DELIVERY,
            null
        )?.let { dtoString ->
            try {
                JsonInvoker.gson().fromJson(dtoString, Delivery::class.java)
            } catch (ex: JsonParseException) {
                null
            }
        }
    }

    /**
     * Same lookup and parse as loadDelivery, but for the input DTO key.
     */
    fun loadInputDto(): MenuInputDto? {
        return sharedPreferences.getString(
            KEY_MENU_INPUT_DTO,
            null
        )?.let { dtoString ->
            try {
                JsonInvoker.gson().fromJson(dtoString, MenuInputDto::class.java)
            } catch (ex: JsonParseException) {
                null
            }
        }
    }

    /**
     * Reads the vendor DTO as it was built at save time, with the language setting from then.
     */
    fun loadVendorDto(): MenuVendorDto? {
        return sharedPreferences.getString(
            KEY_MENU_VENDOR_DTO,
            null
        )?.let { dtoString ->
            try {
                JsonInvoker.gson().fromJson(dtoString, MenuVendorDto::class.java)
            } catch (ex: JsonParseException) {
                null
            }
        }
    }

    /**
     * Same null-on-missing and null-on-parse-failure rule as the other loaders.
     */
    fun loadTrackingDto(): MenuVendorTrackingDto? {
        return sharedPreferences.getString(
            KEY_MENU_VENDOR_TRACKING_DTO,
            null
        )?.let { dtoString ->
            try {
                JsonInvoker.gson().fromJson(dtoString, MenuVendorTrackingDto::class.java)
            } catch (ex: JsonParseException) {
                null
            }
        }
    }
}
