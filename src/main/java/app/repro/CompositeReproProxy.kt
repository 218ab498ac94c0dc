/*
 * Passes each config to every wrapped service; enabled only when all are, and true for an empty
 * list.
 */
package app.repro

class CompositeReproProxy(
   private val proxiesList: List<LocationService>
) : LocationService {

   override fun isEnabled(): Boolean {
      return proxiesList.all { proxy -> proxy.isEnabled() }
   }

   override fun applyConfig(configProvider: ReproConfigProvider) {
      proxiesList.forEach { proxy -> proxy.applyConfig(configProvider) }
   }
}
