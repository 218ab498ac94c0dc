/*
 * Implements reorder navigation by reading serialized vendor, branch or detail models from a
 * Bundle and starting the menu, basket or checkout, or groceries screen. Each entry point returns
 * without starting anything when the bundle or the deserialized data is missing. On Tiramisu and
 * later the typed getSerializable overload is used. Older versions use the deprecated untyped call
 * with a safe cast, so a value of the wrong type reads as null. The REORDER_GTM extra records the
 * reorder state: FALSE for the menu path, and TRUE or PARTIAL on the detail path depending on
 * unavailable items.
 */
package app.reorder2

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import app.ordersummary.CartSummary.Branch2
import app.checkout.model.ReorderGtm
import app.checkout.model.ReorderState
import app.config5.IntentFactory
import app.synetor.SyneTorBundle
import navigation.DarkStoreExtras
import app.helpers.AppUtils
import app.basket9.MenuAndCheckoutIntentProvider
import menu.MenuNavigationModel
import app.basket9.MenuNavigator
import preferences.AppPreference
import reorder.ui.model.ReorderDetailUiModel
import reorder.ReorderNavigatorApi
import reorder.ReorderToMenuNavigationModel
import app.constants.RequestCodes
import app.ui.helpers.startActivityIfPresent
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.getBranchIdString
import com.velrerex.android.web.v6.io.model.getBranchStatus
import com.velrerex.android.web.v6.io.model.getRestaurantIdString
import com.velrerex.android.web.v6.io.model.getRestaurantTitle
import com.velrerex.android.web.v6.io.model.getRestaurantType
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.ixsavia.model.VerticalInfo
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.vendor.Vendor2
import reorder.CartModifierUtils
import reorder.ReorderMapper

