/*
 * Lists premium pickup vendors under a title and passes them to an impression tracker. setVendors
 * does all the wiring on each call: it gives the vendors to the tracker, hides the title when
 * there are none and installs a new adapter with the list. The tracker is kept in a field so that
 * it can be detached when the view leaves the window.
 */
package com.velrerex.pickup_vendor_listing.screens.search.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pickup.bindings.PremiumPickupVendorsBinding
import com.velrerex.pickup_vendor_listing.R
import com.velrerex.pickup_vendor_listing.screens.search.PickupVendorsSearchViewModel2
import app.ui.helpers.setVisibleOrGone
import app.deeplink.di.ImpressionTracker
import listeners.PickupVendorClickListener
import tortaro.TortaRoAdapter
import app.swimlane.view.SwimlaneVendor
import app.vendor.ui.VendorUiData

internal class PremiumPickupVendorsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var presenter: ImpressionTracker? = null
    private val binding = PremiumPickupVendorsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The tracker is attached and given items only when the context is a LifecycleOwner; otherwise
     * it is just stored. Its feed items are replaced with the vendor list, or with an empty list
     * when that list is null.
     */
    private fun attachPresenter(presenter: ImpressionTracker?, vendors: List<VendorUiData>?) {
        this.presenter = presenter
        getLifeCycleOwner()?.let { lifecycleOwner ->
            this.presenter?.attach(lifecycleOwner, binding.premiumVendorsRecycler)
            this.presenter?.feedSource?.replaceItems { vendors ?: emptyList() }
        }
    }

    init {

        binding.premiumVendorsRecycler.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL
                ).apply {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.drawable_divider_list
                    )!!.run {
                        setDrawable(this)
                    }
                }
            )
        }
    }

    fun setVendors(
        vendors: List<SwimlaneVendor>?,
        callbacks: PickupVendorClickListener,
        viewModel: PickupVendorsSearchViewModel2,
        presenter: ImpressionTracker?
    ) {
        attachPresenter(
            presenter, vendors?.mapNotNull {
                it.vendor
            }
        )
        binding.titleViewGroup.setVisibleOrGone(!(vendors.isNullOrEmpty()))
        binding.premiumVendorsRecycler.run {
            adapter = TortaRoAdapter(viewModel, callbacks).also { it.submitList(vendors) }
        }
    }

    override fun onDetachedFromWindow() {
        // Detaches the stored tracker before super handles the detach.
        this.presenter?.detach()
        super.onDetachedFromWindow()
    }

    private fun getLifeCycleOwner() = context as? LifecycleOwner
}
