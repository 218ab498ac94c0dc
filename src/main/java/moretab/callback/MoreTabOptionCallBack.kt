package moretab.callback

import moretab.model.MoreTabOptionUiModel

/** Told of every tap on a More tab row, with the row's 1-based position as text. */
fun interface MoreTabOptionCallBack {
    fun onMoreTabOptionClick(option: MoreTabOptionUiModel, position: String)
}
