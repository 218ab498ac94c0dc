/*
 * Error panel that inflates its layout into itself and lets the host attach click handlers to its
 * close icon and its try-again button.
 */
package com.velrerex.nordavo.screens.branches.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.nordavo.binding.BranchesViewErrorBinding

class BranchesErrorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout to this frame, so nothing else needs to add it.
     */
    private val binding = BranchesViewErrorBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCloseListener(onClickListener: View.OnClickListener) {
        binding.closeErrorIcon.setOnClickListener(onClickListener)
    }

    fun setTryAgainListener(onClickListener: View.OnClickListener) {
        binding.tryButton.setOnClickListener(onClickListener)
    }
}
