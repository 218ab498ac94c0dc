package zo0

import app.jsonapi2.requireArgument

/** Required-member check used by generated ResourceObject_ classes (see app.jsonapi2.requireArgument). */
object a_2 {
    fun <T : Any> a(value: T?, missingArgument: String): T = requireArgument(value, missingArgument)
}
