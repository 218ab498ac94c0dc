/*
 * Delegates startup to StethoSetup.install with the given context, declaring no other initializer
 * that must run before it.
 */
package com.velrerex.android.web.v6.application.appstartups

import android.content.Context
import androidx.startup.Initializer
import debugtools.StethoSetup

class StethoInitializer : Initializer<Unit> {
    fun initialize(context: Context) = StethoSetup.install(context)

    override fun create(context: Context) = initialize(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
