/*
 * Initializes the Google Places client at app startup with the API key stored as a string
 * resource. It declares no dependencies, so nothing else needs to be initialized first.
 */
package com.velrerex.android.web.v6.application.appstartups

import android.content.Context
import androidx.startup.Initializer
import com.google.android.libraries.places.api.Places
import com.velrerex.android.web.R

class PlacesInitializer : Initializer<Unit> {
    fun initialize(context: Context) {
        Places.initialize(context, context.getString(R.string.google_api_key))
    }

    override fun create(context: Context) = initialize(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
