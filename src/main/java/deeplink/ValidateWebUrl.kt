/*
 * Passes a URL through only if it is an http or https address with a dotted host; otherwise it
 * returns null.
 */
package deeplink

class ValidateWebUrl: (String?) -> String? {
    private fun isValidUrl(url: String): Boolean {
        val regex = "^(http://|https://)([a-zA-Z0-9\\-\\.]+)\\.([a-zA-Z]{2,5})(:[0-9]{1,5})?(/.*)?$"
        return url.matches(Regex(regex))
    }

    override fun invoke(url: String?): String? {
        return url?.takeIf { isValidUrl(it) }
    }
}
