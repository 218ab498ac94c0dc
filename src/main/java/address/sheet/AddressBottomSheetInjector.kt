/*
 * Declares the injector that fills an addresses bottom sheet fragment, plus a factory that builds
 * it.
 */
package address.sheet

import com.velrerex.address_bottom_sheet.fragment.AddressesBottomSheetFragment

interface AddressBottomSheetInjector {

    fun inject(fragment: AddressesBottomSheetFragment)

    interface AddressBottomSheetInjectorFactory {
        fun create(): AddressBottomSheetInjector
    }
}
