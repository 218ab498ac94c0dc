/*
 * Bundles the container, scope and optional parameters handed to instance creation.
 */
package app.koin.instance

import loader.Koin
import scope.OrderTracker
import parameter.ParametersHolder

class InstanceContext(
    val koin: Koin,
    val scope: OrderTracker,
    val parameters: ParametersHolder? = null
)
