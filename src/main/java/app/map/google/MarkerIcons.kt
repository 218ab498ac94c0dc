/*
 * Turns a layout or a vector drawable into a Google Maps marker image. Both paths size their
 * source, draw it once into an ARGB_8888 bitmap and wrap the bitmap in a BitmapDescriptor, and
 * callers reach them through one shared, stateless factory.
 */
package app.map.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** Where the app gets its marker icons for Google Maps. */
object MarkerIcons {
    val factory: Factory = Factory()

    class Factory {
        /** Inflates [layoutResId], lets [bindView] fill it, and draws it at its measured size. */
        fun fromLayout(layoutInflater: LayoutInflater, layoutResId: Int, bindView: (View) -> Unit): BitmapDescriptor {
            // With no parent, the root's layout_ size attributes are not applied, so the measure
            // below yields the content's own size.
            val view = layoutInflater.inflate(layoutResId, null, false)
            bindView(view)
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(unspecified, unspecified)
            // Bitmap.createBitmap rejects a zero size, so a view measuring 0×24 is drawn as 1×24
            // instead of throwing.
            val width = view.measuredWidth.coerceAtLeast(1)
            val height = view.measuredHeight.coerceAtLeast(1)
            // Layout has to follow measure so that child views have positions before draw.
            view.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        /** Draws the vector drawable [vectorResId] at its intrinsic size. */
        fun fromVectorResource(context: Context, vectorResId: Int): BitmapDescriptor {
            val drawable = requireNotNull(AppCompatResources.getDrawable(context, vectorResId)) {
                "No drawable $vectorResId"
            }
            // A drawable with no intrinsic size reports -1, which becomes a 1×1 bitmap; setBounds
            // is needed because draw only paints inside the bounds.
            val width = drawable.intrinsicWidth.coerceAtLeast(1)
            val height = drawable.intrinsicHeight.coerceAtLeast(1)
            drawable.setBounds(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.draw(Canvas(bitmap))
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
