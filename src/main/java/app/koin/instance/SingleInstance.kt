/*
 * Keeps one value per bean definition. The first create resolves it inside SingleInstanceLock and
 * stores it. Later calls return the stored value.
 */
package app.koin.instance

import core.BeanDefinition
import sync.SingleInstanceLock

class SingleInstance<T>(beanDefinition: BeanDefinition<T>) :
    InstanceFactory<T>(beanDefinition = beanDefinition) {

    private var instance: T? = null

    /**
     * Once a value is stored, resolve returns it instead of going to the base factory again.
     */
    override fun resolve(context: InstanceContext): T =
        if (instance == null) super.resolve(context)
        else requireInstance()

    override fun create(context: InstanceContext): T {
        SingleInstanceLock.lock(this) {
            if (!isCreated(context)) {
                // The instance is still null at this point, so resolve goes to the base factory.
                instance = resolve(context)
            }
        }

        return requireInstance()
    }

    private fun requireInstance(): T =
        instance ?: error("Single instance created couldn't return value")

    fun isCreated(context: InstanceContext): Boolean = instance != null
}
