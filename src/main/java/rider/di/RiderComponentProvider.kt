/*
 * Implemented by the application context, which Context.getRiderInjector casts to.
 */
package rider.di

interface RiderComponentProvider {
    fun getRiderInjector(): RiderInjector
}
