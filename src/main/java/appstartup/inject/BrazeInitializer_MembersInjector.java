/*
 * Dagger members injector that fills three fields of a BrazeInitializer: a config provider and two
 * in-app message listeners. The injector holds one Provider per field. injectMembers asks each
 * Provider for a value and hands it to the matching static setter, in the order config,
 * message-manager listener, HTML action listener. Calling injectMembers again replaces the earlier
 * values with whatever the Providers return at that time.
 */
package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.BrazeInitializer;

import app.setup.InAppHtmlActionListener;
import app.setup.InAppMessageListener;
import braze.config.BrazeConfigProvider;

/**
 * Each method overwrites one field.
 */
public final class BrazeInitializer_MembersInjector implements dagger.MembersInjector<BrazeInitializer> {
    /**
     * Source of the value written to xmsBrazeConfigurator; its get() is called once per
     * injectMembers call.
     */
    private final javax.inject.Provider<BrazeConfigProvider> xmsBrazeConfiguratorProvider;
    private final javax.inject.Provider<InAppMessageListener> appboyInAppMessageManagerListenerProvider;
    private final javax.inject.Provider<InAppHtmlActionListener> appboyHtmlInAppMessageActionListenerProvider;

    /**
     * Stores the Providers without calling them, so no dependency is built until injectMembers
     * runs.
     */
    public BrazeInitializer_MembersInjector(javax.inject.Provider<BrazeConfigProvider> xmsBrazeConfiguratorProvider, javax.inject.Provider<InAppMessageListener> appboyInAppMessageManagerListenerProvider, javax.inject.Provider<InAppHtmlActionListener> appboyHtmlInAppMessageActionListenerProvider) {
        this.xmsBrazeConfiguratorProvider = xmsBrazeConfiguratorProvider;
        this.appboyInAppMessageManagerListenerProvider = appboyInAppMessageManagerListenerProvider;
        this.appboyHtmlInAppMessageActionListenerProvider = appboyHtmlInAppMessageActionListenerProvider;
    }

    /**
     * Static factory equivalent to calling the constructor with the same three Providers.
     */
    public static dagger.MembersInjector<BrazeInitializer> create(javax.inject.Provider<BrazeConfigProvider> xmsBrazeConfiguratorProvider, javax.inject.Provider<InAppMessageListener> appboyInAppMessageManagerListenerProvider, javax.inject.Provider<InAppHtmlActionListener> appboyHtmlInAppMessageActionListenerProvider) {
        return new BrazeInitializer_MembersInjector(xmsBrazeConfiguratorProvider, appboyInAppMessageManagerListenerProvider, appboyHtmlInAppMessageActionListenerProvider);
    }

    @Override
    public void injectMembers(BrazeInitializer instance) {
        // Each get() happens right before its assignment, so a Provider that throws leaves the
        // later fields unset.
        injectXmsBrazeConfigurator(instance, xmsBrazeConfiguratorProvider.get());
        injectAppboyInAppMessageManagerListener(instance, appboyInAppMessageManagerListenerProvider.get());
        injectAppboyHtmlInAppMessageActionListener(instance, appboyHtmlInAppMessageActionListenerProvider.get());
    }

    public static void injectXmsBrazeConfigurator(BrazeInitializer instance, BrazeConfigProvider xmsBrazeConfigurator) {
        instance.xmsBrazeConfigurator = xmsBrazeConfigurator;
    }

    public static void injectAppboyInAppMessageManagerListener(BrazeInitializer instance, InAppMessageListener appboyInAppMessageManagerListener) {
        instance.appboyInAppMessageManagerListener = appboyInAppMessageManagerListener;
    }

    public static void injectAppboyHtmlInAppMessageActionListener(BrazeInitializer instance, InAppHtmlActionListener appboyHtmlInAppMessageActionListener) {
        instance.appboyHtmlInAppMessageActionListener = appboyHtmlInAppMessageActionListener;
    }
}
