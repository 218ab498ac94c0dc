/*
 * Feeds a list of carousel banners into a RecyclerView: each holder wraps a fresh BannerV3View
 * built in code rather than inflated, and binding passes the banner and its position through
 * BannerViewHolder.bind.
 */
package app.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.banner3.BannerV3View
import app.home2.BannerCarousel
import daldaria.BannerClickListener
import viewholder.BaseViewHolder

class DaldaRiaAdapter(
    private val banners: List<BannerCarousel.CarouselBanner>,
    private val multiDaldaRiaCallback: BannerClickListener?
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The banner goes in as Any through BaseViewHolder.bind, and BannerViewHolder casts it
        // back to CarouselBanner.
        holder.bind(banners[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        return BannerViewHolder(
            daldaRiaItemView = BannerV3View(context).apply {
                // MATCH_PARENT in both directions makes every banner fill the whole list area.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            },
            multiDaldaRiaCallback = multiDaldaRiaCallback
        )
    }

    override fun getItemCount(): Int = banners.size
}
