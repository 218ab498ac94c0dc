/*
 * Shows or hides an order note card whose text goes into the second line of the inflated info
 * card. Each bind stores the model and, from the second call on, collapses the view first. It then
 * applies the model's visibility and, only when visible, its note text.
 */
package com.velrerex.android.web.v6.ui.components.newotp.note

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.OtpInfoCardBinding

class NoteView @JvmOverloads constructor(context: Context, var attributeSet: AttributeSet? = null, defStyle:Int = 0): FrameLayout(context, attributeSet, defStyle){
    enum class Visibility(private val label: String){
        VISIBLE("VISIBLE"), HIDDEN("HIDDEN");
    }

    private val binding: OtpInfoCardBinding = OtpInfoCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var firstBind = true
    private var viewModel: NoteUiModel? = null

    fun bind(noteUiModel: NoteUiModel){
        setViewModel(noteUiModel)
        // From the second bind on, the card is collapsed before the model is applied, so a HIDDEN
        // model leaves it GONE and a VISIBLE one shows it again.
        if(firstBind.not()){
            hide()
        }
        applyUiModel(noteUiModel)
    }

    private fun applyUiModel(model: NoteUiModel) {
        val isVisible = model.state == Visibility.VISIBLE
        setNoteVisible(isVisible)
        // Text is written only for VISIBLE models, so a hidden card keeps whatever note it showed
        // before.
        if (isVisible) {
            setNote(model.note)
        }
        firstBind = false
    }

    private fun hide() {
        firstBind = false
        setNoteVisible(false)
    }

    private fun setNoteVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden note takes no layout space.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setNote(note: String) {
        binding.otpInfoView.setSecondText(note)
    }

    private fun setViewModel(noteUiModel: NoteUiModel) {
        this.viewModel = noteUiModel
    }
}
