package app.chatsdk.di

import attributes.AttributeStore
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.module
import utils.AttributeUtils

internal val FactoryModule =
    module {
        single { AttributeStore() }

        single { AttributeUtils(get()) }

        // Shared scope; a failing child does not cancel its siblings
        single<CoroutineScope> {
            // Created once per Koin container; the dispatcher comes from DispatcherProvider.
            CoroutineScope(SupervisorJob() + get<DispatcherProvider>().context())
        }
    }
