package com.taltedex.perseus

import java.util.UUID

/** Makes the random ids of the SDK: client ids and session ids. */
internal object PerseusRandomIdGenerator {
    fun createUniqueIdentifier(): String = UUID.randomUUID().toString()
}
