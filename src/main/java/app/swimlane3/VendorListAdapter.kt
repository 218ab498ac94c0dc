/*
 * Feeds a paged list of SwimlaneVendor entries into a RecyclerView as four kinds of row: vendor
 * cards, vendor swimlanes, external swimlanes and a trailing loading row. getItemViewType picks
 * the kind for each position, onCreateViewHolder builds the matching holder, and each holder's own
 * bind does the rendering. The view model decides the card layout, feature settings and whether to
 * scroll back to top when the list changes. The impression-tracking flag controls whether attach
 * and detach events reach the holders.
 */
package app.swimlane3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.deeplink.di.ImpressionTracker
import app.ui.swimlanes.DpsBannerCallback
import app.meals2.ZenviLiaProvider
import app.swimlane.view.SwimlaneListener
import app.swimlane.view.VendorSwimlaneView
import app.swimlane.view.SwimlaneVendor
import app.vendor.card.VendorCardView
import app.vendor.card.VendorListCardView
import app.nordavo.binding.ZenviLiaViewHolderBinding
import app.nordavo.binding.VendorLoadingItemBinding
import app.ui.base.BaseViewHolder
import com.velrerex.nordavo.screens.listing.VendorsListViewModel
import featureflags.ImpressionTrackingFwfHelper
import vendor.list.ListBackToTopCallback
import vendor.list.VendorClickListener
import vendor.list.VendorDiffCallback
import vendor.screen.ScreenExtras
import app.ui.swimlanes.CompactVendorSwimlaneViewHolder
import app.ui.swimlanes.VendorSwimlaneViewHolder as VendorRowViewHolder

class VendorListAdapter(
    private val viewModel: VendorsListViewModel,
    private val listBackToTopCallback: ListBackToTopCallback,
    private val swimlaneCallback: SwimlaneListener,
    private val onVendorClickListener: VendorClickListener,
    private val dpsExplanationBannerCallback: DpsBannerCallback,
    private val impressionTrackerFactory: ImpressionTracker.Factory,
    private val zenviLiaProvider: ZenviLiaProvider,
    private val onAddressMissing: () -> Unit,
    private val impressionTrackingFwfHelper: ImpressionTrackingFwfHelper
) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {

    /**
     * Called once per swimlane holder, so trackers are never shared between rows. Both screen
     * names are "shop_list", and the extras carry the shop list type (queried with true) and the
     * list name "swimlane".
     */
    private fun createImpressionTracker(): ImpressionTracker {

        return impressionTrackerFactory.create(
            ScreenExtras(
                "shop_list",
                "shop_list",
                bundleOf(
                    "shopSponsoringPlacement" to viewModel.getShopListType(true).value,
                    "impressionListName" to "swimlane"
                )
            )
        )
    }

    /**
     * Both card layouts share VENDOR_TYPE, so the layout is fixed when RecyclerView creates a
     * holder, not on each bind. Note that the rewards flag is queried with false for the row
     * layout and with true for the compact one.
     */
    private fun createVendorViewHolder(parent: ViewGroup): BaseViewHolder {
        return if (viewModel.isRowLayoutSelected()) {
            val vendorListItemView = VendorListCardView(parent.context)
            val isPriceRangeVariation = viewModel.isPriceRangeVariation()
            val shouldShowRewards = viewModel.shouldShowRewards(false)
            val isStorePriceBadgeEnabled = viewModel.isStorePriceBadgeEnabled()
            VendorRowViewHolder(
                vendorListItemView = vendorListItemView,
                viewModel = viewModel,
                dpsBannerCallback = dpsExplanationBannerCallback,
                onVendorClickListener = onVendorClickListener,
                showPriceRange = isPriceRangeVariation,
                showHRewards = shouldShowRewards,
                allowStorePrice = isStorePriceBadgeEnabled
            )
        } else
            CompactVendorSwimlaneViewHolder(
                vendorListItemView = VendorCardView(parent.context),
                dpsBannerCallback = dpsExplanationBannerCallback,
                onVendorClickListener = onVendorClickListener,
                showPriceRange = viewModel.isPriceRangeVariation(),
                isHRewardsEnabled = viewModel.shouldShowRewards(true),
                allowStorePrice = viewModel.isStorePriceBadgeEnabled()
            )
    }

    /**
     * The checks run in order, so an external swimlane wins even if it also has a swimlaneItem.
     * getItem returns null for an entry that is not loaded yet, which skips the first two checks.
     * PagedListAdapter.getItem also triggers loading around the position. Example: with 10 items
     * and swimlaneFlagEnabled false, position 9 without a swimlane gives LOADING; with the flag
     * true it gives VENDOR_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position)?.isExternalSwimlane == true -> {
                SwimlaneViewType.EXTERNAL_SWIMLANE_TYPE.value
            }

            getItem(position)?.swimlaneItem != null -> {
                SwimlaneViewType.SWIMLANE_TYPE.value
            }

            currentList != null && position == currentList!!.size - 1 && !viewModel.swimlaneFlagEnabled -> {
                SwimlaneViewType.LOADING.value
            }

            else -> {
                SwimlaneViewType.VENDOR_TYPE.value
            }
        }
    }

    /**
     * Runs after each submitted list is applied. If toggled is false, the list scrolls back to
     * top. If toggled is true, the scroll is skipped once and the flag is cleared, so the next
     * change scrolls again.
     */
    override fun onCurrentListChanged(
        previousList: PagedList<SwimlaneVendor>?,
        currentList: PagedList<SwimlaneVendor>?
    ) {
        if (!viewModel.toggled) {
            listBackToTopCallback.onBackToTop()
        } else {
            viewModel.toggled = false
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Any code other than the three named ones, including LOADING, falls through to the loading
     * placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when {
            viewType == SwimlaneViewType.VENDOR_TYPE.value -> {
                createVendorViewHolder(parent)
            }

            viewType == SwimlaneViewType.SWIMLANE_TYPE.value -> {
                VendorSwimlaneViewHolder(
                    swimlaneView = VendorSwimlaneView(
                        parent.context,
                        swimlaneCallback,
                        createImpressionTracker(),
                        impressionTrackingFwfHelper
                    ),
                    viewModel = viewModel
                )
            }

            // Each external-swimlane holder asks the provider for its own view when it is
            // constructed.
            viewType == SwimlaneViewType.EXTERNAL_SWIMLANE_TYPE.value -> {
                ZenviLiaViewHolder(
                    itemView = ZenviLiaViewHolderBinding.inflateAttached(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    zenviLiaProvider = zenviLiaProvider,
                    onAddressMissing = onAddressMissing
                )
            }

            else -> {
                // Inflated without attaching, because RecyclerView adds holder views itself.
                val view = VendorLoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root

                PlaceholderViewHolder(
                    view = view
                )
            }
        }
    }

    /**
     * Attach and detach are forwarded only while impression tracking is enabled. The flag is read
     * again at each event rather than once.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (impressionTrackingFwfHelper.isEnabled()) {
            holder.onAttached()
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (impressionTrackingFwfHelper.isEnabled()) {
            holder.onDetached()
        }
    }

    /**
     * The loading-row holder declares no bind of its own. Its internal constructor limits creation
     * to the same module.
     */
    class PlaceholderViewHolder internal constructor(
        view: ConstraintLayout
    ) : BaseViewHolder(view)
}
