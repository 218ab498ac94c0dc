package app.gesture2

/** Names the screen the user is on, read from the tree of screens. */
interface LabelProvider {
    fun getLabel(screensRoot: ScreenContainer): String
}
