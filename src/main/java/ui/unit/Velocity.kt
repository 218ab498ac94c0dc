/*
 * Holds a 2D velocity in pixels per second as two floats packed into one Long, with component-wise
 * arithmetic that returns new values.
 */
package ui.unit

@JvmInline
value class Velocity private constructor(
    val packedValue: Long
) {

    // x is stored in the upper 32 bits, y in the lower 32 bits
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    fun copy(x: Float = this.x, y: Float = this.y): Velocity = Velocity(x, y)

    operator fun minus(other: Velocity): Velocity = Velocity(x - other.x, y - other.y)

    operator fun plus(other: Velocity): Velocity = Velocity(x + other.x, y + other.y)

    /**
     * Scales both components by the same factor, e.g. (2, -4) * 0.5 gives (1, -2).
     */
    operator fun times(operand: Float): Velocity = Velocity(x * operand, y * operand)

    override fun toString(): String = "($x, $y) px/sec"

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}
