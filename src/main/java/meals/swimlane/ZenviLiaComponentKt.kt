package meals.swimlane

import android.content.Context

/**
 * Throws ClassCastException if the application does not implement ZenviLiaComponentProvider.
 */
fun Context.getZenviLiaComponent(): ZenviLiaComponent {
    return (this.applicationContext as ZenviLiaComponentProvider).zenviLiaComponent
}
