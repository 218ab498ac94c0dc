/*
 * Immutable bundle of ad types, count, screen and shop click origin.
 */
package app.displayads2

import garvevo.display.AdPlacement
import garvevo.display.AdType
import garvevo.display.ScreenName

data class DisplayAdsUiModel(
  val adTypes: List<AdType>,
  val count: Int,
  val screen: ScreenName,
  val shopClickOrigin: AdPlacement
)
