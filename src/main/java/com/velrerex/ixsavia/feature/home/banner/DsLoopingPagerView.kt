package com.velrerex.ixsavia.feature.home.banner

import android.content.Context
import android.util.AttributeSet
import e5.LoopingPagerView

class DsLoopingPagerView(context: Context?, attrs: AttributeSet?) : LoopingPagerView(context, attrs) {

    /**
     * Callers that omit interval get 7000.
     */
    fun configure(autoScroll: Boolean, interval: Int = 7000) {
        this.autoScroll = autoScroll
        setInterval(interval)
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
    }
}
