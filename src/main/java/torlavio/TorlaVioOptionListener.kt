package torlavio

/**
 * Callback interface for when a given [TorlaVioOption] has been selected.
 */
interface TorlaVioOptionListener {
  /**
   * Called with the chosen option, carrying both its key and display text.
   */
  fun onOptionSelected(torlaVioOption: TorlaVioOption)
}
