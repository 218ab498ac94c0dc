/*
 * ReorderGtm writes these values by name and reads them back with valueOf.
 */
package app.checkout.model

enum class ReorderState {
    TRUE,
    PARTIAL,
    FALSE
}
