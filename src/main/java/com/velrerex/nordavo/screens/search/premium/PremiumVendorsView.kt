/*
 * Lists premium vendors with dividers and hooks an impression tracker to that list. bindVendors
 * pulls each swimlane entry's VendorUiData to feed the tracker, shows the title group only when
 * there are vendors, and sets a fresh adapter holding the full swimlane list. The tracker is kept
 * in a field so that onDetachedFromWindow can detach it. It is attached and fed only when the
 * view's context is a LifecycleOwner.
 */
package com.velrerex.nordavo.screens.search.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.deeplink.di.ImpressionTracker
import app.swimlane.view.SwimlaneVendor
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData
import app.nordavo.binding.PremiumVendorsBinding
import com.velrerex.nordavo.R
import com.velrerex.nordavo.screens.search.VendorsSearchViewModel
import vendor.list.VendorClickListener
import premiumvendors.PremiumVendorsAdapter

class PremiumVendorsView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    /**
     * Holds the tracker passed to the latest bindVendors call, which may be null. It is the one
     * detached when the view leaves the window.
     */
    private var presenter: ImpressionTracker? = null
    private val binding: PremiumVendorsBinding = PremiumVendorsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.premiumVendorsRecycler.layoutManager = LinearLayoutManager(context)
        binding.premiumVendorsRecycler.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_divider_list)!!)
            }
        )
    }

    private fun bindPresenter(presenter: ImpressionTracker?, vendorList: List<VendorUiData>?) {
        this.presenter = presenter
        // When the context is not a LifecycleOwner, the tracker is still stored but is neither
        // attached to the list nor given items.
        getLifeCycleOwner()?.let {
            this.presenter?.attach(
                lifecycleOwner = it,
                recyclerView = binding.premiumVendorsRecycler
                )
            // A null vendor list is fed to the tracker as an empty list.
            this.presenter?.feedSource?.replaceItems { vendorList ?: emptyList() }
        }
    }

    fun bindVendors(vendors: List<SwimlaneVendor>?, callbacks: VendorClickListener, viewModel: VendorsSearchViewModel, presenter: ImpressionTracker?) {
        // Entries with no vendor are dropped for the tracker only. For example, 3 swimlane vendors
        // with one null vendor give the tracker 2 items, while the adapter still gets all 3. A
        // null input gives null here.
        val vendorsList : List<VendorUiData>? = vendors?.map {
            it.vendor
                ?: return@map null
        }?.filterNotNull()
        bindPresenter(presenter, vendorsList)
        // The title group is hidden (gone) when vendors is null or empty.
        binding.titleViewGroup.setVisibleOrGone(!vendors.isNullOrEmpty())
        val adapter = PremiumVendorsAdapter(viewModel, callbacks)
        adapter.submitList(vendors)
        binding.premiumVendorsRecycler.adapter = adapter

    }

    override fun onDetachedFromWindow() {
        // The tracker is detached before the superclass handles the detach.
        presenter?.detach()
        super.onDetachedFromWindow()
    }

    private fun getLifeCycleOwner(): LifecycleOwner? {
        return this.context as? LifecycleOwner
    }

}
