package app.text.layout

import android.text.StaticLayout

/** Builds a [StaticLayout] from [StaticLayoutParams] in the way the running platform allows. */
internal interface TextLayoutFactory {
    fun create(params: StaticLayoutParams): StaticLayout

    /** Whether [layout] was built with fallback line spacing, given what was asked for. */
    fun shouldUseFallbackLineSpacing(layout: StaticLayout, useFallbackLineSpacing: Boolean): Boolean
}
