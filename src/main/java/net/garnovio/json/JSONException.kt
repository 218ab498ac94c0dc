package net.garnovio.json

/**
 * Raised when JSON (or a format read through the same model, such as YAML or a JSON schema)
 * can't be parsed or doesn't hold what was asked of it.
 */
open class JSONException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)
