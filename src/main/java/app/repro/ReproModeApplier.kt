/*
 * Turns the mode stored under key into the provider's repro flags.
 */
package app.repro

class ReproModeApplier(
   private val key: Int,
   private val reproConfigurationsProvider: ReproConfigProvider,
) : ModeListener {

   override fun applyModes(modesMap: Map<Int, Int>) {
      // Mode 0 turns both off, 1 enables steps only, and 2 or more also enables screenshots; a
      // missing key changes nothing.
      val mode = modesMap[key] ?: return
      reproConfigurationsProvider.setReproStepsEnabled(mode > 0)
      reproConfigurationsProvider.setReproScreenshotsEnabled(mode > 1)
   }
}
