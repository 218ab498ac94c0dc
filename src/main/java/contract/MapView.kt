package contract

import app.prefs.LastKnownLocationStorage

/** A map screen as its base (base.BaseMapActivity) uses it: where device fixes are kept, and its views set up once the map is ready. */
interface MapView {
    fun getPreferences(): LastKnownLocationStorage

    fun initViews()
}
