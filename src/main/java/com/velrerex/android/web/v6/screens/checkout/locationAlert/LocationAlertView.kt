/*
 * Provides a compound view that inflates the details layout into itself. bindLocation puts a map
 * fragment into the container and fills the two text lines from the place. The other methods let
 * the host wire the change control's click and toggle the details group.
 */
package com.velrerex.android.web.v6.screens.checkout.locationAlert

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.velrerex.android.web.R
import app.databinding.DetailsScreenBinding
import app.model.Place2
import app.ui.helpers.setVisibleOrGone
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.mapfragment.ChangeLocationDialogMapV2Fragment
import com.velrerex.hs_core.extensions.runOnStartOnce

class LocationAlertView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: DetailsScreenBinding = DetailsScreenBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun bindLocation(fragmentManager: FragmentManager, lifecycle: Lifecycle, place: Place2?) {
        val fragment = ChangeLocationDialogMapV2Fragment().also {
            it.setPinIcon(true)
        }
        // The transaction is handed to runOnStartOnce with the given lifecycle instead of being
        // committed here.
        val transaction = fragmentManager.beginTransaction().replace(R.id.container, fragment)
        transaction.runOnStartOnce(lifecycle)
        binding.apply {
            secondText.text = place?.displayName
            // Falls back from note to city name, then to an empty string; a place with no note but
            // a city shows the city name.
            firstText.text = place?.note ?: place?.city?.name ?: ""
        }
    }

    fun setChangeLocationCallback(onClickListener: View.OnClickListener) {
        binding.dividerView.setOnClickListener(onClickListener)
    }

    fun setLocationNotMatched(notMatched: Boolean) {
        // True makes detailsGroup visible; false sets it to gone.
        binding.detailsGroup.setVisibleOrGone(notMatched)
    }
}
