/*
 * Renders a drawable resource into a bitmap and wraps it as a Google Maps marker descriptor.
 */
package app.map2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Converts a vector asset ID into a bitmap descriptor suitable for Google Maps markers.
 */
object MarkerIconFactory {
    fun createMarkerIcon(context: Context?, @DrawableRes vectorResId: Int): BitmapDescriptor {
        // The bounds must cover the intrinsic size before drawing, or the drawable paints into an
        // empty rectangle. A null context or an unresolved resource throws here.
        val drawable = AppCompatResources.getDrawable(context!!, vectorResId)!!.apply {
            setBounds(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ intrinsicWidth,
                /* bottom = */ intrinsicHeight
            )
        }
        // ARGB_8888 keeps the transparency around the icon shape.
        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
