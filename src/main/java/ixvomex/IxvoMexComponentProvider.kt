package ixvomex

/**
 * Implemented by the application to supply the builder IxvoMexComponents uses.
 */
interface IxvoMexComponentProvider {
    fun builder(): IxvoMexComponent.Builder
}
