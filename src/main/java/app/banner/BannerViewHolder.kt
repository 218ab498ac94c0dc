/*
 * Adapts a BannerV3View to the BaseViewHolder contract: bind casts the untyped model to
 * CarouselBanner and passes it, with the click listener and position, to the view; a model of
 * another type throws ClassCastException.
 */
package app.banner

import app.banner3.BannerV3View
import app.home2.BannerCarousel
import daldaria.BannerClickListener
import viewholder.BaseViewHolder

class BannerViewHolder(
    private val daldaRiaItemView: BannerV3View,
    private val multiDaldaRiaCallback: BannerClickListener?
) : BaseViewHolder(daldaRiaItemView) {

    override fun bind(model: Any?, position: Int) {
        daldaRiaItemView.bind(
            bannerV3 = model as BannerCarousel.CarouselBanner,
            listener = multiDaldaRiaCallback,
            position = position
        )
    }
}
