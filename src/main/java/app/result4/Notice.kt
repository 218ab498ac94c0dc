/*
 * Notice state: dismissed, or an error with a string resource id.
 */
package app.result4

import androidx.annotation.StringRes

sealed class Notice {

    object Dismissed : Notice()

    data class Error(@StringRes val messageResId: Int) : Notice()
}
