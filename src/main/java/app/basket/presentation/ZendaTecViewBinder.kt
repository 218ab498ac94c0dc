/*
 * Makes the rider tipping container and its inner tipping view visible in the given activity, then
 * returns the inner view's resource id rather than the view.
 */
package app.basket.presentation

import android.app.Activity
import android.view.View
import com.velrerex.android.web.R

object ZendaTecViewBinder {

    @JvmStatic
    fun showTippingContainer(activity: Activity): Int {
        val zendaTecContainer = activity.findViewById<View>(R.id.rider_tipping_container)
                zendaTecContainer.visibility = View.VISIBLE
        val zendaTec = activity.findViewById<View>(R.id.view_basket_rider_tipping)
        zendaTec.visibility = View.VISIBLE
        return R.id.view_basket_rider_tipping
    }
}
