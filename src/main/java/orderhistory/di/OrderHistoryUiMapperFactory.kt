package orderhistory.di

import app.flags.RemoteFlags
import country.CountryPrefProvider
import r41.c_2
import reorder.ui.ReorderButtonUiMapper
import y71.a_2

class OrderHistoryUiMapperFactory(
    private val fwfHelper: a_2<RemoteFlags>,
    private val currencyProvider: a_2<CountryPrefProvider>,
    private val reOrderButtonUiModelMapper: a_2<ReorderButtonUiMapper>
) : c_2<OrderHistoryUiMapper> {
    /**
     * Every call builds a new mapper and resolves all three dependencies again at that moment.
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
            fwfHelper: a_2<RemoteFlags>,
            currencyProvider: a_2<CountryPrefProvider>,
            reOrderButtonUiModelMapper: a_2<ReorderButtonUiMapper>
        ): OrderHistoryUiMapperFactory {
            // Only stores the three wrappers. Nothing is resolved until get is called.
            return OrderHistoryUiMapperFactory(
                fwfHelper,
                currencyProvider,
                reOrderButtonUiModelMapper
            )
        }

        /**
         * Takes already resolved dependencies and skips the wrappers entirely.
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
