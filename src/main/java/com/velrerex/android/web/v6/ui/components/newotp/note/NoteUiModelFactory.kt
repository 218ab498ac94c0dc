/*
 * Turns an order into a NoteUiModel that carries the order's instructions as a visible note, or
 * else a hidden model with empty text.
 */
package com.velrerex.android.web.v6.ui.components.newotp.note

import com.velrerex.android.web.v6.io.model.Order
import app.config5.AppUtils

class NoteUiModelFactory {
    fun createUiModel(order: Order): NoteUiModel {
        var state = NoteView.Visibility.HIDDEN
        var note: String = ""
        order.instructions?.let {
            // Visible only when instructions are non-null, non-empty and AppUtils accepts the
            // order; empty instructions stay HIDDEN with "".
            if(it.isNotEmpty() && AppUtils.getInstance().isOrderAnything(order)){
                state = NoteView.Visibility.VISIBLE
                note = order.instructions
            }
        }
        return NoteUiModel(note, state)
    }
}
