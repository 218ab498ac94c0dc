/*
 * Transition support that records view states relative to a parent id and copies views. It builds
 * forward or reverse animations for single views or groups, matched by shared transition name, and
 * merges recorded states into animations.
 */
package view.transition

import android.view.View
import android.view.ViewGroup
import app.overlay.ViewRootData

internal interface TransitionHelper {

    fun getViewState(view: View, parentId: Int): ViewState

    fun copyViews(views: ArrayList<View>): ArrayList<View>

    fun createAnimator(view: View, sharedTransitionName: String, allViews: List<View>, forward: Boolean): TransitionAnimation

    fun createGroupAnimator(view: ViewGroup, sharedTransitionName: String, allViews: List<View>, forward: Boolean): TransitionAnimation

    fun mergeTransitions(viewRootData: ViewRootData, viewStates: List<ViewState>): ArrayList<TransitionAnimation>
}
