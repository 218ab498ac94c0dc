/*
 * A CornerSize whose public constructor fills radiusPair from two floats and leaves radiusResPair
 * null.
 */
package app.ui.shape

import kotlin.Pair


class RelativeCornerSize private constructor(
	val radiusPair: Pair<Float, Float>? = null,
	val radiusResPair: Pair<Int, Int>? = null
) : CornerSize() {

	constructor(radiusX: Float, radiusY: Float) : this(Pair(radiusX, radiusY))
}
