package app.provider2

import android.content.Context

/**
 * Throws ClassCastException if the application class does not implement RewardsComponentProvider.
 */
val Context.rewardsComponent
    get() = (applicationContext as RewardsComponentProvider).rewardsComponent
