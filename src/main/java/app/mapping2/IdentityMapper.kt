/*
 * Mapper whose map returns its input unchanged, for any type.
 */
package app.mapping2

class IdentityMapper<TResult> : Mapper<TResult, TResult> {
    override fun map(original: TResult): TResult = original
}
