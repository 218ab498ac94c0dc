/*
 * Paged vendor list that chooses one of three row kinds per position: a swimlane row when the item
 * carries a swimlaneItem, a loading row at the last position once the initial load is over, and a
 * vendor card otherwise. The view model supplies language, listing source, layout choice and
 * flags. Each holder receives the item and position through BaseViewHolder.bind. On every list
 * replacement, the back-to-top callback fires unless the cuisine-filter flag is set, and that flag
 * is consumed once.
 */
package app.vendorlist2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.talnebex.binding.VendorLoadingItemBinding
import app.swimlane.view.SwimlaneListener
import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.VendorSwimlaneView
import app.vendorlist2.VendorListItemType.LOADING
import app.vendorlist2.VendorListItemType.SWIMLANE_TYPE
import app.vendorlist2.VendorListItemType.VENDOR_TYPE
import qc.talnebex.cards.CardActionsListener
import qc.talnebex.cards.SwimlaneVendorViewHolder
import qc.talnebex.cards.VendorCardView
import qc.talnebex.cards.VendorDetailedCardView
import qc.talnebex.cards.VendorViewHolder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import ixvomex.listing.IxvoMexListViewModel
import vendor.list.ui.ActionCallback
import vendor.list.ui.ItemDiffCallback
import vendor.list.ui.VendorClickListener
import viewholder.BaseViewHolder

class VendorListAdapter(
    private val viewModel: IxvoMexListViewModel,
    private val qcListBackToTopCallback: ActionCallback,
    private val swimlaneCallback: SwimlaneListener,
    private val qcOnVendorClickListener: VendorClickListener,
    private val dpsExplanationBannerCallback: CardActionsListener
) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Order matters: a swimlane item at the last position still renders as a swimlane, and
        // only other items there become the loading row. Example: with 20 items after the initial
        // load, position 19 gets LOADING unless it holds a swimlane, so that vendor is not drawn
        // as a card. For an unloaded placeholder getItem returns null, which falls through to the
        // later checks.
        return if (getItem(position)?.swimlaneItem != null) {
            SWIMLANE_TYPE.value
        } else if (position == currentList?.size?.minus(1) && !viewModel.isInitialLoad()) {
            // The last row shows a loading item unless this is the initial load
            LOADING.value
        } else {
            VENDOR_TYPE.value
        }
    }

    override fun onCurrentListChanged(
        previousList: PagedList<SwimlaneVendor>?,
        currentList: PagedList<SwimlaneVendor>?
    ) {
        // The flag suppresses one back-to-top: the first list change after it is set skips the
        // callback and clears it, and later changes call it again.
        if (!viewModel.hasFilterCuisine) {
            qcListBackToTopCallback.onAction()
        } else {
            viewModel.hasFilterCuisine = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Only VENDOR_TYPE and SWIMLANE_TYPE are matched; LOADING and any other value fall to
            // the loading holder.
            VENDOR_TYPE.value -> createVendorViewHolder(parent)
            SWIMLANE_TYPE.value -> SwimlaneViewHolder(
                VendorSwimlaneView(parent.context, viewModel.isArabic, swimlaneCallback),
                viewModel.isArabic,
                viewModel.listingSource,
            )
            else -> LoadingViewHolder(
                VendorLoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }
    }

    /**
     * Declares no bind override, so binding a loading row does only what BaseViewHolder.bind does.
     */
    class LoadingViewHolder(vendorLayout: ConstraintLayout) : BaseViewHolder(vendorLayout)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        /**
         * The item may be null for a paging placeholder, and each holder's bind receives it as it
         * is.
         */
        holder.bind(getItem(position), position)
    }

    private fun createVendorViewHolder(parent: ViewGroup): BaseViewHolder {
        // The layout choice is read when a holder is created, not on bind, so recycled holders
        // keep their earlier card type if the setting changes.
        return if (viewModel.shouldUseRowLayout()) {
            SwimlaneVendorViewHolder(
                VendorDetailedCardView(parent.context),
                viewModel.isHideDeliveryInListingEnabled(),
                dpsExplanationBannerCallback,
                qcOnVendorClickListener,
            )
        } else {
            VendorViewHolder(
                VendorCardView(parent.context),
                dpsExplanationBannerCallback,
                qcOnVendorClickListener,
            )
        }
    }
}
