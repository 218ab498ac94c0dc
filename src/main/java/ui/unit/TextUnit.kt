package ui.unit

import util.math.lerp

/**
 * Throws IllegalArgumentException when either unit is Unspecified or when the two units differ in
 * type, so mixed-unit arithmetic fails fast.
 */
fun requireSameType(a: TextUnit, b: TextUnit) {
    require(!a.isUnspecified() && !b.isUnspecified()) { "Cannot perform operation for Unspecified type." }
    require(a.type == b.type) { "Cannot perform operation for ${a.type} and ${b.type}" }
}

/**
 * The result takes the type of start, which the check has already shown matches stop. A fraction
 * of 0 gives start's value and 1 gives stop's.
 */
fun lerp(start: TextUnit, stop: TextUnit, fraction: Float): TextUnit =
    requireSameType(start, stop)
        .let { packUnitValue(start.rawType, lerp(start.value, stop.value, fraction)) }

fun create(value: Float, type: Long) = packUnitValue(type, value)

fun checkSpecified(a: TextUnit) = require(!a.isUnspecified()) { "Cannot perform operation for Unspecified type." }

// 4294967296L is the Sp unit type tag (1 shl 32)
fun spFromDouble(sp: Double) = packUnitValue(4294967296L, sp.toFloat())

fun spFromInt(sp: Int) = packUnitValue(4294967296L, sp.toFloat())

/**
 * A raw type of 0 marks Unspecified, and both checks above reject it.
 */
fun TextUnit.isUnspecified() = rawType == 0L

// Unit type sits in the upper 32 bits, the float's bits in the lower 32 bits
fun packUnitValue(unitType: Long, v: Float) = TextUnit(unitType or (v.toBits().toLong() and 0xFFFFFFFFL))
