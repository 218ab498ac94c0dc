/*
 * Turns an event object into an Android Bundle by reflection, so subclasses only need to declare
 * fields. toBundle gathers the fields of the runtime class and all its superclasses through
 * collectFields. It then writes each non-null boxed number, Boolean or String, and any HashMap
 * field, under the field's own name.
 */
package analytics.events

import android.os.Bundle
import java.lang.reflect.Field

abstract class AnalyticsEvent(
	var screenType: String? = null,
	var screenName: String? = null,
	var shopListType: String? = null
) {

    // Puts every declared field of this event and its superclasses into a bundle, keyed by field name.
    fun toBundle() =
        Bundle().apply {
            val fields: MutableList<Field> = this@AnalyticsEvent::class.java.declaredFields.toMutableList()
            collectFields(fields, this@AnalyticsEvent::class.java)

            fields.forEach {
                // Subclass fields are mostly private, so get would fail without this.
                it.isAccessible = true
                val name = it.name

                // Only the first matching branch runs. Non-null Kotlin Int, Long, Double or
                // Boolean fields are primitives, so they match no branch and are skipped.
                when {
                    it.type.isAssignableFrom(Integer::class.java) -> (it.get(this@AnalyticsEvent) as? Int)?.let { value ->
                        putInt(name, value)
                    }
                    it.type.isAssignableFrom(java.lang.Long::class.java) -> (it.get(this@AnalyticsEvent) as? Long)?.let { value ->
                        putLong(name, value)
                    }
                    it.type.isAssignableFrom(java.lang.Double::class.java) -> (it.get(this@AnalyticsEvent) as? Double)?.let { value ->
                        putDouble(name, value)
                    }
                    it.type.isAssignableFrom(java.lang.Boolean::class.java) -> (it.get(this@AnalyticsEvent) as? Boolean)?.let { value ->
                        putBoolean(name, value)
                    }
                    it.type.isAssignableFrom(String::class.java) -> (it.get(this@AnalyticsEvent) as? String)?.let { value ->
                        putString(name, value)
                    }
                    it.type.isAssignableFrom(HashMap::class.java) -> {
                        // Unlike the other branches, a null map is still put under its key.
                        putSerializable(name, it.get(this@AnalyticsEvent) as? HashMap<*, *>)
                    }
                }
            }
        }

    /**
     * Recurses up the superclass chain until it ends after Object; a null argument throws at the
     * !!.
     */
    open fun collectFields(fields: MutableList<Field>, currentClass: Class<*>?): MutableList<Field> {
        fields.addAll(currentClass!!.declaredFields)
        currentClass.superclass?.let {
            collectFields(fields, it)
        }
        return fields
    }
}
