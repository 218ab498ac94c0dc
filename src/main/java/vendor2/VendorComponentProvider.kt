package vendor2

/**
 * The application must implement this, since IxvoMexComponents casts to it.
 */
interface VendorComponentProvider {

    val vendorComponent: VendorComponent
}
