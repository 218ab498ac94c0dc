/*
 * Groups three small jobs around a NativeUtils instance. SignatureCollector turns the app's own
 * signing certificates into a comma-separated list of digests. FetchTask runs
 * SecurityUtils.getSignatureHash inside e3_2.c with an 8000 argument. JsonStoreTask wraps a
 * GestureController query result as JSON under a key taken from the enclosing instance's private
 * nativeUtils, so it needs a DeviceIdentity built first. SignatureCollector and FetchTask turn the
 * failures they catch into an empty string, while JsonStoreTask catches nothing, so its failures
 * reach the caller.
 */
package com.calveria.android.cache

import app.collections.n0_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.text.TextUtils
import com.calveria.android.hashing.SignatureHasher
import com.calveria.android.internal.NativeUtils
import com.calveria.android.internal.SecurityUtils
import com.calveria.android.logging.ErrorReporter
import com.calveria.android.signing.DigestEncoder
import eb1.e3_2
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

internal class DeviceIdentity(private val nativeUtils: NativeUtils) {
    companion object {
        private val TAG = DeviceIdentity::class.java.simpleName
    }

    internal class SignatureCollector(private val context: Context) {
        @Suppress("DEPRECATION")
        fun run(): String {
            val signaturesSet: MutableList<String> = ArrayList()
            try {
                val pm = context.packageManager
                val packageName = context.packageName
                val sigResult: Array<Signature?>?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    sigResult = try {
                        val packageInfo = pm.getPackageInfo(
                            packageName,
                            PackageManager.GET_SIGNING_CERTIFICATES
                        )
                        packageInfo.signingInfo.apkContentsSigners
                    } catch (e: Throwable) {
                        ErrorReporter.of(TAG).report(e)
                        return ""
                    }
                } else null

                // Below API 28 sigResult is null, so the deprecated GET_SIGNATURES lookup runs; on
                // newer devices it also runs when apkContentsSigners is null.
                val sigs =
                    sigResult ?: context.packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNATURES
                    ).signatures

                if (sigs != null) {
                    for (signature in sigs) {
                        // A null entry throws here, which the outer catch turns into "", dropping
                        // digests already gathered.
                        val data = signature!!.toByteArray()
                        val hexSig = SignatureHasher.HashUtils.digest(data, TAG)
                        // Empty digests are skipped, so two signers whose digests are a and b give
                        // "a,b", and no usable signers give "".
                        if (!TextUtils.isEmpty(hexSig)) {
                            signaturesSet.add(hexSig)
                        }
                    }
                }
                return TextUtils.join(",", signaturesSet)
            } catch (e: Throwable) {
                ErrorReporter.of(TAG).report(e)
            }
            return ""
        }
    }

    internal class FetchTask(private val input: String, private val provider: DigestEncoder) {
        suspend fun run(): String {
            // Any Exception thrown inside the try, whatever its source, becomes an empty string;
            // Errors still propagate.
            return try {
                // Give up after 8 seconds
                e3_2.c(8000L) {
                    SecurityUtils.getSignatureHash(input, provider)
                }
            } catch (e: Exception) {
                ""
            }
        }
    }

    internal class JsonStoreTask(
        private val gestureController: GestureController,
        private val identity: DeviceIdentity) {
        suspend fun run(): Map<String, String> {
            val result: MutableMap<String, String> = ConcurrentHashMap()
            // The JSONObject constructor throws if the text is not a JSON object, and toString
            // re-serializes it in compact form, so the map holds exactly one entry.
            val json = JSONObject(n0_2.s(gestureController.query(10000L)))
            result[identity.nativeUtils.getKeyValue("")] = json.toString()
            return result
        }
    }
}
