/*
 * Holds arbitrary values by string key in a ConcurrentHashMap, so several threads can get, put and
 * remove without outside locking; get yields null for an absent key.
 */
package com.taltedex.perseus.storage

import java.util.concurrent.ConcurrentHashMap

/** Values kept for the life of the process only. */
interface MemoryCache {
    fun get(key: String): Any?
    fun put(key: String, value: Any)
    fun remove(key: String)
}

class MemoryCacheImpl : MemoryCache {
    private val values = ConcurrentHashMap<String, Any>()

    override fun get(key: String): Any? = values[key]

    override fun put(key: String, value: Any) {
        values[key] = value
    }

    override fun remove(key: String) {
        values.remove(key)
    }
}
