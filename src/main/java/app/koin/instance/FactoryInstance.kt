/*
 * Creates through resolve on every call, keeping no instance of its own.
 */
package app.koin.instance

import core.BeanDefinition

class FactoryInstance<T>(beanDefinition: BeanDefinition<T>) :
    InstanceFactory<T>(beanDefinition = beanDefinition) {

    override fun create(context: InstanceContext): T = resolve(context)
}
