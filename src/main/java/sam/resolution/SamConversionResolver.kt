/*
 * Resolver holding the given receiver resolvers and a memoized function, made by the storage
 * manager, from search view models to module descriptors.
 */
package sam.resolution

import app.inline.IxvoMexSearchViewModel
import descriptors.ModuleDescriptor
import storage.MemoizedFunction
import storage.StorageManager

class SamConversionResolver(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>,
) : SamResolver {
    private val cache: MemoizedFunction<IxvoMexSearchViewModel, ModuleDescriptor> =
        storageManager.createMemoizedFunction()

}
