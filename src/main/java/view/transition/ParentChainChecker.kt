/*
 * Reports whether parentView appears anywhere in childView's chain of parents.
 */
package view.transition

import android.view.View

internal class ParentChainChecker : ViewDescendantChecker {

    override fun isDescendant(parentView: View, childView: View): Boolean {
        // The walk starts at the child's parent, so a view never counts as its own descendant.
        var parent = childView.parent
        while (parent != null) {
            if (parent == parentView) {
                return true
            }
            parent = parent.parent
        }
        return false
    }
}
