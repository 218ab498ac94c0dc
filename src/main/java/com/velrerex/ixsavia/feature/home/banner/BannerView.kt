/*
 * Shows a horizontally paging banner strip with a page indicator, set up from XML attributes.
 * Property initialisation reads the corner radius and scale type into the adapter. The init block
 * then reads the small-banner and full-width flags and sizes the pager, and onFinishInflate
 * attaches the adapter and styles the indicator. Callers push data through setBanners and drive
 * auto-scrolling with setLoading and setVisibleOnScreen. Page selections reach the listener from
 * setItemListener, while taps reach the adapter's listener from setOnItemClickedListener.
 */
package com.velrerex.ixsavia.feature.home.banner

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import banners.BannerAdapter
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Banner
import databinding.BannerViewBinding
import androidx.core.content.ContextCompat
import viewutils.isRtl
import app.ixsavia.ui.SyneTorParamsMapper

class BannerView @JvmOverloads constructor(
    context: Context,
    private val attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributes, defStyleAttr) {

    /**
     * Receives the banner and the pager position on each page selection, not on taps; clear() sets
     * it back to null.
     */
    private var itemClickListener: ((Banner, Int) -> Unit)? = null

    private val binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built during property initialisation, so the scale type and corner radius are read from XML
     * once and never change afterwards; it holds no items until setBanners.
     */
    private val adapter =
            BannerAdapter(emptyList(),
                          true,
                          readScaleType(attributes),
                          readCornerRadius(attributes))

    private val pageMargin = context.resources.getDimensionPixelSize(R.dimen.margin_normal)
    private val bigMargin = context.resources.getDimensionPixelSize(R.dimen.margin_big)

    private var smallBanner = false


    init {
        orientation = VERTICAL
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // NO-OP
            }

            override fun onPageSelected(position: Int) {
                notifyPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // NO-OP
            }

        })
        notifyPageSelected(binding.viewpager.currentItem)
        // Must run before applyPagerSettings, because that method picks the aspect ratio from
        // smallBanner.
        attributes?.readSmallBannerFlag()
        // Turning both the pager and the indicator 180 degrees around the Y axis mirrors them for
        // right-to-left layouts.
        if (isRtl) {
            binding.viewpager.rotationY = 180f
            binding.indicator.rotationY = 180f
        }
        applyPagerSettings()

    }

    /**
     * Falls back to the default_corner_radius dimension when there are no attributes or the
     * attribute is unset; getDimension gives pixels as a float, and toInt truncates it.
     */
    private fun readCornerRadius(attributes: AttributeSet?): Int {
        val defaultRadius = context.resources.getDimensionPixelSize(R.dimen.default_corner_radius)
        return attributes.readAttribute(defaultRadius) {
            getDimension(R.styleable.BannerView_imageCornerRadius, defaultRadius.toFloat()).toInt()
        }
    }

    /**
     * The XML value is used as an ordinal: 0 (also the default) gives FIT_XY and 1 gives
     * FIT_CENTER, while any other value throws when values() is indexed.
     */
    private fun readScaleType(attributes: AttributeSet?) : ImageView.ScaleType {
        val mode = attributes.readAttribute(0) {
            getInt(R.styleable.BannerView_imageScaleType, 0)
        }
        return when (ScaleMode.values()[mode]) {
            ScaleMode.FIT_XY -> ImageView.ScaleType.FIT_XY
            ScaleMode.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * Returns defaultValue when the receiver is null; otherwise it reads from the view's own
     * attributes property, since the receiver is only null-checked. The TypedArray is recycled
     * after obtainValue, so obtainValue must not keep a reference to it.
     */
    private fun <T> AttributeSet?.readAttribute(
        defaultValue : T,
        obtainValue: TypedArray.() -> T
    ): T {
        if (this == null) {
            return defaultValue
        }
        val styledAttributes = context.obtainStyledAttributes(attributes, R.styleable.BannerView)
        val value = styledAttributes.obtainValue()
        styledAttributes.recycle()
        return value
    }

    private fun applyPagerSettings() {
        val pager = binding.viewpager
        pager.setClipToPadding(false)
        // Full-width images get no side padding; otherwise bigMargin sits on both sides, and with
        // clipToPadding off the neighbouring pages show in that gap.
        if (attributes.readFullWidthFlag()) {
            pager.setPadding(0, 0, 0, 0)
        } else {
            pager.setPadding(bigMargin, 0, bigMargin, 0)
        }
        pager.setPageMargin(pageMargin)
        pager.setInterval(7000)
        // Small banners use a 3:1 width-to-height ratio, all others 2:1.
        if (smallBanner) {
            setAspectRatio(3f)
        } else {
            setAspectRatio(2f)
        }
    }


    /**
     * Notifies the item listener about the banner at the selected slider position.
     *
     * @param position - current position of slider.
     */
    private fun notifyPageSelected(position: Int) {
        // Pager positions are one ahead of adapter items, so position 1 maps to item 0; a null
        // item skips the callback.
        val item = adapter.getItem(position - 1) ?: return
        itemClickListener?.invoke(item, position)
    }

    /**
     * Removes every page-change listener, including the one added in init, so selections stop
     * being reported even if setItemListener is called again.
     */
    fun clear() {
        adapter.setOnItemClickListener(null)
        this.itemClickListener = null
        binding.viewpager.clearOnPageChangeListeners()
        setOnItemClickedListener(null)
    }

    fun setItemListener(listener: (Banner, Int) -> Unit) {
        this.itemClickListener = listener
    }

    /**
     * While loading, auto-scroll is paused; once loading ends, paging resumes and the shimmer view
     * is hidden.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.viewpager.pauseAutoScroll()
        } else {
            binding.viewpager.resumeAutoScroll()
            binding.shimmer.visibility = View.GONE
        }
    }

    /**
     * The banners page on by themselves only while the view is on screen; scrolled out of sight,
     * they wait where they are.
     */
    fun setVisibleOnScreen(visible: Boolean) {
        if (visible) {
            binding.viewpager.resumeAutoScroll()
        } else {
            binding.viewpager.pauseAutoScroll()
        }
    }

    /**
     * Assigns banners to viewpager
     *
     * @param bannersList - list of banners to display in viewpager
     */
    fun setBanners(bannersList: List<Banner>, placeholder: Int? = null) {
        // An empty list hides the whole view, but it still goes through the adapter update and the
        // pager reset below.
        if (bannersList.isEmpty()) {
            // No data available, don't display anything
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
        adapter.setPlaceholder(placeholder)
        adapter.setItems(bannersList)
        binding.indicator.d(binding.viewpager.indicatorCount)

        // The indicator appears only for two or more banners.
        if(bannersList.size > 1) {
            binding.indicator.visibility = VISIBLE
        }else{
            binding.indicator.visibility = GONE
        }

        binding.viewpager.setOffscreenPageLimit(2)
        binding.viewpager.reset()


        // With one banner no page change fires, so position 1, which is item 0 after the offset in
        // notifyPageSelected, is reported directly.
        if (bannersList.size == 1) {
            // A single banner is reported as selected right away
            notifyPageSelected(1)
        }

        // Swaps the shimmerLayout placeholder for the pager as soon as a list arrives, even an
        // empty one.
        binding.shimmerLayout.visibility = View.GONE
        binding.viewpager.visibility = View.VISIBLE
    }

    /**
     * The adapter is attached and the indicator styled here, once layout inflation has finished,
     * rather than in init.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.viewpager.adapter = adapter
        binding.indicator.apply {
            f(ContextCompat.getColor(context, R.color.hsMoka13), ContextCompat.getColor(context, R.color.hsYellowHungry))

            val context = this.context
            val mapper = SyneTorParamsMapper
            h(mapper.dpToPx(context, 8).toFloat(), mapper.dpToPx(context, 8).toFloat())
            g(mapper.dpToPx(context, 8).toFloat())
            c(0)
            e(2)
            a()

        }

        // Passes each selecting position and progress value from the pager on to the indicator.
        binding.viewpager.setOnIndicatorProgress{ selectingPosition, progress ->
            binding.indicator.y2(selectingPosition, progress, 0)
        }

    }

    /**
     * Height comes from the screen width, not the view width: on a 1080 px wide display, ratio 2
     * gives 540 px and ratio 3 gives 360 px; the width is always MATCH_PARENT.
     */
    fun setAspectRatio(ratio: Float) {
        val height = (resources.displayMetrics.widthPixels * (1 / ratio)).toInt()
        val params = binding.viewpager.layoutParams
        params.width = LayoutParams.MATCH_PARENT
        params.height = height
        binding.viewpager.layoutParams = params
    }

    /**
     * Stores the flag in smallBanner instead of returning it, and leaves it false when there are
     * no attributes.
     */
    private fun AttributeSet?.readSmallBannerFlag() {
        smallBanner = readAttribute(false) {
            getBoolean(R.styleable.BannerView_smallBanner, false)
        }
    }

    private fun AttributeSet?.readFullWidthFlag() = readAttribute(false) {
        getBoolean(R.styleable.BannerView_fullWidthImage, false)
    }

    companion object {
    }

    /**
     * Declaration order matters, because readScaleType indexes values() with the integer from XML.
     */
    enum class ScaleMode{
        FIT_XY,
        FIT_CENTER
    }

    /**
     * Tap callbacks go straight to the adapter; passing null removes them.
     */
    fun setOnItemClickedListener(param: ((Banner, Int) -> Unit)?) {
        adapter.setOnItemClickListener(param)
    }

}
