/*
 * Backs fragment properties made by parcelableState or serializableState with one StateHolder per
 * fragment. Each read or write of a property records how to put its value into a Bundle. When the
 * registry saves state, or saveState is called, the holder writes its in-memory values by property
 * name into one bundle stored under KEY. On its next read, a property with no in-memory value is
 * filled from the bundle given to restoreState or consumed from the registry.
 */
package savedstate

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry
import java.io.Serializable
import java.util.WeakHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps property values of a fragment across recreation. Values live in one bundle per fragment,
 * written through the fragment's SavedStateRegistry (and by saveState when called by hand) and
 * read back on first access after the registry has been restored.
 */
object FragmentSavedStateHelper {

    private const val KEY = "savedstate.FragmentSavedStateHelper"

    /**
     * Weak keys let a destroyed fragment's holder be dropped; a recreated fragment is a new key
     * and gets a fresh holder, filled only from the restored bundle.
     */
    private val holders = WeakHashMap<Fragment, StateHolder>()

    fun saveState(fragment: Fragment, outState: Bundle) {
        outState.putBundle(KEY, holderOf(fragment).toBundle())
    }

    fun restoreState(fragment: Fragment, bundle: Bundle) {
        bundle.getBundle(KEY)?.let { holderOf(fragment).restore(it) }
    }

    fun <T : Parcelable?> parcelableState(
        fragment: Fragment,
        areEqual: ((T, T) -> Boolean)?,
        onChanged: ((T, T) -> Unit)?
    ): ReadWriteProperty<Any, T> = StateProperty(holderOf(fragment), areEqual, onChanged) { bundle, key, value ->
        bundle.putParcelable(key, value as Parcelable?)
    }

    fun <T : Serializable?> serializableState(
        fragment: Fragment,
        areEqual: ((T, T) -> Boolean)?,
        onChanged: ((T, T) -> Unit)?
    ): ReadWriteProperty<Any, T> = StateProperty(holderOf(fragment), areEqual, onChanged) { bundle, key, value ->
        bundle.putSerializable(key, value as Serializable?)
    }

    @Synchronized
    private fun holderOf(fragment: Fragment): StateHolder =
        holders.getOrPut(fragment) { StateHolder(fragment) }

    private class StateHolder(fragment: Fragment) : SavedStateRegistry.SavedStateProvider {
        private val registry = fragment.savedStateRegistry
        val values = HashMap<String, Any?>()
        val writers = HashMap<String, (Bundle, String, Any?) -> Unit>()
        private var restored: Bundle? = null
        private var consumed = false

        init {
            // The registry throws on a second provider for the same key, so this holder registers
            // only when no provider is there yet.
            if (registry.getSavedStateProvider(KEY) == null) {
                registry.registerSavedStateProvider(KEY, this)
            }
        }

        override fun saveState(): Bundle = toBundle()

        fun toBundle(): Bundle = Bundle().also { bundle ->
            values.forEach { (name, value) -> writers[name]?.invoke(bundle, name, value) }
        }

        fun restore(bundle: Bundle) {
            restored = bundle
            consumed = true
        }

        /** The restored bundle, read from the registry once it has been restored. */
        fun restoredState(): Bundle? {
            // Registry state can be consumed only after it is restored, and only once per key, so
            // the result is kept in restored; until then reads get null and try again later.
            if (!consumed && registry.isRestored) {
                consumed = true
                restored = registry.consumeRestoredStateForKey(KEY)
            }
            return restored
        }
    }

    private class StateProperty<T>(
        private val holder: StateHolder,
        private val areEqual: ((T, T) -> Boolean)?,
        private val onChanged: ((T, T) -> Unit)?,
        private val writer: (Bundle, String, Any?) -> Unit
    ) : ReadWriteProperty<Any, T> {

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            val name = property.name
            // Only properties touched in this instance get a writer and a value, so a restored
            // value that is never read is dropped from the next saved bundle.
            holder.writers[name] = writer
            if (!holder.values.containsKey(name)) {
                val saved = holder.restoredState()
                if (saved != null && saved.containsKey(name)) {
                    holder.values[name] = saved.get(name)
                }
            }
            return holder.values[name] as T
        }

        @Suppress("UNCHECKED_CAST")
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val name = property.name
            holder.writers[name] = writer
            val hadValue = holder.values.containsKey(name)
            val old = holder.values[name] as T
            // Example: with areEqual comparing by equals, writing "a" over a stored "a" returns
            // here with nothing stored and no onChanged call; the first write of a property never
            // calls onChanged.
            if (hadValue && areEqual != null && areEqual.invoke(old, value)) return
            holder.values[name] = value
            if (hadValue) onChanged?.invoke(old, value)
        }
    }
}
