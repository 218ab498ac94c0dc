/*
 * Receives an action on a view and reports whether actions are enabled.
 */
package app.home.ui

import android.view.View

interface ViewActionListener {
    fun onViewAction(view: View)
    fun isActionEnabled(): Boolean
}
