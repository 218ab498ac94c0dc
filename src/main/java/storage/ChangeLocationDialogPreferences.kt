package storage

import java.util.Date

/** When the change-location dialog was last shown. */
interface ChangeLocationDialogPreferences {
    fun getDialogDate(): Date?

    fun setDialogDate(date: Date?)
}
