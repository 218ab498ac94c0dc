/*
 * Bridges a Flutter method channel to native search and vendor screens. Calls from Flutter are
 * handled by name: a search opens the vendor list screen through an activity-result launcher, and
 * a vendor tap loads that vendor in a coroutine and opens its menu. Any other method name, and a
 * vendor lookup that fails, is passed back to Flutter. The launcher exists only after
 * onHostingActivityAttached has run before the host activity is started, and the results it gets
 * back update or clear Flutter's search bar.
 */
package app.preorder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import address.SelectedAddressComponent
import reorder.toVendorGtm
import app.flutter.channel.ChannelBase
import app.flutter.channel.ChannelBase.ChannelCallback
import errors.ErrorReporter
import app.intent.MenuIntentFactory
import app.config5.IntentFactory
import preferences.AppPreference
import app.ui.helpers.startActivityIfPresent
import vendor.VendorRepository
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorUiData
import com.velrerex.android.web.v6.flutter.universal_search.dto.PreSearchDto
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UniversalSearchChannel(
    errorReporter: ErrorReporter,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val menuActivityFactory: MenuNavigationFactory,
    private val vendorRepository: VendorRepository,
    private val appPreference: AppPreference,
    private val coroutineScope: CoroutineScope,
) : ChannelBase(errorReporter) {

    /** Opens the vendor search screen; set once the hosting activity is attached. */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Does nothing when context is null, and an "onSearch" call also requires that context to be
     * an Activity.
     */
    override fun callMethod(
        methodName: String,
        arguments: Any?,
        result: ChannelCallback?,
        context: Context?,
    ) {
        context?.let { localContext ->
            when (methodName) {
                "onSearch" -> {
                    val dataDto = PreSearchDto.fromJson(arguments.toString())
                    // A blank query opens nothing and sends no reply to Flutter.
                    if (dataDto.searchKeyword.isEmpty()) return
                    val intent = IntentFactory.getInstance().createVendorIntent(
                        (localContext as Activity),
                        selectedAddressComponent.selectedAddress,
                        null, null, null, null, null, null, null, null, null
                    )
                    // Starts from a copy of the host activity's extras, so the search screen gets
                    // the host's state plus the search keys, and the search keys win on a name
                    // clash.
                    Bundle(localContext.getIntent().extras ?: Bundle()).apply {
                        putString("universalSearchQuery", dataDto.searchKeyword)
                        putInt("selectedHomeModuleId", dataDto.homeModuleId)
                        putString("universalSearchOrigin", dataDto.origin)
                        intent.putExtras(this)
                    }
                    // If the hosting activity was never attached in time, launcher is null and the
                    // search is silently dropped.
                    launcher?.launch(intent)
                }

                "onVendorTap" -> {
                    coroutineScope.launch {
                        // Any exception from the lookup is caught, and the tap is echoed back to
                        // Flutter before the coroutine stops without opening a menu.
                        val vendor = runCatching {
                            vendorRepository.getVendor(
                                vendorId = arguments.toString(),
                                selectedAddressComponent.location
                            )
                        }.onFailure {
                            sendToFlutter(methodName, arguments)
                        }.getOrNull() ?: return@launch

                        // Prices are labelled with the selected country's currency, or with an
                        // empty code when no country is set.
                        val vendorUiData = vendor.toVendorUiData(
                            currencyCode = getRegionCode()
                        )
                        localContext.startActivityIfPresent(
                            MenuIntentFactory.getInstance().createDefaultIntent(
                                localContext,
                                0,
                                Delivery().mapVendor(vendorUiData),
                                null,
                                vendorCategory(vendor.toVendorUiData(currencyCode = getRegionCode())),
                                vendor.toVendorGtm(),
                                null,
                                false,
                                menuActivityFactory
                            )
                        )
                    }
                }

                else -> sendToFlutter(methodName, arguments)
            }
        } ?: return
    }

    /**
     * Example: vertical "Groceries" gives "groceries" whatever the chain type, and vertical "food"
     * with chainType "Chain" gives "chain". Null when neither field applies.
     */
    fun vendorCategory(vendor: VendorUiData): String? =
        if (vendor.vertical?.contains("groceries", ignoreCase = true) == true) "groceries"
        else vendor.chainType?.lowercase(Locale.getDefault())

    fun onHostingActivityAttached(hostingActivity: androidx.activity.ComponentActivity) {
        // AndroidX allows registerForActivityResult only before the activity reaches STARTED, so
        // attaching later leaves launcher unset.
        if (!hostingActivity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            hostingActivity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { onActivityResult(it) }
                .also { launcher = it }
        }
    }

    /**
     * One result code sends the "resultsQuery" extra to the search bar, which may be null when it
     * is missing. Another code clears the bar, and any other code is ignored.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 70002) {
            sendToFlutter(
                "updateSearchBarText",
                result.data?.extras?.getString("resultsQuery")
            )
        } else if (result.resultCode == 70001)
            sendToFlutter("clearSearchBarText", null)
    }

    fun getRegionCode() = appPreference.countryPreferences?.getSelectedCountry()?.currency ?: ""
    override fun getChannelName() = "hsf.UniversalSearchBroadcaster"

    /**
     * Takes only the coroutine scope at creation, so the other dependencies have to come from
     * whatever implements this factory.
     */
    interface Factory {
        fun create(
            coroutineScope: CoroutineScope
        ): UniversalSearchChannel
    }
}
