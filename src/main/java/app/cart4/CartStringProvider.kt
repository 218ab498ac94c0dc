package app.cart4

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Resolves the cart screen's string resources against the Resources the caller passes in.
 */
class CartStringProvider {
    fun getString(@StringRes id: Int, resources: Resources): String = resources.getString(id)
}
