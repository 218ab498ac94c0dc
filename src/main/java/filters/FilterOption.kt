package filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of a sort or filter list (a cuisine, a sort order, a filter pill). [id] is -1 and
 * [isAll] true for the "All" entry; [key] is the value sent to the server; [isSelected] changes
 * in place when the user taps the option.
 */
@Parcelize
data class FilterOption(
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val key: String? = null,
    var isSelected: Boolean = false,
    val position: Int = 0,
    val isAll: Boolean = false,
    val type: String? = null,
) : Parcelable
