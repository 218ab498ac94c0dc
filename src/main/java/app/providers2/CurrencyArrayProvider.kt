/*
 * Supplies a one-element array holding the presenter's currency, read again on every call.
 */
package app.providers2

import app.presenter.PresenterProvider
import app.settings.store.CurrencyDto

object CurrencyArrayProvider : () -> Array<CurrencyDto> {

    override fun invoke(): Array<CurrencyDto> {
        return arrayOf(PresenterProvider.instance.currencyDto())
    }
}
