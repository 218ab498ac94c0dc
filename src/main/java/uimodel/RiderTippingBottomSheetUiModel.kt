package uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The texts of the post-order rider tipping sheet.
 */
@Parcelize
data class RiderTippingBottomSheetUiModel(
    val title: String?,
    val description: String?,
) : Parcelable
