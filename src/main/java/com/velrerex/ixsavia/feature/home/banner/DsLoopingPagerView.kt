/*
 * Looping pager with a one-call setup for auto-scroll and its interval, which defaults to 7000. It
 * also has a setter for the pager's aspect ratio.
 */
package com.velrerex.ixsavia.feature.home.banner

import android.content.Context
import android.util.AttributeSet
import com.asksira.loopingviewpager.LoopingViewPager

class DsLoopingPagerView(context: Context?, attrs: AttributeSet?) : LoopingViewPager(context, attrs) {

    fun configure(autoScroll: Boolean, interval: Int = 7000) {
        this.isAutoScroll = autoScroll
        setInterval(interval)
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
    }
}
