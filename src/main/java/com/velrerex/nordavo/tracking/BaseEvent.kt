/*
 * Base for analytics events. Each subclass supplies an event name through getEvent, and toBundle
 * turns the object's fields into a Bundle by reflection. It collects the declared fields of the
 * runtime class and every superclass up to Object, so subclass and base fields are both written,
 * keyed by field name.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle
import java.lang.reflect.Field

abstract class BaseEvent(
    var screenType: String? = null,
    var screenName: String? = null,
    var shopListType: String? =null
) {
    /**
     * Appends the declared fields of type, then of each superclass in turn, stopping once the
     * superclass is null. The type argument must not be null.
     */
    open fun getAllFields(
        fields: MutableList<Field>,
        type: Class<*>?
    ): List<Field> {
        fields.addAll(type!!.declaredFields)
        if (type.superclass != null) {
            getAllFields(fields, type.superclass)
        }
        return fields
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The runtime class's fields end up in the list twice, once seeded here and again from
        // getAllFields. Bundle keys overwrite, so a repeated name keeps the value put last.
        val fields = javaClass.declaredFields.toMutableList()
        val allFields = getAllFields(fields, javaClass)
        allFields.forEach {
            // Kotlin properties are backed by private fields, so reading them needs access forced
            // on.
            it.isAccessible = true
            val name = it.name
            when {
                // isAssignableFrom matches fields typed as boxed Integer or a supertype of it. A
                // non-null Kotlin Int compiles to a primitive int field, fails every branch and is
                // left out, while Int? is written.
                it.type.isAssignableFrom(Int::class.javaObjectType) -> {
                    // A null value, or one that fails the cast, skips only this field, because
                    // return@forEach acts like continue.
                    val value = it.get(this) as? Int? ?: return@forEach
                    bundle.putInt(name, value)
                }
                it.type.isAssignableFrom(Long::class.javaObjectType) -> {
                    val value = it.get(this) as? Long? ?: return@forEach
                    bundle.putLong(name, value)
                }
                it.type.isAssignableFrom(Double::class.javaObjectType) -> {
                    val value = it.get(this) as? Double? ?: return@forEach
                    bundle.putDouble(name, value)
                }
                it.type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                    val value = it.get(this) as? Boolean? ?: return@forEach
                    bundle.putBoolean(name, value)
                }
                it.type.isAssignableFrom(String::class.java) -> {
                    val value = it.get(this) as? String? ?: return@forEach
                    bundle.putString(name, value)
                }
                // Unlike the branches above, a null map is still put under its name.
                it.type.isAssignableFrom(HashMap::class.java) -> {
                    val value = it.get(this) as? HashMap<*, *>?
                    bundle.putSerializable(name, value)
                }
                else -> Unit
            }
        }
        return bundle
    }

    /**
     * Returns the event name paired with the bundle to log.
     */
    abstract fun getEvent(): Pair<String, Bundle>
}
