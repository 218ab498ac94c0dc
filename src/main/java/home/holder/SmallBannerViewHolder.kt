/*
 * Binds a small banner home section to its banner view: the view receives the section's banners,
 * impression tracking is registered only when the section enables it, and item clicks and item
 * shown events are passed back to the section together with the banner index.
 */
package home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SmallBannerBinding
import home.HomeSection

class SmallBannerViewHolder(
    private val binding: SmallBannerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(heroBanner: HomeSection.SmallBanner) {
        itemView.tag = "small_banner"
        binding.banner.setBanners(heroBanner.smallBanners)

        if (heroBanner.isImpressionTrackingEnabled) {
            heroBanner.tracker.bindBanners(
                heroBanner.smallBanners,
                binding.banner,
                "small_banner"
            )
        }

        binding.banner.setOnItemClickedListener { banner, index ->
            heroBanner.onBannerClicked(banner, index)
        }

        binding.banner.setItemListener { banner, index ->
            heroBanner.onBannerShown(banner, binding.banner, index)
        }
    }


}
