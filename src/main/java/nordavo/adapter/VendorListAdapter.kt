/*
 * Feeds paged vendor search results into a RecyclerView, using VendorDiffCallback to tell rows
 * apart. Row types are picked per position: while the view model reports a search in progress, the
 * last position shows a loading row, and every other position shows a vendor holder. Vendor
 * holders wrap a campaign card or a list card depending on the view model. Every time a new paged
 * list becomes current, the back-to-top callback fires.
 */
package nordavo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.base.BaseViewHolder
import app.swimlane.view.SwimlaneVendor
import app.swimlane3.SwimlaneViewType
import app.ui.swimlanes.VendorSwimlaneViewHolder
import app.vendor.card.ProductMoveListener
import app.vendor.card.VendorCardView
import app.vendor.card.VendorListCardView
import app.vendor.ui.ProductUiData
import app.nordavo.binding.VendorLoadingItemBinding
import com.velrerex.nordavo.screens.search.VendorsSearchViewModel
import vendor.list.BackToTopCallback
import vendor.list.VendorClickListener
import vendor.list.VendorDiffCallback
import vendor3.VendorActionListener

class VendorListAdapter(
    private val viewModel: VendorsSearchViewModel,
    private val listBackToTopCallback: BackToTopCallback,
    private val onVendorClickListener: VendorClickListener,
    private val onProductActionCallback: VendorActionListener,
    private val onBranchesClickListener: ProductMoveListener
) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(
    VendorDiffCallback()
) {

    /**
     * Creates a new vendor view holder based on the search type.
     * Campaign search uses a vendor card, otherwise vendor list card is used.
     * @return A new [BaseViewHolder] instance.
     */
    private fun createVendorViewHolder(parent: ViewGroup): BaseViewHolder {
        // A fresh ProductUiData is built for each holder created, from the view model's search
        // flag and the product callback.
        val productUiData = ProductUiData(
            viewModel.isSearchEnabled, onProductActionCallback
        )
        // isCampaignSearch is read only when a holder is created, so an existing holder keeps the
        // card type it was built with.
        val vendorCardViewHolder = if (viewModel.isCampaignSearch) {
            val cardView = VendorCardView(parent.context)
            VendorSwimlaneViewHolder(
                vendorListItemView = cardView,
                viewModel = viewModel,
                onVendorClickListener = onVendorClickListener,
                onBranchesClickListener = onBranchesClickListener,
                uiProductData = productUiData,
                showBranches = { viewModel.isFranchiseGroupingEnabled(it) },
                showPriceRange = viewModel.isPriceRangeEnabled,
                showHRewards = viewModel.isRewardsListingEnabled,
                allowStorePrice = viewModel.isPriceBadgeShown
            )
        } else {
            // The list card's isArabic argument comes from isLanguagePrefEnabled.
            val cardView = VendorListCardView(
                parent.context, isArabic = viewModel.isLanguagePrefEnabled
            )
            // The arguments here match the campaign branch exactly, and only the card view
            // differs, so any change to them must be made in both branches.
            VendorSwimlaneViewHolder(
                vendorListItemView = cardView,
                viewModel = viewModel,
                onVendorClickListener = onVendorClickListener,
                onBranchesClickListener = onBranchesClickListener,
                uiProductData = productUiData,
                showBranches = { viewModel.isFranchiseGroupingEnabled(it) },
                showPriceRange = viewModel.isPriceRangeEnabled,
                showHRewards = viewModel.isRewardsListingEnabled,
                allowStorePrice = viewModel.isPriceBadgeShown
            )
        }
        return vendorCardViewHolder
    }

    /**
     * Determines the view type for the given position.
     * LOADING type is used for the last item while the search is in progress,
     * otherwise VENDOR_TYPE is returned.
     */
    override fun getItemViewType(position: Int): Int {
        // When there is no current list, the null size makes the check false and the row is a
        // vendor. With 20 items and a search in progress, position 19 gets the loading type, so
        // that item is shown as a loading row rather than a card.
        return if (position == currentList?.size?.minus(1)
            && viewModel.searchInProgress
        ) SwimlaneViewType.LOADING.value else SwimlaneViewType.VENDOR_TYPE.value
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not yet loaded, and that value reaches
        // bind unchanged.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than VENDOR_TYPE gets a loading holder.
        return if (viewType == SwimlaneViewType.VENDOR_TYPE.value) {
            createVendorViewHolder(parent)
        } else LoadingViewHolder(
            VendorLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )
    }

    override fun onCurrentListChanged(
        previousList: PagedList<SwimlaneVendor>?, currentList: PagedList<SwimlaneVendor>?
    ) {
        // Fires on every list change, whatever the previous or current list holds, including null.
        listBackToTopCallback.onBackToTop()
    }

    /**
     * The loading holder adds nothing to BaseViewHolder, and its constructor expects the binding
     * root to be a ConstraintLayout.
     */
    internal class LoadingViewHolder(itemView: ConstraintLayout) : BaseViewHolder(itemView)
}
