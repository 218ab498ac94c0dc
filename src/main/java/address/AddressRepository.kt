/*
 * Declares a suspending lookup that turns coordinates into a displayable address string.
 */
package address

interface AddressRepository {

    suspend fun resolveAddress(
        addressId: Int?,
        latitude: Double?,
        longitude: Double?,
        language: String,
        forceUpdate: Boolean
    ): String?
}
