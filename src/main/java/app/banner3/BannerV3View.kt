/*
 * A FrameLayout that inflates one banner layout and shows a carousel banner's image through Glide.
 * Each call to bind loads the image first and then sets the click state. Clicks are turned on only
 * when the banner has a deeplink, and they are passed to the optional listener with the banner and
 * its position.
 */
package app.banner3

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.home2.BannerCarousel.CarouselBanner
import daldaria.BannerClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

class BannerV3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * With attachToRoot true the layout is added under this view, so the inflated layout must
     * contain an ImageView with id bannerImage.
     */
    private val bannerImage: ImageView =
        LayoutInflater.from(context).inflate(R.layout.view_banner_v3, this, true).findViewById(R.id.bannerImage)

    private fun updateClickState(
        banner: CarouselBanner,
        listener: BannerClickListener?,
        position: Int
    ) {
        val imageView = bannerImage

        // A banner whose deeplink is null or empty gets no new listener and is made non-clickable
        // and non-focusable.
        if (banner.deeplink.isNullOrEmpty()) {
            setInteractive(false, imageView)
        } else {
            setInteractive(true, imageView)
            imageView.setOnClickListener { clickedView ->
                onBannerClicked(listener,  banner, position, clickedView)
            }
        }
    }

    private fun onBannerClicked(
        listener: BannerClickListener?,
        banner: CarouselBanner,
         position: Int,
        view: View
    ) {
        listener?.onBannerClick(banner, position)
    }

    private fun loadImage(context: Context, imageUrl: String?, imageView: ImageView) {
        val options = RequestOptions().placeholder(R.drawable.placeholder_vendor_resturants_swimlane)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
        Glide.with(context)
            .load(imageUrl)
            .apply(options.override(Target.SIZE_ORIGINAL))
            .into(imageView)
    }

    private fun setInteractive(interactive: Boolean, view: ImageView) {
        view.isClickable = interactive
        view.isFocusable = interactive
    }

    fun bind(bannerV3: CarouselBanner, listener: BannerClickListener?, position: Int) {
        loadImage(bannerImage.context, bannerV3.imageUrl, bannerImage)

        updateClickState(bannerV3, listener, position)
    }
}
