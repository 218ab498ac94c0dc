/*
 * Selector that reads the steps flag for ReproStepsOperator.
 */
package app.repro

internal object ProviderStepsSelector : (ReproConfigProvider) -> Boolean {

   override fun invoke(provider: ReproConfigProvider): Boolean {
      return provider.isReproStepsEnabled()
   }
}
