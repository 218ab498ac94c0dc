/*
 * Exposes a DisplayAdsComponent, which the Context extension reads from the application context.
 */
package app.displayads

interface DisplayAdsComponentProvider {
  val component: DisplayAdsComponent
}
