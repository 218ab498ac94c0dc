/*
 * Extension property that casts applicationContext to OffersComponentProvider; an application not
 * implementing it throws ClassCastException.
 */
package app.offers.di

import android.content.Context

val Context.offersComponent
    get() = (applicationContext as OffersComponentProvider).offersComponent
