package dallevia.di

/**
 * Implemented by activities that host Dallevia fragments; those fragments cast their activity to
 * this.
 */
interface DalleviaComponentProvider {
    fun getDalleviaComponent(): DalleviaComponent
}
