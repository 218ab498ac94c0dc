/*
 * Base FrameLayout for swimlane cells: each subclass renders one SwimlaneProduct through bind, and
 * formatPrice gives them all the same price text.
 */
package app.injectors2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.helpers.AppUtils
import app.swimlane4.SwimlaneProduct

abstract class BaseSwimlaneView(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {

    abstract fun bind(swimlaneProduct: SwimlaneProduct, mealSwimlaneType: SwimlaneType, currency:String)

    companion object {
        /**
         *   Format price for display.
         *   Returns "35" instead of "35.0" for whole numbers.
         *   Returns "35.5" for decimal prices.
         */
        fun formatPrice(price: Double): String {
            // The test is the remainder by 1. For 35.0 it is 0.0, so toInt drops the fraction; for
            // 35.5 it is 0.5, so the value goes to AppUtils.roundTo with 3.
            return if (price % 1 == 0.0) {
                price.toInt().toString()
            } else {
                AppUtils.roundTo(price, 3).toString()
            }
        }

    }
}
