package app.chatsdk.di

import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import attributes.AttributeUtils

internal val FactoryModule =
    module {
        single<AttributeUtils> { AttributeUtilsDefinition(this, it) }

        // Shared scope; a failing child does not cancel its siblings
        single<CoroutineScope> { CoroutineScopeDefinition(this, it) }
    }
