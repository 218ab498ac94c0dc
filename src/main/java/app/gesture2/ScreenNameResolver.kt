package app.gesture2

abstract class ScreenNameResolver : LabelProvider {
  override fun getLabel(screensRoot: ScreenContainer): String {
    // "NA" when no screen is found.
    return findScreen(screensRoot)?.fullName ?: "NA"
  }

  protected abstract fun findScreen(screensRoot: ScreenContainer): ScreenNode?
}
