/*
 * Wraps a block of text in a ThreadBlock, as a function object for mapping.
 */
package backgroundanr

internal object ThreadObjectFactory : (String) -> ThreadBlock {

    fun createThreadObject(string: String) = ThreadBlock(string)

    override fun invoke(string: String): ThreadBlock = createThreadObject(string)
}
