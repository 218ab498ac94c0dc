package storage

import java.util.Date

/** When the DPS banner was last shown on the listing screens. */
interface DpsBannerPreferences {
    fun getBannerDate(): Date?

    fun setBannerDate(date: Date?)

    fun getLastShownDate(): Date? = getBannerDate()

    fun setLastShownDate(date: Date?) = setBannerDate(date)
}
