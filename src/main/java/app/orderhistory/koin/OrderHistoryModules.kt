/*
 * Declares one dependency module, built once when the file loads and returned by
 * getOrderHistoryModule. The module lambda registers two definitions. ChatSocket is built as an
 * OrderHistoryRepositoryImpl under the Singleton kind. OrderHistoryNavigator is registered under
 * the Factory kind, but its definition lambda returns null.
 */
@file:JvmName("OrderHistoryModules")

package app.orderhistory.koin

import app.di2.c_2
import app.chat2.ChatSocket
import navigation.OrderHistoryNavigator
import repository.OrderHistoryRepositoryImpl

private val orderHistoryModule: wd1.a_2 = c_2.b(
	false,
	{ module: wd1.a_2 ->
		val repositoryDefinition: ae1.a_2.(xd1.a_2) -> ChatSocket = { OrderHistoryRepositoryImpl() }
		val singletonKind = td1.d_2.Singleton
		val scopeRegistry = zd1.c_2.e
		val rootScopeQualifier: yd1.c_2 = scopeRegistry.a()
		val repositoryBean = td1.a_2(
			rootScopeQualifier,
			ChatSocket::class,
			null,
			repositoryDefinition,
			singletonKind,
			emptyList()
		)
		val repositoryKey = td1.b_2.a(repositoryBean.b(), null, scopeRegistry.a())
		val repositoryFactory = ud1.e_2(repositoryBean)
		wd1.a_2.f(module, repositoryKey, repositoryFactory, false, 4, null)
		// Singletons of a module created at start are also queued for eager creation
		if (module.a()) {
			module.b().add(repositoryFactory)
		}
		Pair(module, repositoryFactory)

		// The definition yields null instead of a navigator instance.
		val navigatorDefinition: ae1.a_2.(xd1.a_2) -> OrderHistoryNavigator? = { null }
		val factoryScopeQualifier: yd1.c_2 = scopeRegistry.a()
		val factoryKind = td1.d_2.Factory
		val navigatorBean = td1.a_2(
			factoryScopeQualifier,
			OrderHistoryNavigator::class,
			null,
			navigatorDefinition,
			factoryKind,
			emptyList()
		)
		val navigatorKey = td1.b_2.a(navigatorBean.b(), null, factoryScopeQualifier)
		val navigatorFactory = ud1.a_2(navigatorBean)
		wd1.a_2.f(module, navigatorKey, navigatorFactory, false, 4, null)
		Pair(module, navigatorFactory)
	},
	1,
	null
)

/**
 * Returns the same module object on every call.
 */
fun getOrderHistoryModule(): wd1.a_2 {
	return orderHistoryModule
}
