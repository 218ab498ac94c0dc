/*
 * Function object that fetches BasketViewActions from ComponentRegistryHolder anew on each
 * invocation.
 */
package app.config2

import registry.ComponentRegistryHolder
import app.lifecycle2.BasketViewActions

internal object SessionProviderLambda : () -> BasketViewActions {
    override operator fun invoke(): BasketViewActions = ComponentRegistryHolder.getBasketViewActions()
}
