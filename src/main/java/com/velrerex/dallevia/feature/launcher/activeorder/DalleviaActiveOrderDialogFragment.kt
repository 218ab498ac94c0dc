/*
 * Shows a dialog with one OK button. Tapping it closes the dialog and asks
 * DalleviaDependencyProvider to open a URL for the activity. newInstance saves a flag in the
 * arguments, and onCancel reads it to decide whether the host activity should also finish, with no
 * transition animation.
 */
package com.velrerex.dallevia.feature.launcher.activeorder

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velrerex.dallevia.R
import dallevia.di.DalleviaDependencyProvider
import dallevia.di.dalleviaIntermediateComponent
import javax.inject.Inject

class DalleviaActiveOrderDialogFragment: DialogFragment() {

    @Inject
    lateinit var dalleviaDependencyProvider: DalleviaDependencyProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        dalleviaIntermediateComponent(requireContext()).injectActiveOrder(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * The flag defaults to false, so only callers that pass true end their activity on cancel.
         */
        fun newInstance(shouldFinishActivityOnCancel: Boolean = false): DialogFragment =
            DalleviaActiveOrderDialogFragment().apply {
                arguments = bundleOf(KEY_SHOULD_FINISH to shouldFinishActivityOnCancel)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setView(createDialogView())
            .create()
    }

    private fun createDialogView(): View {
        // The view is inflated with a null parent because the dialog that will hold it does not
        // exist yet.
        val view = layoutInflater.inflate(R.layout.fragment_dallevia_active_order, null)
        view.findViewById<View>(R.id.buttonOk).setOnClickListener {
            // Calling dismiss() does not trigger onCancel, so this path never finishes the
            // activity, even when the flag is true.
            dismiss()
            dalleviaDependencyProvider.openUrl(requireActivity(), null)
        }
        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from newInstance.
        if (requireArguments().getBoolean(KEY_SHOULD_FINISH)) {
            requireActivity().run {
                finish()
                // finish is called before overridePendingTransition(0, 0) so that the closing
                // transition has no animation.
                @Suppress("DEPRECATION")
                overridePendingTransition(0, 0)
            }
        }
    }
}

/**
 * This key is private to the file, so newInstance and onCancel are the only code that reads or
 * writes this entry.
 */
private const val KEY_SHOULD_FINISH = "key_should_finish"
