/*
 * Shows a dialog filled from a TelveRenDialogInfo that newInstance stores in the fragment
 * arguments. onCreateDialog inflates the binding, has setupView fill it and wraps its root in a
 * Dialog. setupView reads the model through the lazy data property, which picks the getParcelable
 * overload by API level. It then fills the title and description, builds the icon rows for the
 * list and makes the OK button dismiss the dialog.
 */
package com.velrerex.telveren

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rider.binding.TelveRenDialogBinding
import com.velrerex.rider.R
import app.helpers.AppUtils.isTiramisuOrLater
import com.google.android.material.divider.MaterialDividerItemDecoration as DividerDecoration
import unnamed.InfoAdapter
import unnamed.InfoItem
import app.telveren.TelveRenDialogInfo
import app.ui.helpers.wrapInDialog

/**
 * Shows a title, a description and up to three icon rows from the TelveRenDialogInfo placed in its
 * arguments.
 */
internal class TelveRenDialog : DialogFragment() {
    companion object {
        private const val ARG_UI_MODEL = "arg_ui_model"

        /**
         * Fragment arguments are restored when the system recreates the fragment, so the model is
         * still there after recreation.
         */
        fun newInstance(data: TelveRenDialogInfo) : TelveRenDialog {
            return TelveRenDialog().apply {
                arguments = bundleOf(ARG_UI_MODEL to data)
            }
        }
    }

    /**
     * The view is inflated with no parent because the dialog has no parent view yet.
     */
    private val inflater: LayoutInflater by lazy {
        requireActivity().layoutInflater
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = TelveRenDialogBinding.inflate(inflater)
        setupView(binding)
        return binding.root.wrapInDialog()
    }

    private fun setupView(binding: TelveRenDialogBinding) {
        // If the arguments hold no model, the views stay unfilled and the OK button gets no
        // listener.
        val data = this.data ?: return

        val infoItems = binding.infoItems

        binding.titleText.setText(data.title)
        binding.description.setText(data.description)

        infoItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val decorator = DividerDecoration(requireContext(), RecyclerView.VERTICAL)
        decorator.setDividerColorResource(requireContext(), R.color.NeutralStrokePrimary)
        // No divider is drawn below the final row.
        decorator.setLastItemDecorated(false)
        infoItems.addItemDecoration(decorator)

        // Only as many items as there are icons are shown, each paired with the icon at its position.
        val items = data.items
        // With 5 items and 3 icons, the slice is 0 until 3 and keeps the first three items; with 2
        // items, both are kept.
        val shownItems = items.slice(0 until minOf(items.size, icons.size))
        val mapped = ArrayList<InfoItem>(shownItems.size)
        var i = 0
        while (i < shownItems.size) {
            mapped.add(InfoItem(icons[i], shownItems[i]))
            ++i
        }
        infoItems.setAdapter(InfoAdapter(mapped))

        binding.okButton.setOnClickListener { dismiss() }
    }

    /**
     * Computed once, on first read; requireArguments throws if the fragment has no arguments.
     */
    private val data: TelveRenDialogInfo? by lazy {
        if (isTiramisuOrLater()) {
            requireArguments().getParcelable(ARG_UI_MODEL, TelveRenDialogInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(ARG_UI_MODEL)
        }
    }

    /**
     * The order of this array decides which icon goes with which row.
     */
    private val icons = arrayOf(
        R.drawable.ic_rider_pin_location,
        R.drawable.ic_rider_pin_lock,
        R.drawable.ic_rider_pin_cart
    )
}
