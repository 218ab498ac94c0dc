package app.jsonapi2

import com.taltevio.jsonapix.core.common.JsonApiXMissingArgumentException

/** Requires a non null argument or throws if it's absent. */
fun <T : Any> requireArgument(value: T?, missingArgument: String) : T = value ?: throw JsonApiXMissingArgumentException(missingArgument)

object RequireUtils {
    /** Requires a non null argument or throws JsonApiXMissingArgumentException naming it. */
    @JvmStatic
    fun <T : Any> requireArgument(value: T?, missingArgument: String): T =
        value ?: throw JsonApiXMissingArgumentException(missingArgument)

    @JvmStatic
    fun <T : Any> requireField(value: T?, fieldName: String): T = requireArgument(value, fieldName)
}
