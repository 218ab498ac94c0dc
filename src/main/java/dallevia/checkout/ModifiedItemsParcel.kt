package dallevia.checkout

import android.os.Parcelable
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import kotlinx.parcelize.Parcelize

/**
 * The cart rows as the user left them on the item editing screen; an empty list means the user
 * removed everything.
 */
@Parcelize
data class ModifiedItemsParcel(val items: List<DalleviaOrderItem>) : Parcelable
