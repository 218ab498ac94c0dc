package app.map.google

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import maps.MapFragmentProvider

/** Google Maps' [SupportMapFragment], a new one per call. */
class MapFragmentFactory : MapFragmentProvider {
    override fun createFragment(): Fragment = SupportMapFragment.newInstance()
}
