package moretab.model

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the More tab: its icon, an optional title and description, an optional icon that
 * replaces title and description, and what a tap opens. The row view carries [tag].
 */
data class MoreTabOptionUiModel(
    val option: MoreTabOptionType,
    @DrawableRes val iconUrl: Int,
    @StringRes val titleRes: Int? = null,
    @StringRes val descriptionRes: Int? = null,
    @DrawableRes val iconRes: Int? = null,
    val onClick: (View) -> Unit = {},
) {
    val tag: String get() = option.name

    val onClickListener: View.OnClickListener get() = View.OnClickListener { onClick(it) }
}
