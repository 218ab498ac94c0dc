/*
 * Lists the states the view can show. Only Eligible carries data, and it is Parcelable so it can
 * be written to a Bundle.
 */
package com.velrerex.torlavio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import torlavio.TorlaVioOption

sealed interface ViewState {

    object Loading : ViewState
    object Error : ViewState

    @Parcelize
    data class Eligible(
        val widgetTitle: String,
        val bottomSheetTitle: String,
        val bottomSheetMessage: String,
        val selectedOptionKey: String?,
        val options: List<TorlaVioOption>
    ) : ViewState, Parcelable {

        /**
         * Returns null when no key is selected or when no option has that key.
         */
        fun getSelectedOptionLabel(): String? {
            return options.firstOrNull { it.key == selectedOptionKey }?.text
        }
    }

}
