/*
 * Base for analytics events. Each subclass pairs an event name with a Bundle, which toBundle fills
 * by reflection from the fields of the concrete class and all its superclasses. The six properties
 * here therefore ride along in every event, and null values are left out except in the HashMap
 * case.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle
import java.lang.reflect.Field
import java.util.HashMap

abstract class QcBaseEvent(
    var screenType: String? = null,
    var screenName: String? = null,
    var shopListType: String? = null,
    var productVerticalType: String? = null,
    var locatorList: String? = null,
    var sourceModule: String? = null
) {

    /**
     * Subclasses define this as a getter, so each read builds a fresh Bundle from the current
     * field values.
     */
    abstract val event: Pair<String, Bundle>

    /**
     * Appends the declared fields of type and each superclass, stopping after Object, and returns
     * the same list it was given.
     */
    open fun getAllFields(fields: MutableList<Field>, type: Class<*>?): List<Field> {
        fields.addAll(type!!.declaredFields)
        if (type.superclass != null) {
            getAllFields(fields, type.superclass)
        }
        return fields
    }

    // Copies the values of the event's fields, including inherited ones, into a Bundle by reflection.
    fun toBundle(): Bundle {
        // For example, QcAddressUpdateClickedEvent with eventOrigin "home" yields eventOrigin
        // "home", screenType "shop_list" and screenName "shop_list"; its null fields are left out.
        val bundle = Bundle()
        val fields = this.javaClass.declaredFields.toMutableList()
        // This adds the concrete class's fields a second time, which rewrites the same keys; a
        // superclass field with a subclass field's name comes later and overwrites it.
        getAllFields(fields, this.javaClass)
        fields.forEach { field ->
            field.isAccessible = true
            val name = field.name
            when {
                // Only exact primitive or boxed, String and HashMap types match; fields of any other
                // type are left out.
                field.type.isAssignableFrom(Int::class.java) || field.type == Int::class.javaObjectType -> {
                    val value = field.get(this) as? Int
                    value?.let {
                        bundle.putInt(name, it)
                    }
                }
                field.type.isAssignableFrom(Long::class.java) || field.type == Long::class.javaObjectType -> {
                    val value = field.get(this) as? Long
                    value?.let {
                        bundle.putLong(name, it)
                    }
                }
                field.type.isAssignableFrom(Double::class.java) || field.type == Double::class.javaObjectType -> {
                    val value = field.get(this) as? Double
                    value?.let {
                        bundle.putDouble(name, it)
                    }
                }
                field.type.isAssignableFrom(Boolean::class.java) || field.type == Boolean::class.javaObjectType -> {
                    val value = field.get(this) as? Boolean
                    value?.let {
                        bundle.putBoolean(name, it)
                    }
                }
                // Fields declared as a supertype of String, such as Any, also land here; values
                // that are not Strings are then skipped.
                field.type.isAssignableFrom(String::class.java) -> {
                    val value = field.get(this) as? String
                    value?.let {
                        bundle.putString(name, it)
                    }
                }
                field.type.isAssignableFrom(HashMap::class.java) -> {
                    val value = field.get(this) as? HashMap<*, *>
                    // Unlike the other branches, a null value is still stored, as a null entry
                    // under the field's name.
                    bundle.putSerializable(name, value)
                }
            }
        }
        return bundle
    }
}
