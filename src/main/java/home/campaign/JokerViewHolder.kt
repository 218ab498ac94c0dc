/*
 * Holds the joker view and reports its view id to the optional index callback.
 */
package home.campaign

import android.view.View
import app.feedback.ui.IndexCallback
import base.BaseViewHolder

class JokerViewHolder(itemView: View, private val jokerCallback: IndexCallback?) : BaseViewHolder(itemView) {

    fun onJokerClicked() {
        jokerCallback?.onIndexChanged(itemView.id)
    }

}
