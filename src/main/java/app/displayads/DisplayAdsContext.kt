/*
 * Reads the component from the application context, which must implement
 * DisplayAdsComponentProvider or the cast throws.
 */
package app.displayads

import android.content.Context

val Context.displayAdsComponent: DisplayAdsComponent
  get() = (applicationContext as DisplayAdsComponentProvider).component
