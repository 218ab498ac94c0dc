/*
 * Pairs note text with the visibility state NoteView applies when bound.
 */
package com.velrerex.android.web.v6.ui.components.newotp.note

class NoteUiModel(val note: String, val state: NoteView.Visibility) {

}
