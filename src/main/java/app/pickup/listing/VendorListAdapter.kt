/*
 * Feeds a paged list of SwimlaneVendor rows into a RecyclerView, where each row is an in-app
 * swimlane, an externally provided swimlane, a vendor card or a loading row. getItemViewType picks
 * a ListItemType from the item and the view model's load state, onCreateViewHolder turns that
 * value into a holder, and the holder binds the item itself. The view model is shared with the
 * holders and also supplies feature flags and the refresh and end-of-list flags. Attach and detach
 * events reach holders only while impression tracking is enabled.
 */
package app.pickup.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.deeplink.di.ImpressionTracker
import app.meals2.ZenviLiaProvider
import app.pickup.bindings.PickupItemZenviLiaViewHolderBinding
import app.pickup.bindings.VendorLoadingItemBinding
import app.swimlane.CarouselActions
import app.swimlane.DpsVendorViewHolder
import app.swimlane.VendorViewHolder
import app.swimlane.view.SwimlaneListener
import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.VendorSwimlaneView
import app.vendor.card.VendorCardView
import app.vendor.card.VendorListCardView
import viewholder.BaseViewHolder
import com.velrerex.pickup_vendor_listing.screens.listing.PickupVendorsListViewModel
import impressionflags.ImpressionTrackingFwfHelper
import vendor.screen.ScreenExtras
import listeners.BackToTopCallback
import app.pickup.PickupClickListener
import vendor.list.VendorDiffCallback

class VendorListAdapter(
    private val viewModel: PickupVendorsListViewModel,
    private val pickupListBackToTopCallback: BackToTopCallback,
    private val swimlaneCallback: SwimlaneListener,
    private val onTortaRoClickListener: PickupClickListener,
    private val dpsExplanationBannerCallback: CarouselActions,
    private val impressionTrackerFactory: ImpressionTracker.Factory,
    private val zenviLiaProvider: ZenviLiaProvider,
    private val onAddressMissing: () -> Unit,
    private val impressionTrackingFwfHelper: ImpressionTrackingFwfHelper,
) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {

    /**
     * Order matters: the external flag is tested before the swimlane item, so an external row that
     * also carries a swimlane item still gets EXTERNAL_SWIMLANE_TYPE. Each getItem call also tells
     * the paged list to load around this position.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position)?.isExternalSwimlane == true -> ListItemType.EXTERNAL_SWIMLANE_TYPE.value
            getItem(position)?.swimlaneItem != null -> ListItemType.SWIMLANE_TYPE.value
            // Only the last row shows as loading, and only until the data source has reported the
            // end of the list (isLoadAfter). With 20 items, position 19 with no swimlane item
            // becomes LOADING. Null placeholders fall through here or to VENDOR_TYPE.
            position == currentList?.size?.minus(1) && !viewModel.isLoadAfter -> ListItemType.LOADING.value
            else -> ListItemType.VENDOR_TYPE.value
        }
    }

    /**
     * Calls the back to top callback whenever the list changes. While refreshing the callback
     * is skipped and the refreshing flag is cleared instead.
     */
    override fun onCurrentListChanged(
        previousList: PagedList<SwimlaneVendor>?,
        currentList: PagedList<SwimlaneVendor>?
    ) {
        // The refresh flag is used up here. The first list change after a refresh clears it
        // without scrolling, and every later change scrolls back to top.
        if (!viewModel.isRefreshing) {
            pickupListBackToTopCallback.onBackToTop()
        } else {
            viewModel.isRefreshing = false
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem may return null for placeholders, and that null is passed to bind unchanged.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ListItemType.VENDOR_TYPE.value -> createVendorViewHolder(parent)

            // Each swimlane holder gets its own impression tracker, built when the holder is
            // created.
            ListItemType.SWIMLANE_TYPE.value -> SwimlaneViewHolder(
                VendorSwimlaneView(
                    parent.context,
                    swimlaneCallback,
                    createImpressionTracker(),
                    impressionTrackingFwfHelper
                ),
                viewModel
            )

            // Inflated against the parent, so the layout's root layout params are applied.
            ListItemType.EXTERNAL_SWIMLANE_TYPE.value -> ZenviLiaViewHolder(
                itemView = PickupItemZenviLiaViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                zenviLiaProvider = zenviLiaProvider,
                onAddressMissing = onAddressMissing,
            )

            else -> {
                // Handles LOADING and any unmatched view type with the loading layout.
                FallbackViewHolder(
                    VendorLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                )
            }
        }
    }

    /**
     * The flag is read on every attach, so a change to it applies to rows attached from then on.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (impressionTrackingFwfHelper.isEnabled()) {
            holder.onViewAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (impressionTrackingFwfHelper.isEnabled()) {
            holder.onViewDetached()
        }
    }

    /**
     * The tracker tags its events with the shop list screen and a swimlane list name.
     * getShopListType is read when the holder is created, so later changes do not reach trackers
     * that already exist.
     */
    private fun createImpressionTracker(): ImpressionTracker {
        return impressionTrackerFactory.create(
            ScreenExtras(
                screenName = "shop_list",
                screenType = "shop_list",
                overridesBundle = bundleOf(
                    "shopSponsoringPlacement" to viewModel.getShopListType(true).value,
                    "impressionListName" to "swimlane"
                )
            )
        )
    }

    /**
     * Legacy listing uses the list card and passes the view model to it, and otherwise the newer
     * card is used. The two branches ask for the rewards flag with different arguments.
     */
    private fun createVendorViewHolder(parent: ViewGroup): BaseViewHolder {
        return if (viewModel.isLegacyListing()) {
            DpsVendorViewHolder(
                vendorListItemView = VendorListCardView(parent.context),
                viewModel = viewModel,
                dpsExplanationBannerCallback = dpsExplanationBannerCallback,
                onTortaRoClickListener = onTortaRoClickListener,
                showPriceRange = viewModel.isPriceRangeVariation(),
                showHRewards = viewModel.isRewardsListingEnabled(false),
                allowStorePrice = viewModel.isStorePriceBadgeEnabled(),
            )
        } else {
            VendorViewHolder(
                vendorListItemView = VendorCardView(parent.context),
                dpsExplanationBannerCallback = dpsExplanationBannerCallback,
                onTortaRoClickListener = onTortaRoClickListener,
                showPriceRange = viewModel.isPriceRangeVariation(),
                isHRewardsEnabled = viewModel.isRewardsListingEnabled(true),
                allowStorePrice = viewModel.isStorePriceBadgeEnabled(),
            )
        }
    }

    /**
     * Needs the loading layout's root to be a ConstraintLayout.
     */
    private class FallbackViewHolder(layout: ConstraintLayout) : BaseViewHolder(layout)
}
