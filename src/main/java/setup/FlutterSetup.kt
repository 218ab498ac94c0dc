package setup

import android.app.Activity
import com.velrerex.android.web.v6.application.VelreRexApp

/**
 * Prepares Flutter for a Flutter screen: creates the application's engine group (which loads the
 * Flutter runtime) before the screen's onCreate asks it for an engine.
 */
object FlutterSetup {

    fun install(activity: Activity) {
        (activity.application as VelreRexApp).engines
    }
}
