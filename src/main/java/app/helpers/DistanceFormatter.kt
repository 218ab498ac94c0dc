package app.helpers

import android.content.Context
import androidx.annotation.StringRes
import com.velrerex.hs_core.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DistanceFormatter(private val context: Context) {
    private val distanceFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))

    private fun appendUnit(formattedDistance: String, @StringRes unitResId: Int): String {
        return "$formattedDistance ${context.getString(unitResId)}"
    }

    /**
     * Takes meters. Below 1 km it shows two decimals, so 250 gives "0.25". From 1 km up it shows
     * at most one decimal, so 1500 gives "1.5" and 2000 gives "2".
     */
    fun formatDistance(distance: Int): String {
        // Convert the distance value in meters to kilometers
        val distanceInKilometers = distance / 1000.0
        val unitResId = R.string.distance_formatter_km
        val formattedDistance = if (distanceInKilometers < 1.0) {
            // Format to 2 decimal places for values less than 1
            String.format(Locale.US, "%.2f", distanceInKilometers)
        } else {
            // Use the DecimalFormat for values greater than or equal to 1
            distanceFormat.format(distanceInKilometers)
        }

        return appendUnit(formattedDistance, unitResId)
    }
}
