package ui

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.velrerex.android.web.R

/**
 * Gives buttons the app's call-to-action look: the brand colour while enabled and a grey while
 * disabled, so a button that waits for valid input shows its state.
 */
class ViewDecorator private constructor() {

    fun decorate(context: Context?, button: MaterialButton) {
        val ctx = context ?: button.context
        button.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(
                ContextCompat.getColor(ctx, R.color.colorPrimary),
                ContextCompat.getColor(ctx, R.color.lightGray),
            ),
        )
    }

    companion object {
        private val instance = ViewDecorator()

        @JvmStatic
        fun getInstance(): ViewDecorator = instance
    }
}
