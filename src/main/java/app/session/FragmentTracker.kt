/*
 * Decides whether fragment screens should be tracked, finds the fragment currently shown and names
 * fragments, by walking the fragment tree recursively through each fragment's child manager. The
 * instance methods delegate to the companion helpers. Each traversal step creates the shared
 * DependencyContainer singleton on first use and asks its fragment utilities for a child manager,
 * so the first traversal also initializes that container. When no child manager can be obtained,
 * the result is null and that fragment's subtree is skipped.
 */
package app.session

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.CoreComponent
import app.injection2.ServiceContainer

class FragmentTracker : FragmentChecker {
    override fun shouldTrackFragments(fragmentManager: FragmentManager?): Boolean {
        return fragmentManager?.let {
            // Tracking is on when every fragment at every depth came from layout, or when more
            // than one fragment is resumed at once; for example, two resumed sibling fragments
            // give a count of 2 and return true. A null manager gives false.
            areAllFragmentsInLayout(it) || countResumedFragments(it) > 1
        } ?: false
    }

    override fun isAllInLayout(fragmentManager: FragmentManager?): Boolean {
        return areAllFragmentsInLayout(fragmentManager!!)
    }

    /**
     * Later visible fragments overwrite earlier ones, and a visible descendant overwrites its
     * parent, so the result is the deepest visible fragment in the last branch that has one. A
     * branch with no visible fragment leaves the earlier result in place.
     */
    override fun findVisibleFragment(fragmentManager: FragmentManager?): Fragment? {
        var visibleFragment: Fragment? = null

        fragmentManager!!.fragments.forEach { fragment ->
            if (fragment.isVisible) {
                visibleFragment = fragment
            }

            // The singleton is created lazily here, so the first traversal step sets it up for
            // every later call.
            if (DependencyContainer.instance == null) {
                DependencyContainer.instance = DependencyContainer(CoreComponent.instance, ServiceContainer.serviceContainer)
            }
            val dependencyContainer = DependencyContainer.instance!!
            val fragmentUtils = dependencyContainer.getFragmentUtils()
            val childManager = fragmentUtils.getChildManagerSafely(fragment)

            childManager?.let {
                if (fragment.childFragmentManager.fragments.isNotEmpty()) {
                    // A null result from the child search does not overwrite a visible parent that
                    // was already found.
                    findVisibleFragment(fragment.childFragmentManager)?.let { child -> visibleFragment = child }
                }
            }
        }

        return visibleFragment
    }

    override fun mapFragmentNames(fragmentManager: FragmentManager?): HashMap<Fragment, String> {
        return collectFragmentNames(fragmentManager)
    }

    /**
     * Each call builds a new record, so no state is shared between records.
     */
    override fun createTrackingRecord(fragment: TrackedFragment, id: String): TrackingRecord {
        val trackingRecord = TrackingRecord()
        trackingRecord.id = id
        trackingRecord.fragment = fragment
        return trackingRecord
    }

    companion object {
        @JvmStatic
        fun areAllFragmentsInLayout(fragmentManager: FragmentManager): Boolean {
            // An empty manager yields true, because the loop never runs.
            fragmentManager.fragments.forEach { fragment ->
                if (!fragment.isInLayout) {
                    // Because forEach is inline, this return leaves areAllFragmentsInLayout itself
                    // and not just the lambda, so the first fragment at any depth that did not
                    // come from layout ends the whole walk.
                    return false
                }

                if (DependencyContainer.instance == null) {
                    DependencyContainer.instance = DependencyContainer(CoreComponent.instance, ServiceContainer.serviceContainer)
                }
                val dependencyContainer = DependencyContainer.instance!!
                val fragmentUtils = dependencyContainer.getFragmentUtils()
                val childManager = fragmentUtils.getChildManagerSafely(fragment)

                childManager?.let {
                    // The false result of a nested walk is passed up through every level, which
                    // stops the parent loops as well.
                    if (!areAllFragmentsInLayout(it)) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun countResumedFragments(fragmentManager: FragmentManager): Int {
            var count = 0

            // Counts are summed depth-first; a resumed parent with two resumed children gives 3.
            fragmentManager.fragments.forEach { fragment ->
                if (fragment.isResumed) {
                    count++
                }

                if (DependencyContainer.instance == null) {
                    DependencyContainer.instance = DependencyContainer(CoreComponent.instance, ServiceContainer.serviceContainer)
                }
                val dependencyContainer = DependencyContainer.instance!!
                val fragmentUtils = dependencyContainer.getFragmentUtils()
                val childManager = fragmentUtils.getChildManagerSafely(fragment)

                childManager?.let {
                    count += countResumedFragments(it)
                }
            }

            return count
        }

        @JvmStatic
        fun collectFragmentNames(fragmentManager: FragmentManager?): HashMap<Fragment, String> {
            val fragmentMap = HashMap<Fragment, String>()

            // A null manager, or a manager with no fragments, yields an empty map.
            fragmentManager?.fragments?.forEach { fragment ->
                val fragmentName = fragment.javaClass.simpleName
                // Keys are fragment instances, so two fragments of the same class get separate
                // entries that hold the same name.
                fragmentMap[fragment] = fragmentName

                // The fragment's own entry is already stored, so an exception here drops only its
                // descendants.
                try {
                    if (DependencyContainer.instance == null) {
                        DependencyContainer.instance = DependencyContainer(CoreComponent.instance, ServiceContainer.serviceContainer)
                    }
                    val dependencyContainer = DependencyContainer.instance!!
                    val childManager = dependencyContainer.getFragmentUtils().getChildManagerSafely(fragment)

                    if (childManager != null && fragment.childFragmentManager.fragments.isNotEmpty()) {
                        fragmentMap.putAll(collectFragmentNames(fragment.childFragmentManager))
                    }
                } catch (e: Exception) {
                    // Children that cannot be read are left out of the map
                }
            }

            return fragmentMap
        }
    }
}
