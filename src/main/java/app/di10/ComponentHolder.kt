package app.di10

import android.content.Context
import app.config.ConfigurationParameters
import app.formatting.PriceFormatter
import app.ixsavia.IxsaviaSdk

/**
 * Builds the grocery graph for [configurationParameters] over the services, flags and callbacks
 * that [IxsaviaSdk.configure] supplied, and makes it the current one in [ComponentProvider].
 * A new call (another store or language) replaces the previous graph. Prices are formatted with
 * the session's currency from then on.
 */
object ComponentHolder {
    @JvmStatic
    fun initialize(context: Context, configurationParameters: ConfigurationParameters): AppComponent {
        val component = DaggerAppComponent.createFactory().create(
            context.applicationContext,
            configurationParameters,
            IxsaviaSdk.getListener(),
            IxsaviaSdk.getFlags(),
            IxsaviaSdk.getOrderApi(),
            IxsaviaSdk.getHsApi(),
            IxsaviaSdk.getDhApi(),
            IxsaviaSdk.getDhAggregatorApi(),
            IxsaviaSdk.getObviFenApi(),
            IxsaviaSdk.getFeedApi(),
            IxsaviaSdk.getServiceApi(),
            IxsaviaSdk.getCoreApi()
        )
        PriceFormatter.decimalPlaces = configurationParameters.currencyDecimalPlacesAmount
        PriceFormatter.currencySymbol = configurationParameters.currencySymbol
        ComponentProvider.setComponent(component)
        return component
    }
}
