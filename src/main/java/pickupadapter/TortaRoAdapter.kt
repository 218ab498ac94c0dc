package pickupadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.pickup.bindings.VendorLoadingItemBinding
import app.pickup.listing.ListItemType
import app.swimlane.DpsVendorViewHolder
import app.swimlane.view.SwimlaneVendor
import app.vendor.card.ProductMoveListener
import app.vendor.card.VendorCardContract
import app.vendor.card.VendorCardView
import app.vendor.card.VendorListCardView
import app.vendor.ui.ProductUiData
import viewholder.BaseViewHolder
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchViewModel2
import vendor3.VendorActionListener
import app.pickup.PickupClickListener
import listeners.BackToTopListener
import vendor.list.VendorDiffCallback

class TortaRoAdapter(
    private val viewModel: PickupVendorsSearchViewModel2,
    private val pickupListBackToTopCallback: BackToTopListener,
    private val onTortaRoClickListener: PickupClickListener,
    private val onProductActionCallback: VendorActionListener,
    private val onBranchesClickListener: ProductMoveListener
) :
    PagedListAdapter<SwimlaneVendor, BaseViewHolder>(VendorDiffCallback()) {

    /**
     * While viewModel.hasLoadedVendors is false, the last row is a loading placeholder. If
     * currentList is null, lastPosition is null and every row is a vendor.
     */
    /**
     * Keeps the list's scroll position through view re-creation: the recycler restores it only once
     * the restored paged list has items again.
     */
    fun setup() {
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemViewType(position: Int): Int {
        val lastPosition = currentList?.let { it.size - 1 }
        return if (lastPosition == position && !viewModel.hasLoadedVendors) {
            ListItemType.LOADING.value
        } else {
            ListItemType.VENDOR_TYPE.value
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Also runs for the loading row. getItem can return null for a position not yet loaded, so
        // bind must accept a null item.
        holder.bind(getItem(position), position)
    }

    /**
     * Creates a ViewHolder for vendor items in the RecyclerView.
     * @param parent The ViewGroup that will contain the ViewHolder's view.
     * @return DpsVendorViewHolder instance.
     */
    private fun createVendorViewHolder(parent: ViewGroup): DpsVendorViewHolder {
        // Determine if nested dishes should be shown based on the search variant
        val shouldShowNestedDishes = viewModel.isSearchVariantEnabled

        // Initialize data holder for product information and callbacks
        val productData = ProductUiData(shouldShowNestedDishes, onProductActionCallback)

        // Select the appropriate vendor view based on whether it's a campaign search
        val selectedView: VendorCardContract = if (viewModel.isCampaignSearch) {
            // Campaign searches use VendorCardView, which takes no RTL flag.
            VendorCardView(parent.context)
        } else {
            // The RTL check is passed as isArabic so the list card can mirror its layout.
            VendorListCardView(parent.context, isArabic = viewModel.isRtlLanguage())
        }

        // Gather feature flags and configuration settings
        val showPriceRange = viewModel.isPriceRangeEnabled()
        val showHRewards = viewModel.isHrewardsNordaVoSearch
        // showNestedProducts comes from the store price badge flag, and showBranches from its
        // visibility check.
        val showNestedProducts = viewModel.isStorePriceBadgeEnabled()
        val showBranches = viewModel.isStorePriceBadgeVisible

        // Initialize and return the ViewHolder
        return DpsVendorViewHolder(
            vendorListItemView = selectedView,
            viewModel = viewModel,
            onTortaRoClickListener = onTortaRoClickListener,
            onBranchesClickListener = onBranchesClickListener,
            uiProductData = productData,
            showBranches = { vendorPid ->
                viewModel.isFranchiseGroupingEnabled(
                    vendorPid
                )
            },
            showPriceRange = showPriceRange,
            showHRewards = showHRewards,
            allowStorePrice = showNestedProducts,
            showNewNestedProducts = showBranches
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than VENDOR_TYPE, including LOADING, gets the loading holder.
        return if (ListItemType.VENDOR_TYPE.value == viewType) createVendorViewHolder(parent) else {
            LoadingViewHolder(
                VendorLoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        }
    }

    /**
     * Every list change, including the first list and a null one, scrolls back to the top.
     */
    override fun onCurrentListChanged(
        previousList: PagedList<SwimlaneVendor>?,
        currentList: PagedList<SwimlaneVendor>?
    ) {
        pickupListBackToTopCallback.onBackToTop()
    }
    /**
     * Holds the loading row. The inflated binding root must be a ConstraintLayout.
     */
    class LoadingViewHolder(view: ConstraintLayout) :
        BaseViewHolder(view)
}
