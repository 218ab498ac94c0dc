package maps

import androidx.fragment.app.Fragment

/** Makes the map fragment that screens embed (the maps SDK's own fragment). */
interface MapFragmentProvider {
    fun createFragment(): Fragment

    fun provide(): Fragment = createFragment()
}
