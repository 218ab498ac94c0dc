/*
 * Implements the MarkerViewFactory.Factory interface by forwarding each create(Context) call to a
 * MarkerViewFactory_Factory, whose provideHolder builds a new MarkerViewFactory for that Context.
 */
package app.di11;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;



public final class MarkerViewFactory_Factory_Impl implements MarkerViewFactory.Factory {
    private final MarkerViewFactory_Factory delegateFactory;

    /**
     * The constructor is package-private, so code outside this package obtains instances through
     * the static create.
     */
    MarkerViewFactory_Factory_Impl(MarkerViewFactory_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Exposes one MarkerViewFactory_Factory_Impl through InstanceFactory.create. Each create(Context) still goes to the
     * delegate factory for a new MarkerViewFactory.
     */
    public static Provider<MarkerViewFactory.Factory> create(MarkerViewFactory_Factory delegateFactory) {
        return InstanceFactory.create(new MarkerViewFactory_Factory_Impl(delegateFactory));
    }

    @Override
    public MarkerViewFactory create(Context context) {
        // The Context is passed straight through, and nothing is cached per Context.
        return this.delegateFactory.provideHolder(context);
    }
}
