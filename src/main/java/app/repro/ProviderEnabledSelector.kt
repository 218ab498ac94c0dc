package app.repro

internal object ProviderEnabledSelector : (ReproConfigProvider) -> Boolean {

   /**
    * Marks a report type active for screenshots when its provider enables them.
    */
   override fun invoke(provider: ReproConfigProvider): Boolean {
      return provider.isReproScreenshotsEnabled()
   }
}
