/*
 * Turns a tracking object into an Android Bundle by reflection. toBundle gathers the fields of the
 * runtime class and its superclasses through collectFields, reads each one, and stores the
 * non-null int, long, double, boolean and String values under the field's name. A subclass only
 * has to declare private properties to add bundle keys.
 */
package app.tracking2

import android.os.Bundle
import java.lang.reflect.Field

abstract class ScreenTracker(
    private var screenType: String? = null,
    private var screenName: String? = null,
    private var shopListType: String? = null,
) {
    // Adds the declared fields of the type and of all its superclasses
    open fun collectFields(fields: MutableList<Field>, type: Class<*>?): MutableList<Field> {
        // The recursion stops once superclass is null, so the walk ends at Object. A null type
        // throws here.
        fields.addAll(type!!.declaredFields)

        if (type.superclass != null) {
            collectFields(fields, type.superclass)
        }

        return fields
    }

    // Puts every int, long, double, boolean and String field into the bundle, keyed by the field name
    @Suppress("NestedBlockDepth")
    fun toBundle(): Bundle {
        val bundle = Bundle()

        val childClassFields: MutableList<Field> = this::class.java.declaredFields.toMutableList()

        collectFields(childClassFields, this::class.java)
        for (field: Field in childClassFields) {
            // The properties are private, so without this the field[this] reads below would throw
            // IllegalAccessException.
            field.isAccessible = true

            val name: String = field.name

            when {
                // isAssignableFrom against the primitive holds only for that exact primitive type.
                // The second test catches the boxed type that nullable properties such as Int?
                // compile to.
                field.type.isAssignableFrom(Int::class.javaPrimitiveType!!) ||
                    field.type == Int::class.javaObjectType -> {
                    val value: Int? = field[this] as? Int
                    // Null values are skipped, so an unset property leaves no key rather than a
                    // null entry.
                    if (value != null) {
                        bundle.putInt(name, value)
                    }
                }
                field.type.isAssignableFrom(Long::class.javaPrimitiveType!!) ||
                    field.type == Long::class.javaObjectType -> {
                    val value: Long? = field[this] as? Long
                    if (value != null) {
                        bundle.putLong(name, value)
                    }
                }
                field.type.isAssignableFrom(Double::class.javaPrimitiveType!!) ||
                    field.type == Double::class.javaObjectType -> {
                    val value: Double? = field[this] as? Double
                    if (value != null) {
                        bundle.putDouble(name, value)
                    }
                }
                field.type.isAssignableFrom(Boolean::class.javaPrimitiveType!!) ||
                    field.type == Boolean::class.javaObjectType -> {
                    val value: Boolean? = field[this] as? Boolean
                    if (value != null) {
                        bundle.putBoolean(name, value)
                    }
                }
                // This also matches fields typed as a supertype of String, such as Any, but the
                // cast writes only real String values. Fields of any other type match no branch
                // and are ignored.
                field.type.isAssignableFrom(String::class.java) -> {
                    val value: String? = field[this] as? String

                    if (value != null) {
                        bundle.putString(name, value)
                    }
                }
            }
        }

        return bundle
    }

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }
}
