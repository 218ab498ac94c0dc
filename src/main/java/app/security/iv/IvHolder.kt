/*
 * Holds one process-wide IV. getIv fills it on first use from BranchesClickListener.loadIv, or
 * else from StaticIVProvider. setIv replaces it, and requireIv throws until it is set.
 */
package app.security.iv

import com.instabug.library.encryption.iv.StaticIVProvider

object IvHolder {
    private var iv: ByteArray? = null
    val requireIv: ByteArray
        get() = iv ?: throw UninitializedPropertyAccessException("lateinit property iv has not been initialized")

    @JvmStatic
    fun getIv(): ByteArray {
        if (iv == null) setIv(BranchesClickListener.loadIv() ?: StaticIVProvider.a())
        return requireIv
    }

    fun setIv(iv: ByteArray) {
        IvHolder.iv = iv
    }
}
