package zendatec.di

/**
 * The application context has to implement this for getZendaTecComponent to work.
 */
interface ZendaTecComponentProvider {
    fun getZendaTecComponent(): ZendaTecComponent
}
