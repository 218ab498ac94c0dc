/*
 * Wraps an optional list of email error strings; equality, hash and text form depend on that list
 * alone, with null hashing to 0.
 */
package user.profile

class EmailError(

    val email: List<String>? = null

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailError) return false

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EmailError(email=$email)"
    }
}