class ReorderNavigator(
    private val menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProvider,
    private val menuNavigator: MenuNavigator,
    private val appPreference: AppPreference
) : ReorderNavigatorApi {
    override fun openReorderMenu(activity: ComponentActivity, bundle: Bundle?) {
        if (bundle == null) {
            return
        }

        val vendor: Vendor2? = if (AppUtils.isTiramisuOrLater()) {
            bundle.getSerializable(
                "REORDER_VENDOR",
                Vendor2::class.java
            )
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            bundle.getSerializable("REORDER_VENDOR") as? Vendor2
        }

        val branch: Branch2? = if (AppUtils.isTiramisuOrLater()) {
            bundle.getSerializable(
                "REORDER_BRANCH",
                Branch2::class.java
            )
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            bundle.getSerializable("REORDER_BRANCH") as? Branch2
        }

        // Both the vendor and the branch are needed to build the navigation model, so a missing
        // one stops navigation.
        if (branch == null || vendor == null) {
            return
        }
        val navigationModel = MenuNavigationModel(
            vendorGtm = CartModifierUtils.toVendorGtm(vendor = vendor)
        )
        val navigationRequest = ReorderToMenuNavigationModel(
            vendor = vendor,
            orderDetails = branch,
            menuNavigationModel = navigationModel
        )
        // navigateFromReorder may return null. startActivityIfPresent then gets null.
        val intent = menuNavigator.navigateFromReorder(activity, navigationRequest)?.also {
            // The intent's extras are edited as a separate Bundle and written back with putExtras.
            // When the intent has no extras, REORDER_GTM is not added.
            val bundle = it.extras
            if (bundle != null) {
                bundle.putParcelable("REORDER_GTM", ReorderGtm(reorderState = ReorderState.FALSE))
                it.putExtras(bundle)
            }
        }
        activity.startActivityIfPresent(intent)
    }

    override fun openReorderDetail(activity: FragmentActivity, bundle: Bundle?) {
        // Returns early for a null or empty bundle, or one without the detail model key, before
        // any deserialization.
        if (bundle == null || bundle.isEmpty || !bundle.containsKey("reorder_detail_ui_model")) {
            return
        }

        val reorderDetailUiModel = if (AppUtils.isTiramisuOrLater()) {
            bundle.getSerializable(
                "reorder_detail_ui_model",
                ReorderDetailUiModel::class.java
            )
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            bundle.getSerializable("reorder_detail_ui_model") as? ReorderDetailUiModel
        }

        if (reorderDetailUiModel == null) {
            return
        }
        val vendor = reorderDetailUiModel.vendor
        val branch2 = reorderDetailUiModel.branch

        // Maps the detail model's vendor and branch into a Delivery. Its branch id selects the
        // basket or checkout intent, and its fields fill most of the extras below.
        val delivery = ReorderMapper.toDelivery(vendor, branch2, false)
        // The reorder state is TRUE when every ordered item is still available and PARTIAL
        // otherwise. For example, two unavailable items give PARTIAL, and those items also travel
        // as the unavailable_basket_items list.
        val intent = menuAndCheckoutIntentProvider
            .provideBasketOrCheckoutIntent(delivery.branchId, orderType = reorderDetailUiModel.orderType)
            .putExtra("store_type", delivery.branch.restaurant.normalizeStoreType())
            .putExtra(
                "REORDER_GTM",
                ReorderGtm(
                    reorderState = if (reorderDetailUiModel.unavailableOrderItems.isEmpty()) {
                        ReorderState.TRUE
                    } else {
                        ReorderState.PARTIAL
                    },
                )
            )
            .putParcelableArrayListExtra(
                "unavailable_basket_items",
                ArrayList(reorderDetailUiModel.unavailableOrderItems)
            )
            .putExtra("DELIVERY", delivery as Parcelable)
            .putExtra(
                "VENDOR_GTM",
                CartModifierUtils.toVendorGtm(reorderDetailUiModel.vendor)
            )
            .putExtra("store_type", delivery.getRestaurantType())
            .putExtra("shop_id", delivery.getBranchIdString())
            .putExtra("chain_id", delivery.getRestaurantIdString())
            .putExtra("shop_name", delivery.getRestaurantTitle())
            .putExtra("shop_status", delivery.getBranchStatus())
            .putExtra(
                "minimum_order",
                delivery.branchMinimumOrder ?: 0.0
            )
            .putExtra(
                "m41_order",
                reorderDetailUiModel.orderType == OrderType.M41
            )
            .putExtra("slug", "")

        // Starts with RequestCodes.NOTIFY, so the caller's result handling can identify the return
        // from this screen.
        activity.startActivityForResult(
            intent,
            RequestCodes.NOTIFY
        )
    }

    override fun openVendorMenu(activity: ComponentActivity, vendor: Vendor2, requestCode: Int) {

        // Falls back to an empty currency string when no country is selected.
        val currencySymbol =
            appPreference.countryPreferences.selectedCountry?.currency ?: ""

        val vendorItem = vendor.toVendorItem(currencySymbol, vendor.tags.findNewTagLabel())
        val vendorSubscription = vendorItem.vendorSubscription

        // A blank Delivery is filled from the vendor item by mapVendor, because the groceries
        // bundle expects a Delivery.
        val tempDelivery = Delivery()

        // Carries the caller's request code inside DarkStoreExtras and marks the origin as
        // "reorder". HPlus support counts as false when the vendor item has no subscription.
        val syneTorBundle = SyneTorBundle(
            delivery = tempDelivery.mapVendor(vendorItem),
            eventOrigin = "reorder",
            deeplinkData = DarkStoreExtras(requestCode = requestCode),
            verticalInfo = vendorItem.vertical.toVerticalInfo(),
            isVendorSupportingHplus = vendorSubscription?.supported ?: false
        )
        activity.startActivity(
            IntentFactory.getInstance()
                .createGroceriesIntent(activity, syneTorBundle)
        )
    }

    /**
     * "ixsavia" in any letter case maps to the synetor vertical. Any other value, null
     * included, goes to shopWithName as is.
     */
    private fun String?.toVerticalInfo(): VerticalInfo {
        return if (this?.equals("ixsavia", ignoreCase = true) == true) {
            VerticalInfo.synetor()
        } else {
            VerticalInfo.shopWithName(this)
        }
    }

    /**
     * Returns the label of the first tag whose type equals the NEW filter name. It returns null
     * for a null list or when no tag matches. For example, tags of type PROMO and then NEW give
     * the NEW tag's label.
     */
    private fun List<Vendor2.Tag>?.findNewTagLabel() =
        this?.firstOrNull { vendor -> vendor.type == VendorFilterType.NEW.name }?.label
}
