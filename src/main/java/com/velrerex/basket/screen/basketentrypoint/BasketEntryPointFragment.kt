/*
 * Shows a basket button that starts hidden and is revealed or hidden by a "showBasketEntryPoint"
 * fragment result from the parent; a tap opens either an empty-basket bottom sheet or the basket
 * screen. Dependencies are injected in onAttach, before the lazily created view model is first
 * read, because its factory reads the injected viewModelFactory. onResume calls
 * fetchBasketItemForView and taps call fetchBasketItemForClick, while the fragment renders what
 * arrives on the basketIcon and basketState LiveData it observes from onViewCreated. The
 * "basketEventOrigin" argument, defaulting to "home", labels each tracking call here.
 */
package com.velrerex.basket.screen.basketentrypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.feed.entity.BasketItem
import app.basket3.BasketEntryPointViewModel
import app.basket4.SelectedVendorSet
import com.velrerex.basket.R
import com.velrerex.basket.databinding.FragmentBasketEntryPointBinding
import com.velrerex.hs_core.extensions.setFragmentVisibility
import app.ui.helpers.fragmentLazy
import com.velrerex.basket.di.basketComponent
import basketflags.BasketFwfHelper
import app.basket9.MenuAndCheckoutIntentProvider
import javax.inject.Inject
import app.extensions.observeNonNull
import app.observer2.ParentListener
import app.factory4.ViewModelFactory

class BasketEntryPointFragment : Fragment(R.layout.fragment_basket_entry_point), ParentListener {
    private val binding: FragmentBasketEntryPointBinding by fragmentLazy { FragmentBasketEntryPointBinding.bind(requireView()) }

    /**
     * The factory ignores modelClass and always builds BasketEntryPointViewModel, so the unchecked
     * cast holds only for this delegate.
     */
    private val viewModel: BasketEntryPointViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(BasketEntryPointViewModel::class.java) as T
        }
    }

    @Inject
    internal lateinit var basketFwfHelper: BasketFwfHelper

    @Inject
    internal lateinit var intentProvider: MenuAndCheckoutIntentProvider

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var basketIconHelper: SelectedVendorSet

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated or onResume first read viewModel, or the lateinit
        // viewModelFactory is still unset.
        context.basketComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchBasketItemForView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until a "showBasketEntryPoint" result arrives, so the parent decides when the
        // button appears.
        setFragmentVisibility(false)
        binding.root.setOnClickListener(openBasketListener)
        observeBasketView()
        observeBasketClick()
        listenToBasketVisibility()
    }

    private val openBasketListener = View.OnClickListener {
        viewModel.fetchBasketItemForClick()
    }

    /**
     * Records the vendor id through addVendor, then builds the basket intent; shop and chain ids
     * are sent as strings, and pickup is false when isPickUp is null.
     */
    private fun getCartIntent(basketItem: BasketItem): Intent {
        val vendorId = basketItem.basketBranchId
        basketIconHelper.addVendor(vendorId)
        return intentProvider.provideBasketIntent(requireContext(), vendorId)
            .putExtra("store_type", "restaurant")
            .putExtra("shop_id", vendorId.toString())
            .putExtra("chain_id", basketItem.restaurantId.toString())
            .putExtra("shop_name", basketItem.restaurantName)
            .putExtra("shop_status", basketItem.status)
            .putExtra(
                "VENDOR_GTM",
                viewModel.buildVendorGtm(arguments?.getString("basketEventOrigin") ?: "home", vendorId)
            )
            .putExtra("pickup", basketItem.isPickUp == true)
            .putExtra("minimum_order", basketItem.minimumCharge)
            .putExtra("m41_order", false)
            .putExtra("IS_BASKET_ENTRY_POINT", true)
    }

    private fun listenToBasketVisibility() {
        setFragmentResultListener("showBasketEntryPoint") { _, bundle ->
            val isVisible = bundle.getBoolean("showBasketEntryPointKey", false) && basketFwfHelper.isEnabled()
            setFragmentVisibility(visible = isVisible)
            showBasketTooltip(isVisible)
            // Called on every visibility result, shown or hidden, with the computed visibility
            // passed along.
            viewModel.trackScreenEntry(arguments?.getString("basketEventOrigin") ?: "home", isVisible)
        }
        // After the view model restart, the icon is reset at once to the empty cart drawable.
        setFragmentResultListener("restartBasket") { _, _ ->
            viewModel.restartBasketOnAddressChange()
            renderBasketIcon(R.drawable.ic_empty_cart_icon)
        }
    }

    private fun showBasketTooltip(isVisible: Boolean) {
        // Forwards the tooltip to the parent only when the button is visible and isTooltipShown
        // returns true, calling dismissTooltip first.
        if (isVisible && viewModel.isTooltipShown()) {
            viewModel.dismissTooltip()
            setFragmentResult(
                "showBasketTooltip",
                bundleOf("showBasketTooltipKey" to true)
            )
        }
    }

    private fun observeBasketClick() {
        viewModel.basketState.observeNonNull(viewLifecycleOwner) {
            val currentScreenOrigin = arguments?.getString("basketEventOrigin") ?: "home"
            val basketItem = it.basketItem
            // The tag check keeps a second sheet from being added while one is still attached. A
            // state that is not empty but has a null item does nothing except clear the state.
            if (viewModel.isBasketEmpty(basketItem) &&
                childFragmentManager.findFragmentByTag("EMPTY_BASKET_BOTTOM_SHEET_FRAGMENT") == null
            ) {
                childFragmentManager.beginTransaction()
                    .add(EmptyBasketBottomSheetFragment.newInstance(), "EMPTY_BASKET_BOTTOM_SHEET_FRAGMENT")
                    .commit()

                viewModel.trackEntryTap(currentScreenOrigin)
                viewModel.trackEntryAbandon(currentScreenOrigin)
            } else if (basketItem != null) {
                startActivity(getCartIntent(basketItem))
                viewModel.trackScreenView(currentScreenOrigin)
            }
            // Clearing the state stops LiveData from replaying the last tap to a new observer,
            // such as after the view is recreated, which would reopen the sheet or the basket
            // screen.
            viewModel.basketState.value = null
        }
    }

    private fun observeBasketView() {
        // Null icons are skipped, so the previously rendered drawable stays.
        viewModel.basketIcon.observe(viewLifecycleOwner) { basketIcon ->
            basketIcon?.let { renderBasketIcon(it) }
        }
    }

    private fun renderBasketIcon(basketIcon: Int) {
        binding.basketIcon.setImageResource(basketIcon)
    }

    companion object {
        /**
         * The origin stored here is read back for the visibility, click and intent tracking.
         */
        fun newInstance(eventOrigin: String): BasketEntryPointFragment {
            val fragment = BasketEntryPointFragment()
            fragment.arguments = bundleOf("basketEventOrigin" to eventOrigin)
            return fragment
        }
    }
}
