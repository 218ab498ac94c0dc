/*
 * Lists the basket's items from a BasketViewModel shared with the host activity and passes row
 * actions back to it. Injection in onAttach must come before the view model is first used.
 * onViewCreated builds the list, then registers observers for items, shimmer, modify-item prompts
 * and unavailable items, and then asks for a refresh. A quantity change goes to the view model
 * along with that row's cart item. A new-item request goes to the parent as a fragment result.
 */
package com.velrerex.basket.screen.components.basketlist

import adapter.CompoundedItemsRecyclerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.basket.R
import app.basket.databinding.FragmentBasketListBinding
import com.velrerex.basket.di.BasketComponent
import app.basket4.ModifyBasketDialogLauncher
import javax.inject.Inject
import basket.BasketActionListener
import basket.QuantityListener
import modifybasket.ModifyBasketItem
import quantity.QuantityChangeType
import app.order.CartItemUiModel
import basket2.BasketViewModel

class BasketListFragment : Fragment(), QuantityListener, BasketActionListener {

    private lateinit var binding: FragmentBasketListBinding
    private lateinit var compoundBasketItemsAdapter: CompoundedItemsRecyclerAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the activity; created through the injected factory
    private val viewModel: BasketViewModel by createViewModelLazy(
        BasketViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The requested class is ignored: the injected factory is always asked for a
                 * BasketViewModel, so the cast holds only because the lazy asks for that class.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(BasketViewModel::class.java) as T
                }
            }
        }
    )


    @Inject
    lateinit var modifyBasketViewHelper: ModifyBasketDialogLauncher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory and modifyBasketViewHelper; the view model's factoryProducer
        // reads viewModelFactory, so the view model must not be touched before this runs.
        BasketComponent.from(requireContext())
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBasketListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        loadCompoundedOrderItems()
    }

    private fun initUi() {
        binding.apply {
            rvCompoundBasketItems.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvCompoundBasketItems.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    RecyclerView.VERTICAL
                )
            )
            compoundBasketItemsAdapter = CompoundedItemsRecyclerAdapter(requireContext(), this@BasketListFragment)
            rvCompoundBasketItems.adapter = compoundBasketItemsAdapter
        }
    }

    private fun initModifyBasketBottomSheetObserver() {
        // Each emission opens the modify-basket bottom sheet for the emitted item.
        viewModel.quantityUpdateLiveData.observe(viewLifecycleOwner) {
            launchModifyBasketBottomSheet(it)
        }
    }

    private fun initShimmerViewObserver() {
        viewModel.shimmerVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.compoundedItemsShimmerView.setShimmerVisibility(it)
        }
    }

    private fun launchModifyBasketBottomSheet(item: ModifyBasketItem) {
        // Passes this fragment as a listener; its onBasketUpdated reloads the basket.
        modifyBasketViewHelper.showModifyBasketItem(
            item,
            childFragmentManager,
            viewLifecycleOwner,
            this,
            viewModel.getVendorGtm(),
        )
    }

    private fun initUnavailableOrderItemsObserver() {
        viewModel.unavailableItemsLiveData.observe(viewLifecycleOwner) {
            // The unavailable-items view shows only when the list has at least one entry; an empty
            // list hides it.
            binding.unavailableOrderItemsView.isVisible = it.isNotEmpty()
        }
    }

    override fun onBasketUpdated() {
        viewModel.refreshBasket()
    }

    override fun onUpdateQuantity(
        menuItemId: String,
        itemName: String,
        itemOptions: String,
        position: Int,
        updateType: QuantityChangeType,
    ) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are dropped before the
        // adapter lookup.
        if (position < 0) return
        // Throws ClassCastException if the row at this position is not a CartItemUiModel.
        val item = compoundBasketItemsAdapter.getItem(position) as CartItemUiModel
        viewModel.updateItemQuantity(item, menuItemId, position, updateType)
    }

    override fun onAddNewItem(position: Int, origin: String) {
        // Sent to the parent fragment manager under this key, carrying R.id.action_add_new and the
        // menu item id of the tapped row.
        setFragmentResult(
            "BasketListFragment_REQUEST_KEY", Bundle().apply {
                putInt("result", R.id.action_add_new)
                putString(
                    "orderMenuItemId",
                    (compoundBasketItemsAdapter.getItem(position) as CartItemUiModel).orderItemUiModel.menuItemId
                )
            }
        )
    }
    /**
     * The observers are registered before refreshBasket is called, so the refreshed state reaches
     * all of them.
     */
    private fun loadCompoundedOrderItems() {
        viewModel.orderItemsLiveData.observe(viewLifecycleOwner) {
            if (it is BasketViewModel.UiState.Success) {
                // The selected position is set to the item count; for example, 3 items give 3. Any
                // other state resets it to 0 and empties the list.
                viewModel.setSelectedPosition(it.items.size)
                compoundBasketItemsAdapter.submitItems(it.items)
            } else {
                viewModel.setSelectedPosition(0)
                compoundBasketItemsAdapter.clearItems()
            }
        }
        initShimmerViewObserver()
        initModifyBasketBottomSheetObserver()
        initUnavailableOrderItemsObserver()
        viewModel.refreshBasket()
    }


    companion object
}
