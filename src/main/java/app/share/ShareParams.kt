/*
 * Carries a share request's title, screenshot URI and screen name, and converts it to and from a
 * Bundle under the keys "title", "uri" and "screen_name".
 */
package app.share

import android.os.Bundle

class ShareParams(
    val title: String,
    val screenShotUri: String,
    val screenName: String
) {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("title", title)
            putString("screen_name", screenName)
            putString("uri", screenShotUri)
        }
    }

    companion object {
        /**
         * Missing keys become empty strings, so this never yields null fields.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareParams = ShareParams(
            bundle.getString("title").orEmpty(),
            bundle.getString("uri").orEmpty(),
            bundle.getString("screen_name").orEmpty()
        )
    }
}
