/*
 * Base bottom sheet fragment whose dialog opens fully expanded and skips the collapsed state when
 * dragged down.
 */
package com.velrerex.hs_core_ui.abstraction

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class FullyVisibleBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog has a behavior to adjust; any other dialog type is returned
        // unchanged.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.run {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
