package app.viewmodel2;

import com.velrerex.subscription.benefits.SubscriptionBenefitFragment;

import app.factory4.ViewModelFactory;

import o41.b_2;

public final class SubscriptionBenefitFragmentMembersInjector implements b_2<SubscriptionBenefitFragment> {

    /**
     * The field is assigned from another package, so viewModelFactory must stay public on the
     * fragment.
     */
    public static void injectViewModelFactory(SubscriptionBenefitFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
