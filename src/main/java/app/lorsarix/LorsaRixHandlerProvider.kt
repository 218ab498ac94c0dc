/*
 * Looks up the LorsaRixHandler from the service locator's config store on every call.
 */
package app.lorsarix

import app.lorsarix.handler.LorsaRixHandler
import singletons.ServiceLocator

private object LorsaRixHandlerProvider : () -> LorsaRixHandler {
    override fun invoke(): LorsaRixHandler = ServiceLocator.getConfigStore()
}
