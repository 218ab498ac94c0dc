/*
 * A CornerSize variant with nullable sizePx and sizeRes values that are fixed at construction.
 */
package app.ui.shape

class AbsoluteCornerSize protected constructor() : CornerSize() {

	val sizePx: Float? = null

	val sizeRes: Int? = null
}
