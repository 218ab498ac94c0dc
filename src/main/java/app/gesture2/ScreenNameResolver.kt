package app.gesture2

/**
 * The label is the found screen's full class name, or "NA" when no screen is found.
 */
abstract class ScreenNameResolver : LabelProvider {
  override fun getLabel(screensRoot: ScreenContainer): String {
    return findScreen(screensRoot)?.fullClassName ?: "NA"
  }

  protected abstract fun findScreen(screensRoot: ScreenContainer): ScreenNode?
}
