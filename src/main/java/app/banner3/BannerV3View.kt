package app.banner3

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.ImageRowBinding
import app.home2.BannerCarousel.BannerV3
import daldaria.BannerClickListener
import com.bumptech.glide.c_2
import m5.a_2

/**
 * JvmOverloads adds the (Context, AttributeSet) constructor that XML inflation needs.
 */
class BannerV3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view once, in the constructor.
     */
    private val binding = ImageRowBinding.inflate(LayoutInflater.from(context), this, true)

    private fun updateClickState(
        banner: BannerV3,
        listener: BannerClickListener?,
        position: Int
    ) {
        val imageView = binding.bannerImage

        // A banner with no deep link is neither clickable nor focusable.
        if (banner.deepLink.isNullOrEmpty()) {
            setInteractive(false, imageView)
        } else {
            setInteractive(true, imageView)
            // The listener is replaced on each bind, so a recycled view reports its latest banner
            // and position.
            imageView.setOnClickListener { imageView1 ->
                onBannerClicked(listener,  banner, position, imageView1)
            }
        }
    }

    private fun onBannerClicked(
        listener: BannerClickListener?,
        banner: BannerV3,
         position: Int,
        view: View
    ) {
        // With a null listener a click does nothing.
        listener?.onBannerClick(banner, position)
    }

    private fun loadImage(context: Context, imageUrl: String?, imageView: ImageView) {
        // The placeholder drawable is shown until the image loads.
        val options = RequestOptions().f0(R.drawable.placeholder_vendor_resturants_swimlane).g(
            a_2.a
        ).l() as RequestOptions
        c_2.t(context)
            .s(imageUrl)
            .a(options.d0(Int.MIN_VALUE))
            .N0(imageView)
    }

    private fun setInteractive(interactive: Boolean, view: ImageView) {
        view.isClickable = interactive
        view.isFocusable = interactive
    }

    fun bind(bannerV3: BannerV3, listener: BannerClickListener?, position: Int) {
        loadImage(binding.bannerImage.context, bannerV3.imageUrl, binding.bannerImage)

        // Click state depends only on deepLink, not on whether the image loads.
        updateClickState(bannerV3, listener, position)
    }
}
