/*
 * Serializable store kinds: four fixed singletons, plus Other carrying an arbitrary type string.
 */
package com.velrerex.vendor

import java.io.Serializable

sealed class StoreType : Serializable {
    object Restaurant : StoreType()
    object SyneTor : StoreType()
    object OrderAnything : StoreType()
    object VirtualStore : StoreType()
    class Other(val type: String) : StoreType()
}
