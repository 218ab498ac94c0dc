package app.typeface

import androidx.compose.runtime.State
import androidx.collection.LruCache
import app.platform.createLockObject

/**
 * Loads typefaces through a resolver and keeps the cacheable results in an internal cache.
 *
 * This class is thread safe.
 */
internal class TypefaceLoader {
    internal val lock = createLockObject()

    private val cache = LruCache<TypefaceRequest, FontResult>(16)

    fun loadTypeface(
        typefaceRequest: TypefaceRequest,
        resolveTypeface: (onAsyncCompletion: (FontResult) -> Unit) -> FontResult
    ): State<Any> {
        // A cached result that has stopped being cacheable is dropped here, so the request is
        // resolved again instead of being served stale.
        synchronized(lock) {
            cache.get(typefaceRequest)?.let { result ->
                if (result.isCacheable()) return result else cache.remove(typefaceRequest)
            }
        }

        // The resolver runs outside the lock, so a slow resolution does not block other callers or
        // the completion callback below.
        val result = try {
            resolveTypeface { finalResult ->
                synchronized(lock) {
                    if (finalResult.isCacheable()) {
                        cache.put(typefaceRequest, finalResult)
                    } else {
                        cache.remove(typefaceRequest)
                    }
                }
            }
        } catch (throwable: Exception) {
            // Any resolver exception is rethrown wrapped, and nothing is cached for the request.
            throw IllegalStateException("Could not load font", throwable)
        }

        synchronized(lock) {
            val current = cache.get(typefaceRequest)

            // store the result unless an asynchronous completion has already cached one
            if (current == null && result.isCacheable()) {
                cache.put(key = typefaceRequest, value = result)
            }
        }

        return result
    }
}
