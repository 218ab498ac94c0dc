package com.velrerex.display_ads.di

import android.content.Context
import app.displayads.DisplayAdsComponent
import app.displayads.DisplayAdsComponentProvider

/** The display-ads component of the application behind [context]. */
fun getDisplayAdsComponent(context: Context): DisplayAdsComponent =
    (context.applicationContext as DisplayAdsComponentProvider).component
