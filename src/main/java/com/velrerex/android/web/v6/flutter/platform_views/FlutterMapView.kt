/*
 * A Flutter platform view that is itself the map view: on construction it takes the given view id,
 * inflates the map into itself and binds the region arguments.
 */
package com.velrerex.android.web.v6.flutter.platform_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velrerex.android.web.v6.ui.views.XmsMapView
import io.flutter.plugin.platform.PlatformView

class FlutterMapView(context: Context, id: Int, args: XmsMapView.Args, attrs: AttributeSet? = null) : XmsMapView(context, attrs), PlatformView {
    init {
        this.id = id
        inflateMapView(context, this)
        bindArgs(args)
    }

    override fun getView(): View {
        return this
    }

    override fun dispose() {
    }
}
