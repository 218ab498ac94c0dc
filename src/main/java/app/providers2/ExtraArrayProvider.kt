/*
 * Supplies a one-element array holding the presenter's extra, read again on every call.
 */
package app.providers2

import app.feature.ExtraDto
import app.presenter.PresenterProvider

object ExtraArrayProvider : () -> Array<ExtraDto> {

    override fun invoke(): Array<ExtraDto> = arrayOf(PresenterProvider.instance.extraDto())
}
