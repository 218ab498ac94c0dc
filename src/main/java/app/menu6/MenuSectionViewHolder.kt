/*
 * Section header row that shows one string, which may be null, in its text view.
 */
package app.menu6

import app.base.BaseViewHolder
import app.databinding.SingleTextBinding

class MenuSectionViewHolder(private val binding: SingleTextBinding) : BaseViewHolder(binding.root) {

    fun setText(text: String?) {
        binding.textView.text = text
    }


}
