/*
 * Casts the application context to the provider and throws ClassCastException if it does not
 * implement it.
 */
package app.di9

import android.content.Context

val Context.helpCenterComponent: HelpCenterComponent get() = (applicationContext as HelpCenterComponentProvider).helpCenterComponent
