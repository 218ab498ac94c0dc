/*
 * Exposes the factory that builds the vendors component.
 */
package app.modules

interface VendorsComponentProvider {
    val solmeLioComponentFactory: SolmeLioComponent.Factory
}
