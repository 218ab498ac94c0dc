/*
 * Adapts a PreorderFlowFactory to UniversalSearchChannel.Factory, forwarding each create(scope)
 * call to createFlow.
 */
package app.preorder;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class PreorderFlowProvider implements UniversalSearchChannel.Factory {

    private final PreorderFlowFactory factory;

    /**
     * Package-private, so code outside this package obtains an instance only through provide.
     */
    PreorderFlowProvider(PreorderFlowFactory factory) {

        this.factory = factory;
    }

    /**
     * Exposes this adapter to the graph as a Provider.
     */
    public static Provider<UniversalSearchChannel.Factory> provide(PreorderFlowFactory factory) {
        // InstanceFactory wraps this single adapter, so every get returns the same object.
        return InstanceFactory.create(new PreorderFlowProvider(factory));
    }

    @Override
    public UniversalSearchChannel create(CoroutineScope scope) {
        return factory.createFlow(scope);
    }
}
