/*
 * Shows a text view that, when tapped, notifies the optional branches listener and then opens the
 * menu screen. The intent for that screen is built from the bound AddMoreItemUiModel and the given
 * MenuNavigationFactory.
 */
package com.velrerex.android.web.v6.screens.reorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.addmore.AddMoreItemUiModel
import app.branches.BranchesClickListener
import app.databinding.SingleTextBinding2
import app.intent.MenuIntentFactory
import app.ui.helpers.startActivityIfPresent
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory

class AddMoreOrderItemsView  @JvmOverloads constructor(
        context: Context, var attributeSet: AttributeSet? = null, defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {

    private var inflater = LayoutInflater.from(context)
    private val binding = SingleTextBinding2.inflate(inflater, this, true)

    internal fun bindAddMoreItem(addMoreItemUiModel: AddMoreItemUiModel, branchesClickListener: BranchesClickListener?, menuActivityFactory: MenuNavigationFactory) {
        // The click handler reads the model back from the tag at tap time, so rebinding changes
        // what a later tap uses.
        binding.textView.tag = addMoreItemUiModel
        binding.textView.setOnClickListener { view ->
            val uiModel = view.tag as AddMoreItemUiModel
            // When the listener is null, the menu is still opened.
            branchesClickListener?.onAddMoreItemsClicked()
            // Delivery, shop type and vendorGtm come from the model, and the other arguments are
            // fixed for every tap.
            val  menuIntent= MenuIntentFactory.getInstance().createDefaultIntent(context, 0, uiModel.delivery, "", uiModel.shopType, uiModel.vendorGtm, "", false, menuActivityFactory)
            context.startActivityIfPresent(menuIntent)
        }
    }
}
