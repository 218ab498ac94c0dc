/*
 * Builds map platform views for Flutter by decoding the region from the arguments that the
 * standard message codec delivers.
 */
package com.velrerex.android.web.v6.flutter.platform_views

import android.content.Context
import com.google.gson.Gson
import com.velrerex.android.web.v6.ui.views.XmsMapView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FlutterMapViewFactory(private val gson: Gson): PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // The arguments must be a map whose "model" entry is a JSON string; any other shape, or a
        // missing entry, makes these casts throw.
        val hashMap = args as HashMap<*, *>
        val model = hashMap["model"] as String
        val factoryArgs = gson.fromJson(model, FactoryArgs::class.java)
        return FlutterMapView(context, viewId, factoryArgs.region)
    }

    data class FactoryArgs(val region: XmsMapView.Args)
}
