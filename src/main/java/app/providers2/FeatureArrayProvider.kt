/*
 * Supplies a one-element array holding the presenter's feature, read again on every call.
 */
package app.providers2

import app.feature.FeatureDto
import app.presenter.PresenterProvider

object FeatureArrayProvider : () -> Array<FeatureDto> {

    override fun invoke(): Array<FeatureDto> = arrayOf(PresenterProvider.instance.featureDto())
}
