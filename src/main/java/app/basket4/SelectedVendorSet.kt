/*
 * Records vendor ids in insertion order, ignoring duplicates, and answers membership checks.
 */
package app.basket4

class SelectedVendorSet {
    private var vendorIds: MutableSet<Int> = LinkedHashSet()

    fun addVendor(vendorId: Int) {
        vendorIds.add(vendorId)
    }

    fun containsVendor(vendorId: Int): Boolean {
        return vendorIds.contains(vendorId)
    }
}
