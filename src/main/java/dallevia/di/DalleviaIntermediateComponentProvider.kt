/*
 * The Application implements this so that dalleviaIntermediateComponent(context) can cast to it.
 */
package dallevia.di

interface DalleviaIntermediateComponentProvider {
    fun getDalleviaIntermediateComponent(): DalleviaIntermediateComponent
}
