/*
 * Hands out Escaper instances typed as StringEscaper; the private constructor blocks instantiation
 * from outside.
 */
package escaping

import escaping.StringEscaper

class EscaperFactory private constructor() {
    fun createEscaper(): StringEscaper {
        return Escaper()
    }

}
