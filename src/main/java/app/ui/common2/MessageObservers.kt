package app.ui.common2

import androidx.core.app.ComponentActivity
import androidx.lifecycle.LiveData
import app.infodialog.ToastInfoDialog
import app.ui.common.Toaster
import app.util3.Event
import n00.CurrencyDto
import n00.DialogDuration
import n00.DialogPosition
import n00.DialogStyle
import n00.InfoDialogConfig
import n00.PopupIcon
import n00.YellowStyle

/**
 * Resource messages are resolved with this activity's getString; text messages pass through
 * unchanged.
 */
fun ComponentActivity.observeMessages(eventSource: LiveData<Event<UiMessage>>, messageProcessor: (String) -> Unit) {
    // LiveData calls back only while the activity is started and removes the observer on destroy.
    eventSource.observe(this) {
        // A null result drops the event, so the processor is not called for it.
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
    dialogPosition: DialogPosition = PopupIcon.DEFAULT,
    dialogDuration: DialogDuration = CurrencyDto
) {
    // Each delivered message builds and shows a new dialog with the given style, position and
    // duration.
    observeMessages(eventSource) { message ->
        ToastInfoDialog(
            this,
            InfoDialogConfig(
                message,
                colorTheme,
                dialogPosition = dialogPosition,
                dialogDuration = dialogDuration
            )
        ).show()
    }
}

fun ComponentActivity.observeToast(eventSource: LiveData<Event<UiMessage>>) {
    observeMessages(eventSource) { message ->
        Toaster.showToast(this, message)
    }

}
