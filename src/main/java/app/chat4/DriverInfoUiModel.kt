package app.chat4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the rider card shows: the rider, the vehicle, and whether calling or chatting is offered. */
@Parcelize
data class DriverInfoUiModel(
    val driverName: String?,
    val driverNumber: String?,
    val showChatIcon: Boolean,
    val unreadChatMessageCount: Int = 0,
    val vehicleType: String? = null,
    val vehiclePlatNumber: String? = null
) : Parcelable {
    /** The unread count as the badge shows it, capped at "9+". */
    val unreadChatCountLabel: String
        get() = if (unreadChatMessageCount > 9) "9+" else unreadChatMessageCount.toString()
}
