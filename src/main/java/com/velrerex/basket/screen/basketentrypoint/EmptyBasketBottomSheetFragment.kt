/*
 * Bottom sheet shown when the basket entry point is tapped with an empty basket; its single button
 * only closes it. onViewCreated clears the background of the sheet's parent container so that only
 * the inflated layout's own background shows.
 */
package com.velrerex.basket.screen.basketentrypoint

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.basket.databinding.FragmentEmptyBasketBottomSheetBinding

class EmptyBasketBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentEmptyBasketBottomSheetBinding

    /**
     * Needs the view to already have a parent, since the cast to View is not null-safe; it is
     * called from onViewCreated for that reason. Clearing tint mode, tint list and colour removes
     * the container's own background.
     */
    private fun setBottomSheetDialogRoundedEdge() {
        (view?.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmptyBasketBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetDialogRoundedEdge()
        binding.emptyBasketButton.setOnClickListener(emptyBasketButtonListener)
    }

    private val emptyBasketButtonListener = View.OnClickListener {
        // Dismisses even if the host state has already been saved, rather than throwing.
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(): EmptyBasketBottomSheetFragment {
            return EmptyBasketBottomSheetFragment()
        }
    }
}
