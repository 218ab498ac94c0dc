/*
 * Exposes a CrossSellComponent to whatever object implements this interface.
 */
package crosssell

interface CrossSellComponentProvider {
    fun getCrossSellComponent(): CrossSellComponent
}
