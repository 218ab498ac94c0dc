/*
 * A () -> Context function returning the application context via ServiceProvider.
 */
package app.di

import android.content.Context

object ContextFactory : () -> Context {
    override fun invoke(): Context {
        return ServiceProvider.getContext()
    }
}
