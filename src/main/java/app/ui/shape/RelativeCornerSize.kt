package app.ui.shape

import z71.q_2

/**
 * The constructor is private, so outside code supplies only the float pair and radiusResPair stays
 * null.
 */
class RelativeCornerSize private constructor(
	val radiusPair: q_2<Float, Float>? = null,
	val radiusResPair: q_2<Int, Int>? = null
) : CornerSize() {

	constructor(radiusX: Float, radiusY: Float) : this(q_2(radiusX, radiusY))
}
