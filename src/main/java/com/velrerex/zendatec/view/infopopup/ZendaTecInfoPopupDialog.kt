/*
 * Shows a dismissible tip-widget info popup built from a parcelable model in the fragment's
 * arguments. newInstance stores the model, and onCreateDialog inflates the layout. setupView then
 * fills in the texts and the icon rows before the root view is wrapped in a dialog.
 */
package com.velrerex.zendatec.view.infopopup

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrerex.zendatec.R
import app.zendatec.binding.ZendaTecInfoPopupBinding
import app.ui.helpers.wrapInDialog
import zendatec.info.InfoItem
import zendatec.info.InfoItemAdapter
import kotlin.math.min
import ui.tipping.WidgetInfoPopupUiModel

internal class ZendaTecInfoPopupDialog : DialogFragment() {

    companion object {
        fun newInstance(data: WidgetInfoPopupUiModel) = ZendaTecInfoPopupDialog().apply {
            // The lazy data property reads this same key. Creating the dialog without newInstance
            // makes that read throw.
            arguments = bundleOf("KEY_DATA" to data)
        }
    }

    /**
     * Uses requireActivity, so this throws unless the fragment is attached when it is first read.
     */
    private val inflater: LayoutInflater by lazy { requireActivity().layoutInflater }
    /**
     * Read on first use in setupView. The !! and the cast throw if the key is missing or holds
     * another type.
     */
    private val data by lazy { requireArguments().getParcelable<Parcelable>("KEY_DATA")!! as WidgetInfoPopupUiModel }

    private val icons = arrayOf(
        R.drawable.ic_round_heart,
        R.drawable.ic_round_tick,
        R.drawable.ic_round_thumsup
    )

    private fun setupView(binding: ZendaTecInfoPopupBinding) {
        binding.okButton.setOnClickListener { dismiss() }
        binding.shadow.setOnClickListener { dismiss() }
        binding.popupTitle.text = data.title
        binding.popupDescription.text = data.description
        binding.infoItems.layoutManager = LinearLayoutManager(context)
        // Shows only as many items as there are icons, paired by position. With five items, the
        // first three are shown, with the heart, tick and thumbs-up icons in that order.
        binding.infoItems.adapter = InfoItemAdapter(
            data = data.items.toMutableList()
                .slice(0 until min(data.items.size, icons.size))
                .mapIndexed { index, string ->
                    InfoItem(
                        icon = icons[index],
                        title = string
                    )
                }
        )
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ZendaTecInfoPopupBinding.inflate(this.inflater)
        setupView(binding)
        val layout = binding.root
        return layout.wrapInDialog()
    }

}
