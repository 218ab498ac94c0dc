/*
 * Shows a bottom sheet that asks the user to confirm account deletion and lists note strings
 * supplied through its arguments. Callers open it with show, which stores the notes in the
 * argument bundle. onViewCreated reads them back and inflates one row per note. Pressing delete
 * only notifies the parent through DeleteListener and does not dismiss the sheet, while the keep
 * button dismisses it.
 */
package com.velrerex.android.web.v6.screens.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import app.ui.helpers.fragmentLazy as boundView

import com.velrerex.android.web.R
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet

import up.LayoutDeleteAccountBottomsheetBinding
import up.NoteItemBinding

class DeleteAccountBottomSheet: FullyVisibleBottomSheet() {

    /**
     * If the parent fragment does not implement DeleteListener, this is null and the delete button
     * does nothing.
     */
    private val listener: DeleteListener? by lazy { parentFragment as? DeleteListener }
    private val viewBinding: LayoutDeleteAccountBottomsheetBinding by boundView { LayoutDeleteAccountBottomsheetBinding.bind(requireView()) }
    /**
     * A missing list yields no rows. requireArguments throws if the sheet was created without
     * arguments.
     */
    private val notesItems: List<String> by lazy { requireArguments().getStringArrayList(DeleteAccountBottomSheet.NOTES_KEY) ?: emptyList() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_delete_account_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.buttonDelete.setOnClickListener {
            listener?.onDeleteButtonClicked()
        }

        viewBinding.buttonKeep.setOnClickListener {
            dismiss()
        }

        notesItems.forEach { itemText ->
            val note = NoteItemBinding.inflate(LayoutInflater.from(requireContext()), viewBinding.containerView, false)
            note.textMessage.text = itemText
            viewBinding.containerView.addView(note.root)
        }
    }

    override fun getTheme(): Int {
        return R.style.Theme_VelreRex_BottomSheetRemoveBackground
    }

    interface DeleteListener {
        fun onDeleteButtonClicked()
    }

    companion object {

        private const val TAG = "DeleteAccountBottomSheet__TAG"
        private const val NOTES_KEY = "notes_items_key"

        fun show(parentFragmentManager: FragmentManager, notesItems: List<String>) {
            DeleteAccountBottomSheet().apply {
                arguments = bundleOf(NOTES_KEY to ArrayList(notesItems))
            }.show(parentFragmentManager, TAG)
        }
    }
}
