package com.taltedex.perseus

/** The id of this install, made once and kept. */
interface ClientIdProvider {
    val clientId: String
}

class ClientIdProviderImpl(private val userLocalDataStore: PerseusUserLocalDataStore) : ClientIdProvider {
    override val clientId: String
        @Synchronized get() = userLocalDataStore.getClientId()
            ?: PerseusRandomIdGenerator.createUniqueIdentifier().also { userLocalDataStore.saveClientId(it) }
}
