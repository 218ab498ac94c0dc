package header;

import com.velrerex.subscription.manage.HPlusManageFragment;

import app.bridge.WebBridge;
import app.factory4.ViewModelFactory;
import app.intents.ExternalNavigator;
import subscription.model.SubscriptionConfig;

/**
 * Each method assigns exactly the field named in its body, overwriting any earlier value. Which
 * field gets set is decided by the body, not by the method name.
 */
public final class HPlusManageFragment_MembersInjector implements o41.b_2<HPlusManageFragment> {

    public static void injectViewModelFactory(
            HPlusManageFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectHPlusNavigator(
            HPlusManageFragment instance, ExternalNavigator hPlusNavigator) {
        instance.hPlusNavigator = hPlusNavigator;
    }

    public static void injectHPlusUserProvider(HPlusManageFragment instance, WebBridge hPlusUserProvider) {
        instance.hPlusUserProvider = hPlusUserProvider;
    }

    public static void injectSubscriptionFwfHelper(HPlusManageFragment instance, SubscriptionConfig subscriptionFwfHelper) {
        instance.subscriptionFwfHelper = subscriptionFwfHelper;
    }
}
