package storage

/**
 * Generic key-value storage contract.
 */
internal interface KeyValueStore {
    /**
     * The string lookup may return null; getInt cannot.
     */
    fun get2(key: String): String?

    fun getInt(key: String): Int
}
