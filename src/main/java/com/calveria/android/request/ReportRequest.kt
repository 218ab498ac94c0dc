/*
 * Builds a JSON POST request for the BaseRequest pipeline from the app id, the params, a token and
 * a secret, which the base class reads through the overridden getters. Null tokens and secrets
 * fall back to decoded constants. onError logs through ErrorReporter and keeps the exception for
 * lastError. Embedded strings pass through decode, which XORs each character with a key from a
 * shift register.
 */
package com.calveria.android.request

import com.calveria.android.ShieldException
import com.calveria.android.logging.ErrorReporter

class ReportRequest(private val mAppId: String, private val mAppSecret: String) :
        BaseRequest() {
    private var mParam: Map<String, Any?>? = null
    fun setParams(param: Map<String, Any?>) {
        mParam = param
    }

    private var mToken = decode("")
    private var mSecret = decode("")
    private var mHeaders = HashMap<String, String>()
    override fun getBaseUrl(): String = decode("")
    /**
     * Without a prior setParams call this returns a new empty LinkedHashMap, so callers never get
     * null.
     */
    override fun getParams(): Map<String, Any?> = mParam ?: LinkedHashMap()
    /**
     * Every call fills the same map, so headers accumulate: keys from buildHeaders overwrite
     * earlier values, and other entries stay.
     */
    override fun getHeaders(): HashMap<String, String> {
        mHeaders.putAll(BaseRequest.buildHeaders(mAppId))
        return mHeaders
    }

    fun setToken(token: String?) {
        this.mToken = token ?: decode("")
    }

    fun setSecret(secret: String?) {
        this.mSecret = secret ?: decode("")
    }

    override fun getAppId(): String = mAppId
    override fun getSecret(): String = mSecret
    override fun getMethod(): BaseRequest.HttpMethod = BaseRequest.HttpMethod.POST
    override fun getContentType(): BaseRequest.ContentType = BaseRequest.ContentType.JSON
    private var mError: ShieldException? = null
    val lastError: ShieldException? get() = mError
    override fun getToken(): String = mToken
    override fun setBody(obj: String?) {}
    /**
     * HTTP errors are logged along with their response body, while everything else, including a
     * null exception, goes through the shorter overload.
     */
    override fun onError(exception: ShieldException?) {
        try {
            if (exception != null && exception.kind == ShieldException.Kind.HTTP) {
                ErrorReporter.getInstance().logError(exception, decode(""),
                        exception.message, exception.body)
            } else {
                ErrorReporter.getInstance().logError(exception, exception?.message)
            }
            // This runs only if logging did not throw, so a failure in ErrorReporter leaves
            // lastError holding the previous exception.
            mError = exception
        } catch (t: Exception) {
            // Failures while reporting are ignored
        }
    }

companion object {
private val keyTable = longArrayOf(1798030663L, 128438052L, 63873235L, 586184163L, 1861150444L, 80402004L)
@JvmStatic
fun decode(input: String): String {
            var key = keyTable[3].toInt() xor 0x22f06f5d
            val result = StringBuilder()
            var n = keyTable[1].toInt() xor 0x7a7cf24
            while (n < input.length) {
                // Key stream from a 16-bit shift register stepped once per char
                val feedback = (key shr (keyTable[1].toInt() xor 0x7a7cf24)) xor
                        (key shr (0x6b2bc545 xor keyTable[0].toInt())) xor
                        (key shr (0x6eeee6ef xor keyTable[4].toInt())) xor (key shr 5)
                // The register shifts right, the masked feedback is placed above it, and
                // toChar().code trims the result to 16 bits before it becomes this character's
                // key.
                key = ((key shr (keyTable[2].toInt() xor 0x3cea0d2)) or
                        ((feedback and (keyTable[2].toInt() xor 0x3cea0d2)) shl (keyTable[5].toInt() xor 0x4cad65b))).toChar().code
                result.append((input[n].code xor key).toChar())
                ++n
            }
            return result.toString()
        }
    }
}
