package reorder.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One item of a past order that can't be ordered again: its name and what it cost then.
 */
@Parcelize
data class UnavailableOrderItem(
    val name: String,
    val price: String,
) : Parcelable
