/*
 * Supplies looping-pager pages that each show one banner image. inflateView builds a
 * GestureImageView from the layout and sets its scaling and mirroring, then bindView loads that
 * banner's bannerUrl into it with Glide and wires its click to the listener. setPlaceholderResId
 * and setOnItemClick only store state that later bindView calls and clicks read, so they take
 * effect for pages bound after they are called.
 */
package banner.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ixsavia.ui.SyneTorFeatures
import app.ixsavia.ui.SyneTorParamsMapper
import com.alexvasilkov.gestures.views.GestureImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Banner

class BannerPagerAdapter(
    itemList: List<Banner>,
    isInfinite: Boolean,
    private val scaleType: ImageView.ScaleType,
    private val cornerRadius: Int
) : LoopingPagerAdapter<Banner>(itemList, isInfinite) {
    /**
     * Null means taps are ignored; otherwise it receives the tapped banner and its list position.
     */
    private var onItemClick: ((Banner, Int) -> Unit)? = null

    /**
     * One resource serves as both the loading placeholder and the error image; null leaves both
     * unset.
     */
    private var placeholderResId: Int? = null

    fun setOnItemClick(listener: ((Banner, Int) -> Unit)?) {
        onItemClick = listener
    }
    fun setPlaceholderResId(resId: Int?){
        placeholderResId = resId
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val bitmap = Glide.with(convertView)
        val item = itemList
        val loadBitmapRequest = bitmap.load(item?.get(listPosition)?.bannerUrl)
        // AT_LEAST keeps the decoded image no smaller than the target view size.
        val requestBuilder = loadBitmapRequest.downsample(DownsampleStrategy.AT_LEAST)
        // Rounded corners are requested only for a nonzero radius; 0 leaves corners square.
        if (cornerRadius != 0) {
            requestBuilder.transform(RoundedCorners(cornerRadius))
        }

        placeholderResId?.let {
            requestBuilder.placeholder(it)
            requestBuilder.error(it)
        }

        // The cast holds for views from inflateView, since GestureImageView is an ImageView.
        requestBuilder.into(convertView as ImageView)
        convertView.setOnClickListener { v -> handleItemClick(listPosition, v) }
    }

    private fun handleItemClick(listPosition: Int, view: View?) {
        onItemClick?.let { listener ->
            val item = itemList
            val banner = item?.get(listPosition)
            listener.invoke(banner!!, listPosition)
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.ixsavia_item_banner_pager, container, false)

        val bannerImage = itemView as GestureImageView

        // Without the feature the constructor's scaleType is applied; with it, the gesture
        // controller is set to fill the viewport instead.
        if (!SyneTorFeatures.isFeatureAvailable()) {
            bannerImage.setScaleType(scaleType);
        } else {
            val settings = bannerImage.controller.settings
            settings.setFillViewport(true)
        }


        if (SyneTorParamsMapper.isArabicSaudi) {

            // When SyneTorParamsMapper.isArabicSaudi is true, the image is mirrored horizontally
            // by a 180 degree Y rotation.
            val imageView = itemView.findViewById<GestureImageView>(R.id.bannerImage)
            imageView.rotationY = 180F
        }
        return itemView;
    }
}
