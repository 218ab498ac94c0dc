package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.BrazeInitializer;

import app.setup.InAppHtmlActionListener;
import app.setup.InAppMessageListener;
import braze.config.BrazeConfigProvider;

/**
 * Each method overwrites one field. The field named in the body is the one set, whatever the
 * method name suggests.
 */
public final class BrazeInitializer_MembersInjector implements o41.b_2<BrazeInitializer> {

    public static void injectBrazeLogger(BrazeInitializer instance, BrazeConfigProvider xmsBrazeConfigurator) {
        instance.xmsBrazeConfigurator = xmsBrazeConfigurator;
    }

    public static void injectBrazeUserProvider(BrazeInitializer instance, InAppMessageListener appboyInAppMessageManagerListener) {
        instance.appboyInAppMessageManagerListener = appboyInAppMessageManagerListener;
    }

    public static void injectBrazeConfig(BrazeInitializer instance, InAppHtmlActionListener appboyHtmlInAppMessageActionListener) {
        instance.appboyHtmlInAppMessageActionListener = appboyHtmlInAppMessageActionListener;
    }
}
