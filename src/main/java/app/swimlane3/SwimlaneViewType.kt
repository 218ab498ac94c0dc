/*
 * Integer codes for the kinds of vendor-list rows; adapters compare against value.
 */
package app.swimlane3

enum class SwimlaneViewType(val value: Int) {
    VENDOR_TYPE(1),
    SWIMLANE_TYPE(2),
    LOADING(3),
    EXTERNAL_SWIMLANE_TYPE(4)
}
