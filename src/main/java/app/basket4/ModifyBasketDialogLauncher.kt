/*
 * Opens a bottom sheet for modifying a basket item and routes the sheet's fragment result back to
 * a BasketActionListener. showModifyBasketItem first registers a result listener under a fixed
 * request key, scoped to the given lifecycle owner, then adds the sheet in a transaction and
 * commits it. When the sheet posts a result, onModifyResult either asks the listener to add a new
 * item or reports that the basket was updated.
 */
package app.basket4

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import basket.BasketActionListener
import com.velrerex.basket.R
import com.velrerex.basket.screen.ModifyBasketItemBottomSheetFragment
import com.velrerex.hs_core.model.VendorGtm
import app.menu.common.MenuViewMode

class ModifyBasketDialogLauncher(private val context: Context) {

    private fun onModifyResult(
        basketListener: BasketActionListener,
        requestKey: String,
        bundle: Bundle
    ) {
        val result = bundle.getInt("result")

        // Only a "result" equal to action_add_new leads to onAddNewItem, with the position read
        // from the bundle and NEW_MODIFIER's value; any other value, including a missing key read
        // as 0, falls to onBasketUpdated.
        if (result == R.id.action_add_new) basketListener.onAddNewItem(
            bundle.getInt("menuItemPositionOnUi"),
            MenuViewMode.NEW_MODIFIER.value
        ) else basketListener.onBasketUpdated()
    }

    fun showModifyBasketItem(
        modifyBasket: ModifyBasketRequest,
        fragmentManager: FragmentManager,
        viewLifecycleOwner: LifecycleOwner,
        basketListener: BasketActionListener,
        gtm: VendorGtm?,
    ) {

        val transaction = fragmentManager.beginTransaction()
        // The listener is registered before the sheet is added, so the sheet's result has a
        // receiver, and a repeat call with the same key replaces the earlier listener rather than
        // adding a second one.
        registerResultListener(fragmentManager, viewLifecycleOwner, basketListener)
        transaction.add(
            ModifyBasketItemBottomSheetFragment.newInstance(
                modifyBasket.abstractProduct,
                modifyBasket.menuItemId,
                modifyBasket.position,
                gtm
            ),
            context.getString(R.string.add_or_delete_item_bottom_sheet_tag)
        )
        transaction.commit()
    }

    private fun registerResultListener(
        manager: FragmentManager,
        owner: LifecycleOwner,
        basketListener: BasketActionListener,
    ) {
        // This key must match the one the sheet posts its result under; tying it to owner delivers
        // results only while the owner is at least started and removes the listener when the owner
        // is destroyed.
        manager.setFragmentResultListener(
            "ModifyBasketItemBottomSheetFragment_REQUEST_KEY",
            owner
        ) { requestKey, bundle -> onModifyResult(basketListener, requestKey, bundle) }
    }
}
