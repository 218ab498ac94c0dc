/*
 * Shows a vertical, divider-separated list of premium vendors inside this FrameLayout. The layout
 * manager and divider are set once when the view is built. Each bindVendors call then passes
 * whether any vendors exist to setVisibleOrGone for the title group, and installs a new
 * VendorListAdapter that is built from the given view model and click listener and holds that
 * list.
 */
package com.velrerex.qc_talnebex.screens.search.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.talnebex.binding.PremiumVendorsViewBinding
import app.swimlane.view.SwimlaneVendor
import app.ui.helpers.setVisibleOrGone
import app.vendors.VendorListAdapter
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.screens.search.IxvoMexSearchViewModel
import vendor.list.ui.VendorClickListener

class QcPremiumVendorsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Attached to this view at inflation, so the layout's views become its direct children and
     * need no addView.
     */
    private val binding = PremiumVendorsViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        binding.premiumVendorsRecycler.layoutManager = LinearLayoutManager(context)
        val drawable = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(context, R.drawable.drawable_divider_list)!!
            )
        }
        binding.premiumVendorsRecycler.addItemDecoration(drawable)
    }

    fun bindVendors(
        vendors: List<SwimlaneVendor>?,
        adapterCallbacks: VendorClickListener,
        viewModel: IxvoMexSearchViewModel
    ) {
        // A null list counts as empty here, the same as a list with no items.
        binding.titleViewGroup.setVisibleOrGone(!vendors.isNullOrEmpty())
        binding.premiumVendorsRecycler.adapter = VendorListAdapter(viewModel, adapterCallbacks).apply {
            submitList(vendors)
        }
    }
}
