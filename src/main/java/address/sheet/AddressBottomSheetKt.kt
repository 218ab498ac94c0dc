/*
 * Gets the address injector from any Context. The application must implement the provider, or the
 * cast throws.
 */
package address.sheet

import android.content.Context

fun Context.addressComponent(): AddressBottomSheetInjector {
    return (applicationContext as AddressBottomSheetComponentProvider).getAddressComponent()
}
