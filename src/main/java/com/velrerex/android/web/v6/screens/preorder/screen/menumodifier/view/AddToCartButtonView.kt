/*
 * Hosts an AddToCartButtonView2 inside the frame of an inflated container and forwards every
 * AddToCartButtonContract call to it. inflateButton creates the child, and until it runs,
 * getButton returns null, so the setters and bindModel reach no button. The last bound model is
 * kept in the frame's tag for getButtonUiModel. Every call finishes by invalidating the frame so
 * it redraws.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menumodifier.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.get
import addtocart.view.AddToCartButtonContract
import addtocart.view.AddToCartButtonView2
import app.cart.model.AddToCartButtonUiModel
import app.databinding.FrameContainerBinding

class AddToCartButtonView @JvmOverloads constructor(
    context: Context, var attributeSet: AttributeSet? = null, val defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle), AddToCartButtonContract {
    private var inflater = LayoutInflater.from(context)
    private val binding = FrameContainerBinding.inflate(inflater, this, true)

    // The actual button is hosted as the first child of the container layout.
    private fun getButton(): AddToCartButtonContract? {
        // Only the first child is checked, and null comes back when the frame is empty or that
        // child does not implement the contract.
        return if (binding.frame.childCount > 0) binding.frame[0] as? AddToCartButtonContract else null
    }

    override fun bindModel(addToCartButtonUiModel: AddToCartButtonUiModel) {
        getButton()?.bindModel(addToCartButtonUiModel)
        // The tag is updated even when no button exists yet, so getButtonUiModel still returns
        // this model.
        binding.frame.tag = addToCartButtonUiModel
        invalidateView()
    }

    fun inflateButton(addToCartButtonUiModel: AddToCartButtonUiModel) {
        val cartButton = AddToCartButtonView2(context)
        // The new button is bound before it is attached, so it never shows unbound content.
        cartButton.showAndBind(addToCartButtonUiModel)
        // Clearing before adding leaves exactly one child, which is the one getButton reads.
        if (binding.frame.childCount > 0) binding.frame.removeAllViews()
        binding.frame.addView(cartButton)
        binding.frame.tag = addToCartButtonUiModel
        invalidateView()
    }

    override fun setButtonClickListener(listener: View.OnClickListener) {
        getButton()?.setButtonClickListener(listener)
        invalidateView()
    }

    override fun setButtonClickable(isClickable: Boolean) {
        getButton()?.setButtonClickable(isClickable)
        invalidateView()
    }

    override fun setButtonState(isOpen: Boolean) {
        getButton()?.setButtonState(isOpen)
        invalidateView()
    }

    override fun setButtonText(buttonText: String) {
        getButton()?.setButtonText(buttonText)
        invalidateView()
    }

    override fun setButtonVisibility(isVisible: Boolean) {
        getButton()?.setButtonVisibility(isVisible)
        invalidateView()
    }

    private fun invalidateView() {
        binding.frame.invalidate()
    }

    fun getButtonUiModel(): AddToCartButtonUiModel? {
        // Returns null until bindModel or inflateButton has stored a model.
        return binding.frame.tag as? AddToCartButtonUiModel
    }

}
