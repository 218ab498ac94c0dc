/*
 * Three ad positions: hidden, below the map, or below the rider.
 */
package app.displayads2

enum class AdsPlacement {
  Hidden,
  BelowMap,
  BelowRider
}
