/*
 * Gives any Context a way to find the rewards component. It does this by casting its application
 * context to RewardsComponentProvider.
 */
package app.provider2

import android.content.Context

/**
 * Throws ClassCastException if the application object does not implement RewardsComponentProvider.
 */
val Context.rewardsComponent
    get() = (applicationContext as RewardsComponentProvider).rewardsComponent

fun Context.rewardsComponent(): RewardsComponent = rewardsComponent

@JvmName("rewardsComponentOf")
fun rewardsComponent(context: Context): RewardsComponent = context.rewardsComponent
