/*
 * Builds a JSON POST request for the BaseRequest pipeline from the app id, a token and a secret,
 * which the base class reads through the overridden getters. Unlike ReportRequest, it has no
 * setParams and keeps no errors, because onError only logs them. Embedded strings pass through
 * decode, which XORs each character with one fixed key.
 */
package com.calveria.android.request

import com.calveria.android.ShieldException
import com.calveria.android.logging.ErrorReporter

class SessionRequest(private val mAppId: String, private val mAppSecret: String) :
        BaseRequest() {
    private var mParam: Map<String, Any?>? = null
    private var mToken = decode("")
    private var mSecret = decode("")
    private var mHeaders = HashMap<String, String>()

    override
    /**
     * Exceptions thrown while logging are caught here, so they do not reach the caller.
     */
    fun onError(exception: ShieldException?) {
        try {
            if (exception != null && exception.kind == ShieldException.Kind.HTTP) {
                ErrorReporter.getInstance().logError(exception, decode(""),
                        exception.message, exception.body)
            } else {
                ErrorReporter.getInstance().logError(exception,
                        exception?.message)
            }
        } catch (t: Exception) {
            // Failures while reporting are ignored
        }
    }

    override
    fun setBody(obj: String?) {}

    override
    fun getBaseUrl(): String = decode("")

    override
    /**
     * Nothing in this class assigns mParam, so each call returns a new empty LinkedHashMap.
     */
    fun getParams(): Map<String, Any?> = mParam ?: LinkedHashMap()

    /**
     * Headers from buildHeaders merge into one persistent map, so entries accumulate across calls.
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

    override
    fun getAppId(): String = mAppId

    override
    fun getSecret(): String = mSecret

    override
    fun getMethod(): BaseRequest.HttpMethod = BaseRequest.HttpMethod.POST

    override
    fun getContentType(): BaseRequest.ContentType = BaseRequest.ContentType.JSON

    override
    fun getToken(): String = mToken

companion object {
private val keyTable = longArrayOf(1319240466L, 1207813373L, 2126900103L, 728071791L)
@JvmStatic
fun decode(input: String): String {
            val result = StringBuilder()
            // The starting index comes from a table entry XORed with a constant, and characters
            // before it are not copied to the output.
            var i = keyTable[1].toInt() xor 0x47fdc4fd
            while (i < input.length) {
                val c = input[i]
                // Each char is XORed with a fixed 16-bit key
                result.append((c.code xor (keyTable[3].toInt() xor 0x2b65fc1a)).toChar())
                ++i
            }
            return result.toString()
        }
    }
}
