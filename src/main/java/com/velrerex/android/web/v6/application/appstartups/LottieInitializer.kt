/*
 * Preloads the home reveal Lottie animation at app startup. After injection it resolves a raw
 * resource id from a stored flag value and hands it to LottieCompositionFactory, whose returned
 * task is not kept.
 */
package com.velrerex.android.web.v6.application.appstartups

import android.content.Context
import androidx.startup.Initializer
import com.airbnb.lottie.LottieCompositionFactory
import com.velrerex.android.web.R
import app.di3.AppComponentProvider
import app.flags.FlagKey
import app.flags.RemoteFlags
import java.util.Locale
import javax.inject.Inject
import app.logging4.Logger
import preferences.AppPreference

class LottieInitializer : Initializer<Unit> {

    @Inject
    lateinit var fwfHelper: RemoteFlags

    @Inject
    lateinit var appPreference: AppPreference

    fun initialize(context: Context) {
        (context as AppComponentProvider).appComponent.inject(this)

        LottieCompositionFactory.fromRawRes(context, getAnimationRawResId())
    }

    // Resolves the raw animation named by the stored flag value, falling back to the default animation.
    private fun getAnimationRawResId(): Int {
        return try {
            // The flag from fwfHelper is only checked for null; the animation name itself comes
            // from stored preferences.
            when (fwfHelper.homeRevealAnimation) {
                null -> R.raw.greeting_home_reveal_animation
                else -> {
                    val key = appPreference.fwfInPref().readPref(
                        FlagKey.HOME_REVEAL_ANIMATION.key,
                        "DEFAULT"
                    ).toString().lowercase(Locale.ROOT)

                    // Looks up a static field of R.raw by the lowercased name through reflection,
                    // so a stored "Confetti" resolves R.raw.confetti. A name with no matching
                    // resource throws NoSuchFieldException and falls back below.
                    with(R.raw::class.java) {
                        getField(key).getInt(null)
                    }
                }
            }
        } catch (exception: NoSuchFieldException) {
            Logger.root.logError(exception)
            R.raw.greeting_home_reveal_animation
        }
    }

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
