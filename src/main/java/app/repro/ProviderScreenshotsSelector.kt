/*
 * Selector that reads the screenshots flag for ScreenshotsOperator.
 */
package app.repro

internal object ProviderScreenshotsSelector : (ReproConfigProvider) -> Boolean {

   override fun invoke(provider: ReproConfigProvider): Boolean {
      return provider.isReproScreenshotsEnabled()
   }
}
