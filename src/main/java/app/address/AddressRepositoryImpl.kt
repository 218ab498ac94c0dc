/*
 * Implements AddressRepository by forwarding the four RxJava operations to AddressApi and passing
 * each result through a transformer from the injected SchedulerTransformers. The suspend save goes
 * to the local database's daoFive instead of the API.
 */
package app.address

import app.address3.AddressRequestV1
import app.address3.AddressV1
import app.model.Place2
import app.util3.SchedulerTransformers
import com.velrerex.net.AddressApi
import com.velrerex.storage.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single

class AddressRepositoryImpl(
    private val addressApi: AddressApi,
    private val appDatabase: AppDatabase,
    private val subscriptionTransformer: SchedulerTransformers,
) : AddressRepository {

    override fun listAddresses(): Single<List<AddressV1>> {
        return addressApi.listUserAddressesV1()
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun createAddress(addressRequestV1: AddressRequestV1): Single<AddressV1> {
        return addressApi.createAddressV1(addressRequestV1)
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun updateAddress(addressId: String, addressRequestV1: AddressRequestV1): Single<AddressV1> {
        return addressApi.updateAddressV1(addressId, addressRequestV1)
            .compose(subscriptionTransformer.singleTransformer())
    }

    /**
     * Delete yields a Completable, so it takes completableTransformer instead of the
     * singleTransformer used by the three Single calls.
     */
    override fun deleteAddress(addressId: String): Completable {
        return addressApi.deleteAddressV1(addressId)
            .compose(subscriptionTransformer.completableTransformer())
    }

    /**
     * Only this member uses appDatabase; it neither calls addressApi nor applies a transformer.
     */
    override suspend fun saveAddresses(addressList: List<Place2>) {
        appDatabase.daoFive.saveAddresses(addressList)
    }
}
