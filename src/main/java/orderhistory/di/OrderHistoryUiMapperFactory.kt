/*
 * Dagger factory that builds OrderHistoryUiMapper from three providers. get() fetches each
 * dependency and builds a new mapper through newInstance, while create only stores the providers.
 */
package orderhistory.di

import dagger.internal.Factory
import javax.inject.Provider
import app.flags.RemoteFlags
import storage.CountryPrefProvider
import reorder.ui.ReorderButtonUiMapper

class OrderHistoryUiMapperFactory(
    private val fwfHelper: Provider<RemoteFlags>,
    private val currencyProvider: Provider<CountryPrefProvider>,
    private val reOrderButtonUiModelMapper: Provider<ReorderButtonUiMapper>
) : Factory<OrderHistoryUiMapper> {
    /**
     * Each call fetches all three dependencies again and returns a new mapper, so nothing is
     * shared between mappers here.
     */
    override fun get(): OrderHistoryUiMapper {
        return newInstance(
            fwfHelper.get(),
            currencyProvider.get(), reOrderButtonUiModelMapper.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            fwfHelper: Provider<RemoteFlags>,
            currencyProvider: Provider<CountryPrefProvider>,
            reOrderButtonUiModelMapper: Provider<ReorderButtonUiMapper>
        ): OrderHistoryUiMapperFactory {
            return OrderHistoryUiMapperFactory(
                fwfHelper,
                currencyProvider,
                reOrderButtonUiModelMapper
            )
        }

        /**
         * Builds the mapper straight from ready dependencies, passed in the same order as the
         * constructor.
         */
        fun newInstance(
            fwfHelper: RemoteFlags,
            currencyProvider: CountryPrefProvider,
            reOrderButtonUiModelMapper: ReorderButtonUiMapper
        ): OrderHistoryUiMapper {
            return OrderHistoryUiMapper(
                fwfHelper, currencyProvider,
                reOrderButtonUiModelMapper
            )
        }
    }
}
