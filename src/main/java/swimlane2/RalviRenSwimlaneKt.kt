package swimlane2

import android.content.Context

fun Context.ralviRenSwimlaneComponent(): RalviRenSwimlaneInjector {
    // Throws ClassCastException unless the application class implements
    // RalviRenSwimlaneComponentProvider.
    return (this.applicationContext as RalviRenSwimlaneComponentProvider)
        .getRalviRenSwimlaneComponent()
}
