/*
 * A flat outlined card showing the pickup location's name that, when coordinates are known, opens
 * a map app at that point on tap. The flat style is applied in init, and callers set the name and
 * the location separately.
 */
package com.velrerex.android.web.v6.ui.components.newotp.pickup

import com.velrerex.android.web.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.card.MaterialCardView
import com.velrerex.android.web.v6.io.model.Branch
import app.databinding.ItemRowBinding2
import app.ui.helpers.dpToPx
import kotlin.math.round

class PickupOrderLocationView(context: Context?, attrs: AttributeSet?) : MaterialCardView(context, attrs) {

    private val binding: ItemRowBinding2 = ItemRowBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        setAsHsFlat(this)
    }

    /**
     * A 1dp outline rounded to whole pixels, 8dp corners and no elevation make the card draw flat.
     */
    fun setAsHsFlat(view: MaterialCardView){
        view.strokeColor = ResourcesCompat.getColor(view.resources, R.color.hsMoka13, view.context.theme)
        view.strokeWidth = round(1.dpToPx()).toInt()
        view.radius = 8.dpToPx()
        view.cardElevation = 0f
    }

    fun setLocationName(location: String){
        binding.secondaryText.text = location
    }

    fun setLocationName(branch: Branch?){
        setLocationName(branch?.local?.name ?: "")
    }

    /**
     * Tapping the card opens the map app at the pickup point, labelled with the given name. A
     * missing coordinate leaves the card without an action.
     */
    fun setLocation(latitude: Double?, longitude: Double?, name: String) {
        // Clearing the listener also drops one set by an earlier call that had coordinates.
        if (latitude == null || longitude == null) {
            setOnClickListener(null)
            return
        }
        setOnClickListener {
            // Coordinates go into both the geo path and the query, with the encoded name in
            // brackets as the label; e.g. 1.5, 2.5 and "A B" give geo:1.5,2.5?q=1.5,2.5(A%20B).
            val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(name)})")
            // NEW_TASK allows the activity to be started from a context that is not an Activity.
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no installed app handles the geo URI, the tap does nothing instead of failing
            // to start an activity.
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        }
    }

}
