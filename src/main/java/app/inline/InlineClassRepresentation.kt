/*
 * Holds one underlying property name with its type; a() returns them as a single-element list of
 * pairs, and toString prints both.
 */
package app.inline

import app.variance.k_2
import z91.f_2

internal class InlineClassRepresentation<Type : k_2>(
    val underlyingPropertyName: f_2,
    val underlyingType: Type
) : g1_2<Type>() {

    override fun a(): List<Pair<f_2, Type>> {
        return listOf(underlyingPropertyName to underlyingType)
    }

    override fun toString(): String {
        return "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
    }
}
