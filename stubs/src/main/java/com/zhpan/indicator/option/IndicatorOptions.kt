// Stands in for zhpan's ViewPagerIndicator (com.zhpan.indicator:indicator), which no registry serves here.
package com.zhpan.indicator.option

/** Sizes and state of a dots indicator, in pixels. */
class IndicatorOptions {
    var orientation: Int = 0
    var sliderGap: Float = 0f
    var normalSliderWidth: Float = 0f
    var checkedSliderWidth: Float = 0f
    var pageSize: Int = 0
    var currentPosition: Int = 0
    var slideProgress: Float = 0f
    var slideMode: Int = 0
    var indicatorStyle: Int = 0

    fun gap(): Float = sliderGap

    fun itemWidth(): Float = normalSliderWidth
}
