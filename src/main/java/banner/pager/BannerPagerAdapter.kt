package banner.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ixsavia.ui.SyneTorFeatures
import app.ixsavia.ui.SyneTorParamsMapper
import com.alexvasilkov.gestures.views.GestureImageView
import com.asksira.loopingviewpager.a_2
import com.bumptech.glide.c_2
import com.bumptech.glide.load.resource.bitmap.f0_2
import com.bumptech.glide.load.resource.bitmap.m_2
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Banner

class BannerPagerAdapter(
    itemList: List<Banner>,
    isInfinite: Boolean,
    private val scaleType: ImageView.ScaleType,
    private val cornerRadius: Int
) : a_2<Banner>(itemList, isInfinite) {
    private var onItemClick: ((Banner, Int) -> Unit)? = null

    private var placeholderResId: Int? = null

    fun setOnItemClick(listener: ((Banner, Int) -> Unit)?) {
        onItemClick = listener
    }
    fun setPlaceholderResId(resId: Int?){
        placeholderResId = resId
    }

    /**
     * convertView must be an ImageView, or the cast below throws.
     */
    override fun t(convertView: View, listPosition: Int, viewType: Int) {
        val bitmap = c_2.u(convertView)
        val item = v()
        val loadBitmapRequest = bitmap.s(item?.get(listPosition)?.bannerUrl)
        val requestBuilder = loadBitmapRequest.h(m_2.a)
        // Corners are rounded only when cornerRadius is nonzero.
        if (cornerRadius != 0) {
            requestBuilder.v0(f0_2(cornerRadius))
        }

        // The same placeholder resource is passed to both calls. Nothing is applied when it is
        // null.
        placeholderResId?.let {
            requestBuilder.f0(it)
            requestBuilder.j(it)
        }

        requestBuilder.N0(convertView as ImageView)
        // The listener is set again on each bind, so it captures this bind's listPosition.
        convertView.setOnClickListener { v -> handleItemClick(listPosition, v) }
    }

    private fun handleItemClick(listPosition: Int, view: View?) {
        onItemClick?.let { listener ->
            val item = v()
            val banner = item?.get(listPosition)
            listener.invoke(banner!!, listPosition)
        }
    }

    override fun z(viewType: Int, container: ViewGroup, listPosition: Int): View {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.ixsavia_item_banner_pager, container, false)

        val bannerImage = itemView as GestureImageView

        // scaleType applies only when the feature is unavailable. Otherwise the gesture settings
        // are used and scaleType is ignored.
        if (!SyneTorFeatures.isFeatureAvailable()) {
            bannerImage.setScaleType(scaleType);
        } else {
            val settings = bannerImage.controller.n()
            settings.L(true)
        }


        // The banner is mirrored horizontally with a 180° Y rotation when isArabicSaudi is true.
        if (SyneTorParamsMapper.isArabicSaudi()) {

            val imageView = itemView.findViewById<GestureImageView>(R.id.bannerImage)
            imageView.rotationY = 180F
        }
        return itemView;
    }
}
