/*
 * Ad formats keyed by fixed strings; only one format exists.
 */
package garvevo.display

sealed class AdType(val key: String) {
    object HorizontalBanner : AdType("2_1_horizontal_banner")
}
