/*
 * A bottom sheet that lists the basket entries of one product and lets the user change their
 * quantities or remove them. newInstance packs a MenuEntry and/or a menu item id, plus a UI
 * position and vendor data, into the arguments. initView reads them, builds the list and asks the
 * view model to load entries, and LiveData observers then fill, update or remove adapter rows.
 * Quantity taps come back through onUpdateQuantity, and each resulting change sends a "refresh"
 * fragment result under REQUEST_KEY. Injection in onAttach has to happen before the view model is
 * first used, because its factory reads the injected factory.
 */
package com.velrerex.basket.screen

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import basketadapter.BasketItemsAdapter
import app.basket.databinding.FragmentModifyBasketItemBottomSheetBinding
import basketdi.component
import basket.QuantityListener
import basket2.AddOrRemoveBasketItemViewModel
import com.velrerex.basket.R
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import app.helpers.AppUtils
import errors.ErrorReporter
import app.checkout.model.MenuEntry
import quantity.QuantityChangeType

class ModifyBasketItemBottomSheetFragment : FullyVisibleBottomSheet(), QuantityListener {
    /**
     * Injected in onAttach. ViewModelFactory reads it only when the view model is first created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var errorReporter: ErrorReporter

    private lateinit var binding: FragmentModifyBasketItemBottomSheetBinding
    private lateinit var adapter: BasketItemsAdapter
    /**
     * Created lazily on first access. The factory passed here hands creation to the injected
     * viewModelFactory.
     */
    private val viewModel by viewModels<AddOrRemoveBasketItemViewModel> {
        ViewModelFactory(this@ModifyBasketItemBottomSheetFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentModifyBasketItemBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initBasketItemsObserver()
    }

    override fun onUpdateQuantity(
        menuItemId: String,
        itemName: String,
        itemOptions: String,
        position: Int,
        updateType: QuantityChangeType,
    ) {
        // Decrementing a row whose quantity is 1 removes the item instead of updating it. Every
        // other case goes to updateBasketItemQuantity, with vendor data from the arguments that
        // may be null.
        if (updateType == QuantityChangeType.DECREMENT && adapter.getItem(position).quantity == 1) {
            viewModel.removeBasketItem(menuItemId, itemName, itemOptions, position)
        } else {
            val vendorGtm = arguments?.getParcelable<VendorGtm>(VENDOR_GTM)

            viewModel.updateBasketItemQuantity(menuItemId, itemName, itemOptions, position, updateType, vendorGtm)
        }
    }

    private fun initView() {
        // On Tiramisu or later the typed getSerializable is used. Otherwise the untyped call with
        // a safe cast is used, so a value of another type yields null.
        val abstractProduct =
            if (AppUtils.isTiramisuOrLater()) {
                arguments?.getSerializable(ARG_ABSTRACT_PRODUCT, MenuEntry::class.java)
            } else {
                arguments?.getSerializable(ARG_ABSTRACT_PRODUCT) as? MenuEntry
            }
        val menuItemId = arguments?.getString(ARG_MENU_ITEM_ID)
        // At least one of the product or a non-empty id is required. Without either, the sheet
        // closes and the problem is reported with throwIfDebugBuild set.
        if (abstractProduct == null && menuItemId.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            errorReporter.report(IllegalStateException("Product/MenuItem is missing"), throwIfDebugBuild = true)
            return
        }

        adapter = BasketItemsAdapter(requireContext(), this@ModifyBasketItemBottomSheetFragment)
        binding.tvBottomSheetTitle.text = getString(R.string.my_customisation)
        with(binding.rvBasketItems) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@ModifyBasketItemBottomSheetFragment.adapter
        }
        binding.btnAddNew.text = getString(R.string.btn_add_new)
        // Sends the add-new action id and the stored UI position (0 when there are no arguments)
        // under REQUEST_KEY, then closes the sheet.
        binding.btnAddNew.setOnClickListener {
            val result = Bundle().apply {
                putInt("result", R.id.action_add_new)
                putInt(ARG_MENU_ITEM_POSITION_ON_UI, arguments?.getInt(ARG_MENU_ITEM_POSITION_ON_UI) ?: 0)
            }
            setFragmentResult(
                REQUEST_KEY,
                result
            )
            dismissAllowingStateLoss()
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The product takes precedence over the menu item id. If neither is usable, the sheet
        // closes instead of loading.
        abstractProduct?.let {
            viewModel.loadBasketItems(it)
        } ?: if (!menuItemId.isNullOrEmpty()) {
            viewModel.loadBasketItems(menuItemId)
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun initBasketItemsObserver() {
        // Every observer is tied to viewLifecycleOwner, so no updates reach the adapter or binding
        // once the view is destroyed.
        viewModel.getBasketItems().observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        // Each emission carries the row position together with the new UI model for that row.
        viewModel.getUpdatedItem().observe(viewLifecycleOwner) { (position, orderItemUiModel) ->
            adapter.updateItem(position, orderItemUiModel)
            refreshCaller()
            binding.rootLayout.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }
        // Emits the position of a removed row. When the last row is removed, the sheet closes
        // itself because nothing is left to edit.
        viewModel.getQuantity().observe(viewLifecycleOwner) { position ->
            adapter.removeItem(position)
            refreshCaller()
            binding.rootLayout.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            if (adapter.itemCount <= 0) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Uses the same REQUEST_KEY as the add-new button. Here "result" holds the String "refresh",
     * while add-new stores an Int under that key.
     */
    private fun refreshCaller(dismiss: Boolean = false) {
        val result = Bundle().apply {
            putString("result", "refresh")
        }
        setFragmentResult(
            REQUEST_KEY,
            result
        )
        if (dismiss) dismissAllowingStateLoss()
    }

    /**
     * Ignores modelClass and always builds AddOrRemoveBasketItemViewModel. The unchecked cast
     * holds only because viewModels requests exactly that class.
     */
    class ViewModelFactory(
        private val fragment: ModifyBasketItemBottomSheetFragment,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.viewModelFactory
                .create(AddOrRemoveBasketItemViewModel::class.java) as T
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Allows the dialog to be cancelled.
        isCancelable = true
        // Back dismisses the sheet. Only back is consumed; other keys pass through.
        dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss()
            }
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Uses the rounded-corner dialog style for this sheet.
     */
    override fun getTheme() = R.style.ModifyBasket_RoundedCornersDialogTheme

    companion object {
        private const val ARG_ABSTRACT_PRODUCT = "abstractProduct"
        private const val ARG_MENU_ITEM_ID = "menuItemId"
        private const val ARG_MENU_ITEM_POSITION_ON_UI = "menuItemPositionOnUi"
        private const val VENDOR_GTM = "VENDOR_GTM"
        private const val REQUEST_KEY = "ModifyBasketItemBottomSheetFragment_REQUEST_KEY"

        /**
         * A null product or id is left out of the bundle, so initView reads it back as null. The
         * vendor data is stored even when it is null.
         */
        fun newInstance(
            abstractProduct: MenuEntry?,
            menuItemId: String?,
            menuItemPositionOnUi: Int,
            vendorGtm: VendorGtm?
        ) = ModifyBasketItemBottomSheetFragment().apply {
            val bundle = Bundle().apply {
                abstractProduct?.let { putSerializable(ARG_ABSTRACT_PRODUCT, it) }
                menuItemId?.let { putString(ARG_MENU_ITEM_ID, it) }
                putInt(ARG_MENU_ITEM_POSITION_ON_UI, menuItemPositionOnUi)
                putParcelable(VENDOR_GTM, vendorGtm)
            }
            arguments = bundle
        }
    }
}
