/*
 * Callbacks a home screen implements for progress, recommendations, address choice and entry, and
 * deep-link redirection.
 */
package app.callbacks

import android.os.Bundle
import app.model.Place2

interface HomeView {

    fun showProgressBar(visible: Boolean)

    fun updateAppRecommended()

    fun resetAddressSelection()

    fun addNewAddress(text: String)

    fun dynamicLinksRedirection(bundle: Bundle?)

    fun selectAddress(place: Place2)
}
