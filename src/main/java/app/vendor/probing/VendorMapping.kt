/*
 * Config modes deciding which pickup origins trigger vendor probing.
 */
package app.vendor.probing

enum class VendorMapping {
    UNSUPPORTED, SUPPORTED_ALL, SUPPORTED_NO_MAP
}
