package app.mapping2

import z51.w_2

/**
 * Source of string values, exposed as a w_2 of String.
 */
interface StringFlowProvider {
    fun values(): w_2<String>
}
