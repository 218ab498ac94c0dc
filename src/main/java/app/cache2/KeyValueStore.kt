package app.cache2

/**
 * A [KeyValueStore] is a interface for a low-level storage writer/reader.
 */
public interface KeyValueStore {

    /**
     * Write [value] to the storage under [key].
     *
     * @param key the key of the entry [value] will be stored with
     * @param value the value to store
     */
    public fun putString(key: String, value: String)

    /**
     * Read the String stored under [key]; unlike getLong there is no default, so a missing entry
     * can only be signalled by the nullable return.
     */
    public fun getString(key: String): String?

    /**
     * Write [value] to the storage under [key].
     *
     * @param key the key of the entry [value] will be stored with
     * @param value the value to store
     */
    public fun putLong(key: String, value: Long)

    /**
     * Read the [Long] stored under [key].
     *
     * @param key the key of the entry to read
     * @param defaultValue ([Long]) default value to return when can't find a proper value.
     */
    public fun getLong(key: String, defaultValue: Long): Long
}
