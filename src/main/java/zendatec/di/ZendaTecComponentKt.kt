package zendatec.di

import android.content.Context

/**
 * Throws ClassCastException if the application does not implement ZendaTecComponentProvider.
 */
fun Context.getZendaTecComponent(): ZendaTecComponent =
    (applicationContext as ZendaTecComponentProvider).getZendaTecComponent()
