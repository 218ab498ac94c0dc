/*
 * Holds color, indicator and car drawable resource ids for one price level.
 */
package home.campaign

data class PriceIndication(val textColor: Int, val indicatorIcon: Int, val carIcon: Int)
