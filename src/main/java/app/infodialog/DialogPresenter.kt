package app.infodialog

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.infodialog.api.InfoDialog
import app.infodialog.config.InfoDialogConfig
import com.velrerex.coreui.infodialogs.implementation.FloatingHsInfoDialog

/**
 * Builds info dialogs that float over the window of [anchor]. With a [lifecycleOwner] the dialog
 * is dismissed when its lifecycle is destroyed; [onDismiss] runs whenever the dialog goes away.
 */
object DialogPresenter {
    fun create(
        context: Context,
        anchor: View,
        config: InfoDialogConfig,
        onDismiss: (() -> Unit)? = null,
        lifecycleOwner: LifecycleOwner? = null,
    ): InfoDialog = FloatingHsInfoDialog(context, lifecycleOwner?.lifecycle, anchor, config, onDismiss)
}
