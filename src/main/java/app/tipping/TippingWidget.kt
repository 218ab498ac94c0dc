/*
 * Gathers a tipping widget's texts, suggested amounts, custom tip limits and info popup into one
 * serializable value.
 */
package app.tipping

import java.io.Serializable

class TippingWidget(
    val title: String,
    val subtitle: String,
    val suggestedAmounts: Array<Int>,
    val customTip: ZendaTecWidgetCustomTip,
    val infoPopup: TipInfoPopup
) : Serializable
