/*
 * Backs a RecyclerView with a banner list fixed at construction. onCreateViewHolder builds a plain
 * ImageView that fills its page. onBindViewHolder loads the banner's image URL into it with Glide
 * and sets a click listener for that banner.
 */
package com.velrerex.display_ads.presentation.list

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import garvevo.display.DisplayAdBanner

/**
 * Pages of the display-ads carousel: each banner's image fills its page; a tap reports the
 * banner to [callback].
 */
class DisplayAdsAdapter(
    private val banners: List<DisplayAdBanner>,
    private val callback: ClickCallback,
) : RecyclerView.Adapter<DisplayAdsAdapter.BannerViewHolder>() {

    interface ClickCallback {
        fun onBannerClicked(banner: DisplayAdBanner)
    }

    /**
     * The count follows the list passed in, and nothing in this adapter changes that list.
     */
    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
            adjustViewBounds = true
        }
        return BannerViewHolder(image)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = banners[position]
        // Glide clears any earlier request on the same ImageView, so a recycled page does not keep
        // loading a banner it showed before.
        Glide.with(holder.image).load(banner.imageUrl).into(holder.image)
        // The listener is replaced on each bind, so a recycled view reports the banner for its
        // current position.
        holder.image.setOnClickListener { callback.onBannerClicked(banner) }
    }

    class BannerViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
