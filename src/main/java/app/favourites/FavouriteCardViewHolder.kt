/*
 * Sizes each favourite card as a square so that exactly six fit across the full screen width, and
 * then loads the card's icon through the shared ImageLoader. The margins subtracted depend on
 * isDialog: dialog margins apply in a dialog and side margins otherwise. All sizing happens once
 * in init, before any icon is loaded.
 */
package app.favourites

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ImageLoader
import com.velrerex.subscription.R
import subscription.binding.FavouriteItemBinding

class FavouriteCardViewHolder(private val binding: FavouriteItemBinding,
                                       private val isDialog: Boolean) : RecyclerView.ViewHolder(binding.root) {

    private val resources = binding.root.resources
    private val columns = 6

    init {

        // Integer division floors the result. For example, on a 1080 px screen outside a dialog,
        // with 16 px side margins (32) and 4 px card spacing (8 per card, 48 in total), this gives
        // (1080 - 0 - 80) / 6 = 166.
        val cardWidth = (Resources.getSystem().displayMetrics.widthPixels - dialogMarginsTotal() -
                (sideMarginsTotal() + (cardSpacingTotal() * columns))) / columns

        binding.cardView.layoutParams.width = cardWidth
        binding.cardView.layoutParams.height = cardWidth
        // The image is narrower than the card by the content padding on both sides, so with 166
        // and 8 px padding it is 150 px wide.
        binding.restaurantImage.layoutParams.width =
                cardWidth - (resources.getDimension(R.dimen.favourite_card_content_padding).toInt() * 2)

    }

    private fun dialogMarginsTotal(): Int {
        if (isDialog) {
            return resources.getDimension(R.dimen.side_margins_dialog).toInt() * 2
        }

        return 0
    }

    private fun sideMarginsTotal(): Int {
        if (isDialog) {
            return 0
        }

        return resources.getDimension(R.dimen.side_margins).toInt() * 2
    }

    private fun cardSpacingTotal(): Int {
        return resources.getDimension(R.dimen.favourite_margin_between_cards).toInt() * 2
    }

    fun loadIcon(iconUrl: String) {
        ImageLoader.getInstance().loadPlaceholder(binding.root.context, iconUrl, binding.restaurantImage)
    }
}
