package app.home2

import androidx.fragment.app.Fragment

// With the memory-leak flag on, only the tags are kept and the fragment is looked up again on each access.
class LeakSafeFragmentHolder<T: Fragment>(
  private val homeMemoryLeaksFlagHolder: FeatureFlagHolder,
  private val getHomeFragmentManager: () -> HomeFragmentNavigator?
) {

  private var fragment: T? = null
  private var tags: HomeSegmentTag? = null

  fun getFragment(): T? {
    return when {
      homeMemoryLeaksFlagHolder.isEnabled() -> findFragmentByTags()
      else -> fragment
    }
  }

  /**
   * Only one of fragment or tags is stored, chosen by the flag at bind time; if the flag differs
   * at getFragment, this binding is not seen.
   */
  fun bindFragment(fragment: T, tags: HomeSegmentTag) {
    when {
      homeMemoryLeaksFlagHolder.isEnabled() -> this.tags = tags
      else -> this.fragment = fragment
    }
  }

  private fun findFragmentByTags(): T? {
    val currentTags = tags
    // Null when no tags were bound yet or the manager is unavailable.
    return if (currentTags != null) {
      getHomeFragmentManager()?.findFragment(currentTags) as? T?
    } else null
  }
}
