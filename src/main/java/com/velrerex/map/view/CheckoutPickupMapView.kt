/*
 * Shows a pickup location as a map snapshot next to address text and a tappable directions area. A
 * caller runs setup once it holds a FragmentManager and Lifecycle; setup puts a
 * SnapshotMapFragment into the checkout_pickup_map container and fills the bound views.
 */
package com.velrerex.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.velrerex.hs_core.extensions.runOnStartOnce
import com.velrerex.map.R
import com.velrerex.map.fragment.SnapshotMapFragment
import app.checkout.binding.ViewCheckoutPickupMapBinding

class CheckoutPickupMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true makes this FrameLayout the parent of the layout's views, so
     * setup can reach them through binding right after construction.
     */
    private val binding: ViewCheckoutPickupMapBinding = ViewCheckoutPickupMapBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setup(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        address: String,
        description: String,
        latitude: Double,
        longitude: Double,
        onClickListener: View.OnClickListener,
    ) {
        // The replace transaction is not committed here but handed to runOnStartOnce with the
        // lifecycle, and each setup call builds a new fragment from the given coordinates.
        fragmentManager.beginTransaction()
            .replace(R.id.checkout_pickup_map, SnapshotMapFragment(latitude, longitude))
            .runOnStartOnce(lifecycle)

        binding.addressTitle.text = address
        binding.addressDescription.text = description
        binding.getDirectionClickingAreaView.setOnClickListener(onClickListener)
    }

}
