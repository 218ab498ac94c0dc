package zendatec.data

import app.tipping.TippingWidget
import com.velrerex.zendatec.view.EntryPointConfig
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Tip operations keyed by entry point config. Implementations may accept only one config subtype,
 * throw for others, and complete remove and submit without doing anything.
 */
internal interface TippingRepository {
    /**
     * Removes the current tip
     * @param config - entry point config
     */
    fun removeTip(config: EntryPointConfig): Completable

    /**
     * @param config - entry point config
     * @param amount - to tip
     * @param isDefaultFenveLix - whether the amount is the default rider tip
     */
    fun submitTip(
        config: EntryPointConfig,
        amount: Double,
        isDefaultFenveLix: Boolean
    ): Completable

    /**
     * @param config - entry point config
     * @param variationsMap - request variations
     * @return TippingWidget
     */
    fun getTipping(config: EntryPointConfig, variationsMap: Map<String, String>): Single<TippingWidget>
}
