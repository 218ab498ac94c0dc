/*
 * Manages the home screen's segment fragments inside one child FragmentManager, finding each one
 * by its HomeSegmentTag string, and tracks the listeners that each segment registers. Adding,
 * replacing and removing fragments all check the manager state first: adds are skipped once state
 * is saved, and replace or remove only act when a fragment under the tag is already added.
 * Listeners are stored with the tag they belong to. Refresh calls go only to the listener for the
 * named tag, while parent-change calls go to every listener. Add listeners through addObserver
 * before any refresh is expected to reach them.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.observer2.BaseRefreshObserver
import app.observer2.ParentListener

class HomeFragmentNavigator(
    private val childFragmentManager: FragmentManager
) : BaseRefreshObserver {

    /**
     * Each entry pairs a listener with its segment; one listener can appear under several tags.
     */
    private val fragmentObservers: MutableList<Pair<ParentListener, HomeSegmentTag>> =
        mutableListOf()

    override fun notifyObserversBaseRefresh(
        homeSegmentsFragmentTags: HomeSegmentTag,
        latitude: Double,
        longitude: Double
    ) {
        // Only the first matching entry is notified. For example, after addObserver(a to
        // HOME_LIVE_ORDER), a refresh for HOME_LIVE_ORDER with 1.0, 2.0 calls a.parentRefresh(1.0,
        // 2.0). An unknown tag does nothing.
        val pairParentSegmentObserver =
            fragmentObservers.find { it.second == homeSegmentsFragmentTags }
        pairParentSegmentObserver?.first?.parentRefresh(latitude, longitude)
    }

    fun replaceFragment(
        containerId: Int,
        oldFragment: Fragment,
        newFragment: Fragment,
        homeSegmentsFragmentTags: HomeSegmentTag
    ) {
        // The tag lookup only gates the swap; the fragment removed is oldFragment as passed, and
        // newFragment is added under the same tag.
        val fragment = childFragmentManager.findFragmentByTag(homeSegmentsFragmentTags.value)
        if (fragment?.isAdded == true) {
            // commit is asynchronous, so findFragment may still return the old fragment right
            // after this call.
            childFragmentManager.beginTransaction()
                .remove(oldFragment)
                .add(containerId, newFragment, homeSegmentsFragmentTags.value)
                .commit()
        }
    }

    fun findFragment(homeSegmentsFragmentTags: HomeSegmentTag): Fragment? {
       return childFragmentManager.findFragmentByTag(homeSegmentsFragmentTags.value)
    }

    fun isFragmentAdded(homeSegmentsFragmentTags: HomeSegmentTag): Boolean {
      // A tag with no fragment counts as not added.
      return childFragmentManager.findFragmentByTag(homeSegmentsFragmentTags.value)?.isAdded ?: false
    }

    /**
     * A segment can be refreshed in place when its fragment is already added under the tag;
     * otherwise it has to be created.
     */
    fun isRefreshable(homeSegmentsFragmentTags: HomeSegmentTag): Boolean =
        isFragmentAdded(homeSegmentsFragmentTags)

    /**
     * Broadcast to all registered listeners, whatever their tag.
     */
    fun notifyParentChanged(isLoggedOut: Boolean) {
        fragmentObservers.forEach {
            it.first.parentChanged(isLoggedOut)
        }
    }

    fun addObserver(pairParentSegmentObserver: Pair<ParentListener, HomeSegmentTag>) {
        // Pair equality compares both the listener and the tag, so only an exact repeat is
        // skipped.
        if (!fragmentObservers.contains(pairParentSegmentObserver))
            fragmentObservers.add(pairParentSegmentObserver)
    }

    fun removeFragment(homeSegmentsFragmentTags: HomeSegmentTag) {
        val fragment = childFragmentManager.findFragmentByTag(homeSegmentsFragmentTags.value)
        if (fragment?.isAdded == true) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    fun addFragment(containerId: Int, fragment: Fragment, homeSegmentsFragmentTags: HomeSegmentTag) {
        // Once state is saved the add is silently dropped rather than throwing, so callers cannot
        // assume the fragment exists afterwards.
        if (!childFragmentManager.isStateSaved){
            childFragmentManager
                .beginTransaction()
                .add(containerId, fragment, homeSegmentsFragmentTags.value)
                .commitNow()
        }
    }

    /**
     * runOnCommit fires during the synchronous commitNow, and it is skipped along with the add
     * when state is saved.
     */
    fun addFragmentOnCommit(containerId: Int, fragment: Fragment, homeSegmentsFragmentTags: HomeSegmentTag, runOnCommitAction: Runnable) {
        if (!childFragmentManager.isStateSaved){
            childFragmentManager
                .beginTransaction()
                .add(containerId, fragment, homeSegmentsFragmentTags.value)
                .runOnCommit(runOnCommitAction)
                .commitNow()
        }
    }

}
