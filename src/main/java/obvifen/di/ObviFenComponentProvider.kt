package obvifen.di

/**
 * Gives callers access to the single ObviFenComponent.
 */
interface ObviFenComponentProvider {
    fun getObviFenComponent(): ObviFenComponent
}
