/*
 * Tells injectVendors whether to insert swimlane or premium vendors into a page.
 */
package app.injection

enum class VendorInjectType {
    SWIMLANE,
    PREMIUM
}
