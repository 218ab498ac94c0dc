package banners

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velrerex.ixsavia.model.Banner

/**
 * Pages of banner images for BannerView's looping pager. Each page is an ImageView with the given
 * scale type; a corner radius above 0 rounds the image, and the placeholder, when set, shows while
 * loading and when loading fails.
 */
class BannerAdapter(
    banners: List<Banner>,
    isInfinite: Boolean,
    private val scaleType: ImageView.ScaleType,
    private val cornerRadius: Int,
) : LoopingPagerAdapter<Banner>(banners, isInfinite) {

    private var onItemClickListener: ((Banner, Int) -> Unit)? = null
    private var placeholder: Int? = null

    /** The banner at [listPosition], or null outside the list. */
    fun getItem(listPosition: Int): Banner? = itemList?.getOrNull(listPosition)

    fun setOnItemClickListener(listener: ((Banner, Int) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setPlaceholder(placeholder: Int?) {
        this.placeholder = placeholder
    }

    fun setItems(banners: List<Banner>) {
        itemList = banners
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        ImageView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = this@BannerAdapter.scaleType
        }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val banner = getItem(listPosition) ?: return
        val imageView = convertView as ImageView
        var request = Glide.with(imageView).load(banner.bannerUrl)
        if (cornerRadius > 0) {
            request = request.transform(RoundedCorners(cornerRadius))
        }
        placeholder?.let { request = request.placeholder(it).error(it) }
        request.into(imageView)
        // The click reports the list position of this page's banner.
        imageView.setOnClickListener { onItemClickListener?.invoke(banner, listPosition) }
    }
}
