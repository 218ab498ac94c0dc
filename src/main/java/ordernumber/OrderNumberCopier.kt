package ordernumber

/**
 * A host screen that copies an order's number for the user.
 */
interface OrderNumberCopier {
    fun copyOrderNumber(orderNumber: Int)
}
