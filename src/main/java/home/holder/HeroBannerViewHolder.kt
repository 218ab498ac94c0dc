/*
 * Binds the hero banner section: banners go to the banner view, and click and shown events go back
 * to the section's callbacks with the banner and its index.
 */
package home.holder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HeroBannerBinding
import home.HomeSection

class HeroBannerViewHolder(private val binding: HeroBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(heroBanner: HomeSection.HeroBanner) {

        itemView.tag = "hero_banner"
        val banner = binding.banner
        banner.setBanners(heroBanner.heroBanners)

        // Impression tracking is bound only when the section enables it.
        if (heroBanner.isImpressionTrackingEnabled) {
            heroBanner.tracker.bindBanners(heroBanner.heroBanners, binding.banner, "hero_banner")
        }
        banner.setOnItemClickedListener { bannerModel, index ->
            heroBanner.onBannerClicked(bannerModel, index)
        }
        banner.setItemListener { bannerModel, index ->
            heroBanner.onBannerShown(bannerModel, binding.banner, index)
        }
    }

}
