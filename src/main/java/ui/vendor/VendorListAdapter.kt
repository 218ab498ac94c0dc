/*
 * Paged RecyclerView adapter for vendor search results. The view model drives both layout choices:
 * whether a loading row takes the last position, and which vendor card variant is inflated. Every
 * holder, whether loading or vendor, gets bind with the item at its position. Each new paged list
 * triggers the back-to-top callback.
 */
package ui.vendor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.talnebex.binding.VendorLoadingItemBinding
import app.swimlane.view.SwimlaneVendor
import app.vendorlist2.VendorListItemType
import base.BaseViewHolder
import com.velrerex.qc_talnebex.screens.listing.model.QcUIProductData
import com.velrerex.qc_talnebex.screens.search.postsearch.PostSearchViewModel
import qc.talnebex.cards.SwimlaneVendorViewHolder
import qc.talnebex.cards.VendorCardView
import qc.talnebex.cards.VendorDetailedCardView
import qc.talnebex.cards.VendorListItemView
import vendor.list.ui.ActionCallback
import vendor.list.ui.ItemDiffCallback
import vendor.list.ui.VendorClickListener
import vendors.callbacks.VendorListener

class VendorListAdapter(
    private val viewModel: PostSearchViewModel,
    private val qcListBackToTopCallback: ActionCallback,
    private val qcOnVendorClickListener: VendorClickListener,
    private val onQcProductActionCallback: VendorListener
) : PagedListAdapter<SwimlaneVendor, BaseViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than the vendor type gets the loading layout.
        return if (viewType == VendorListItemType.VENDOR_TYPE.value)
            createVendorViewHolder(parent)
        else {
            val binding = VendorLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding.root)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun getItemViewType(position: Int): Int {
        val list = currentList
        // Only the last position becomes a loading row, and only before the search is submitted;
        // with 5 items, position 4 is loading and positions 0 to 3 are vendors.
        return if (list != null && position == list.size - 1 && !viewModel.isSearchSubmitted()) {
            VendorListItemType.LOADING.value
        } else
            VendorListItemType.VENDOR_TYPE.value
    }

    /**
     * The card variant and flags are read from the view model when each holder is created, so a
     * change only affects holders inflated afterwards.
     */
    private fun createVendorViewHolder(parent: ViewGroup): BaseViewHolder {
        val uiData = QcUIProductData(viewModel.isNestedProductsSearchEnabled(), onQcProductActionCallback)

        val vendorListItem: VendorListItemView = if (viewModel.isCampaignSearch()) {
            VendorCardView(parent.context, isArabic = viewModel.isArabicLocale())
        } else {
            VendorDetailedCardView(parent.context, isArabic = viewModel.isArabicLocale())
        }
        return SwimlaneVendorViewHolder(
            vendorListItemView = vendorListItem,
            showDeliveryMethod = viewModel.isHideDeliveryInListingEnabled(),
            qcOnVendorClickListener = qcOnVendorClickListener,
            qcUiProductData = uiData
        )
    }

    /**
     * Runs whenever the current list is replaced, whatever the previous and new lists contain.
     */
    override fun onCurrentListChanged(previousList: PagedList<SwimlaneVendor>?, currentList: PagedList<SwimlaneVendor>?) {
        qcListBackToTopCallback.onAction()
    }

    /**
     * Holds only the inflated loading layout, whose root must be a ConstraintLayout.
     */
    class LoadingViewHolder(root: ConstraintLayout) : BaseViewHolder(root)
}
