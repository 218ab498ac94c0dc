package ui.dialog

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import android.view.View

/**
 * @return whether this layout has at least one visible button or a visible checkbox prompt.
 */
fun DialogActionButtonLayout?.hasVisibleContent() =
    when {
        // A null layout is empty; the checkbox is consulted only without visible buttons.
        this == null -> false
        this.visibleButtons.isNotEmpty() -> true
        else -> this.checkBoxPrompt.visibility == View.VISIBLE && this.checkBoxPrompt.text.isNotBlank()
    }
