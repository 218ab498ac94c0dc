/*
 * A FrameLayout card that inflates its item layout into itself and shows a label in its title
 * text; @JvmOverloads creates the constructors used from code and from XML.
 */
package com.velrerex.android.web.v6.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.CardItemBinding

class MenuTopChoiceView @JvmOverloads constructor(
    context: Context, var attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding: CardItemBinding
    /**
     * Declared above the init block, so it is already set when init inflates the layout.
     */
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    init {
        binding = CardItemBinding.inflate(layoutInflater, this, true)
    }

    fun setLabel(label: String) {
        binding.titleText.text = label
    }
}
