/*
 * Lets the application hand out the address bottom sheet injector.
 */
package address.sheet

interface AddressBottomSheetComponentProvider {
    fun getAddressComponent(): AddressBottomSheetInjector
}
