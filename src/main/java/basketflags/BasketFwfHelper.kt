package basketflags

import app.flags.RemoteFlags
import featureflags.BasketExperiment
import javax.inject.Inject

/**
 * Reads whether the shared (Flutter) basket is on; its entry point on home and the vendor lists is
 * shown only then.
 */
class BasketFwfHelper @Inject constructor(private val remoteFlags: RemoteFlags) {

    fun isFlutterEnabled(): Boolean =
        remoteFlags.flagGroupTwentyOne.isEnabled(BasketExperiment.FLUTTER_BASKET_EXPERIMENT_AB)

    fun isEnabled(): Boolean = isFlutterEnabled()

    val isEntryPointEnabled: Boolean
        get() = isFlutterEnabled()
}
