/*
 * Lets an activity observe one-shot UI message events as resolved strings and show them either as
 * a ToastInfoDialog or as a toast. observeDialog and observeToast both hand their display code to
 * observeMessages. observeMessages turns each message into text and passes it to that code.
 */
package app.ui.common2

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LiveData
import app.infodialog.ToastInfoDialog
import app.ui.common.Toaster
import app.util3.Event
import app.infodialog.config.DialogDuration
import app.infodialog.config.DialogPosition
import app.infodialog.config.DialogStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupIcon
import app.infodialog.config.ShortDuration
import app.infodialog.config.YellowStyle

/**
 * The when has no else branch, so a new UiMessage subclass will not compile here until it is
 * handled.
 */
fun ComponentActivity.observeMessages(eventSource: LiveData<Event<UiMessage>>, messageProcessor: (String) -> Unit) {
    eventSource.observe(this) {
        // A null from getContentIfNotHandled skips the event, and resource messages are resolved
        // with the activity's getString.
        it.getContentIfNotHandled()?.let { message ->
            messageProcessor(
                when (message) {
                    is ResourceMessage -> this@observeMessages.getString(message.messageResId)
                    is TextMessage -> message.message
                }
            )
        }
    }
}

fun ComponentActivity.observeDialog(
    eventSource: LiveData<Event<UiMessage>>,
    colorTheme: DialogStyle = YellowStyle,
    dialogPosition: DialogPosition = PopupIcon,
    dialogDuration: DialogDuration = ShortDuration
) {
    observeMessages(eventSource) { message ->
        ToastInfoDialog(
            this,
            InfoDialogConfig(
                message,
                colorTheme,
                position = dialogPosition,
                duration = dialogDuration
            )
        ).show()
    }
}

fun ComponentActivity.observeToast(eventSource: LiveData<Event<UiMessage>>) {
    observeMessages(eventSource) { message ->
        Toaster.showToast(this, message)
    }

}
