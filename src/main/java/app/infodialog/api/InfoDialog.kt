package app.infodialog.api

/** A short message shown over the screen (a toast or a floating card) that can be taken away. */
interface InfoDialog {
    fun show()

    fun dismiss()

    fun cancel() {
        dismiss()
    }
}
