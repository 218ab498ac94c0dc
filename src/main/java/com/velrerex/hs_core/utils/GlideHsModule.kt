/*
 * Configures Glide through a Datadog-instrumented module and limits Glide's own logging to error
 * level.
 */
package com.velrerex.hs_core.utils

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.datadog.android.glide.DatadogGlideModule

class GlideHsModule : DatadogGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.ERROR)
    }
}
