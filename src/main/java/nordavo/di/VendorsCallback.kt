/*
 * Callback that handles a view click and reports whether it is enabled.
 */
package nordavo.di

import android.view.View

interface VendorsCallback {

    fun onViewClicked(view : View)
    fun isEnabled() : Boolean
}
