/*
 * Banner state: an error given by resource id or text, or hidden.
 */
package app.result4

import androidx.annotation.StringRes

sealed class Banner {

    data class Error(
        @StringRes val messageResId: Int? = null,
        val message: String? = null
    ) : Banner()

    object HiddenBanner : Banner()
}
