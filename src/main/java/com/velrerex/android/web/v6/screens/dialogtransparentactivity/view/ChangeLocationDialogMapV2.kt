/*
 * A card view that shows a place's display name as its footer and a derived title, and hosts a
 * ChangeLocationDialogMapV2Fragment in its map_container_v2 slot through the caller's fragment
 * manager.
 */
package com.velrerex.android.web.v6.screens.dialogtransparentactivity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.mapfragment.ChangeLocationDialogMapV2Fragment
import app.databinding.FragmentCardBinding
import app.model.Place2 as Place

class ChangeLocationDialogMapV2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = FragmentCardBinding.inflate(LayoutInflater.from(context), this, true)

    private fun addMapFragment(fragmentManager: FragmentManager) {
        // Replacing instead of adding means repeated showLocation calls swap in a fresh map
        // fragment rather than stacking them.
        fragmentManager.beginTransaction()
            .replace(R.id.map_container_v2, ChangeLocationDialogMapV2Fragment())
            .commit()
    }

    fun showLocation(place: Place?, childFragmentManager: FragmentManager) {
        binding.footerText.text = place?.displayName
        // The note wins when it is non-null, then the city name; with neither, or with a null
        // place, the title is an empty string.
        val title = place?.note ?: place?.city?.name.orEmpty()
        binding.titleText.text = title
        addMapFragment(childFragmentManager)
    }
}
