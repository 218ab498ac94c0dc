package supportlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the support history's help button takes its order from: the rider component's order, or
 * the order named here.
 */
sealed class OrderSource : Parcelable {
    @Parcelize
    object FromRider : OrderSource()

    @Parcelize
    data class Explicit(val info: Int) : OrderSource()
}
