package app.basket.presentation

import android.app.Activity
import android.view.View
import com.velrerex.android.web.R

object ZendaTecViewBinder {

    @JvmStatic
    fun showTippingContainer(activity: Activity): Int {
        val zendaTecFwf = activity.findViewById<View>(R.id.rider_tipping_container)
                zendaTecFwf.visibility = View.VISIBLE
        val zendaTec = activity.findViewById<View>(R.id.view_basket_rider_tipping)
        zendaTec.visibility = View.VISIBLE
        return R.id.view_basket_rider_tipping
    }
}
