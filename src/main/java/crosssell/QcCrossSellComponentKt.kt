/*
 * Fetches CrossSellComponent from the application context; a non-implementing application throws
 * ClassCastException.
 */
package crosssell

import android.content.Context

val Context.crossSellComponent get() = (applicationContext as CrossSellComponentProvider).getCrossSellComponent()
