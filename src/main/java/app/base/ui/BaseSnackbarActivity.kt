/*
 * Base class for activities: subclasses pass a container view to showErrorMessage or showMessage
 * to show a message styled by its type, keep subscriptions in progressDialog until onDestroy
 * disposes them, and get a light status bar from onCreate.
 */
package app.base.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.infodialog.config.CoralStyle
import app.infodialog.config.GreenStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupAlignment
import app.infodialog.config.SnackbarAction
import app.infodialog.DialogPresenter
import app.ui.util.UiUtils
import com.velrerex.referral.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base activity that shows success and error messages and owns a disposable
 * container that is released when the activity is destroyed.
 */
open class BaseSnackbarActivity : AppCompatActivity() {

    /**
     * Created lazily on first access; if nothing used it earlier, onDestroy creates it only to
     * dispose it.
     */
    protected val progressDialog by lazy { CompositeDisposable() }

    protected fun showErrorMessage(container: View) {
        showMessage(container, getString(R.string.general_error), MessageType.Error)
    }

    protected fun showMessage(container: View, s: String?, messageType: MessageType) {
        // A null or empty text shows nothing, so no blank message appears.
        if (s.isNullOrEmpty()) return
        // Error maps to CoralStyle and Success to GreenStyle.
        val style = when (messageType) {
            MessageType.Error -> CoralStyle
            MessageType.Success -> GreenStyle
        }
        val dialogConfig = InfoDialogConfig(
            s,
            style,
            hasBottomDivider = false,
            closable = false,
            position = SnackbarAction,
            duration = PopupAlignment
        )
        DialogPresenter.create(applicationContext, container, dialogConfig, lifecycleOwner = this).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setLightStatusBar(this)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so subscriptions stop while the activity is still valid.
        progressDialog.dispose()
        super.onDestroy()
    }

    enum class MessageType { Success, Error }
}
