/*
 * The contract for deciding whether one view lies below another in the view hierarchy.
 */
package view.transition

import android.view.View

internal interface ViewDescendantChecker {

    fun isDescendant(parentView: View, childView: View): Boolean
}
