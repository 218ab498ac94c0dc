/*
 * Declares injection entry points for the subscription screens, dialogs and fragments, plus a
 * factory that builds the component from a SubscriptionRepository. Callers reach the component
 * through the Context extension below, which asks the application object for it, so the
 * application class must implement SubscriptionComponentProvider before any of these inject
 * methods can be used.
 */
package subscription.inject

import android.content.Context
import com.velrerex.subscription.benefits.SubscriptionBenefitFragment
import com.velrerex.subscription.manage.HPlusManageActivity
import com.velrerex.subscription.manage.HPlusManageFragment
import subscription.model.SubscriptionRepository
import com.velrerex.subscription.mov.SubscriptionMovFragment
import com.velrerex.subscription.newusers.HsNewUsersDialogFragment
import com.velrerex.subscription.purchase.HPlusPlansActivity
import com.velrerex.subscription.purchase.ui.main.HPlusPlansFragment
import com.velrerex.subscription.screens.create.CreateSubscriptionRedesignActivity
import com.velrerex.subscription.screens.manage.ManageSubscriptionActivity
import com.velrerex.subscription.vouchers.HPlusApplyVoucherDialog

interface SubscriptionComponent {
    fun injectPlansFragment(fragment: HPlusPlansFragment)
    fun injectManageFragment(fragment: HPlusManageFragment)

    fun injectPlansActivity(activity: HPlusPlansActivity)
    fun injectCreateSubscriptionActivity(activity: CreateSubscriptionRedesignActivity)
    fun injectManageSubscriptionActivity(activity: ManageSubscriptionActivity)
    fun injectHPlusManageActivity(activity: HPlusManageActivity)
    fun injectSubscriptionMovFragment(fragment: SubscriptionMovFragment)
    fun injectApplyVoucherDialog(dialog: HPlusApplyVoucherDialog)
    fun injectNewUsersDialog(dialog: HsNewUsersDialogFragment)

    fun injectBenefitFragment(fragment: SubscriptionBenefitFragment)


    interface SubscriptionComponentFactory {
        // The repository is the only value supplied when the component is created.
        fun create(hsSubscriptionApi: SubscriptionRepository): SubscriptionComponent
    }

}

/**
 * Goes through applicationContext so activity and fragment contexts all resolve to the application
 * object; the cast throws ClassCastException if that object does not implement the provider.
 */
val Context.subscriptionComponent: SubscriptionComponent
    get() = (applicationContext as SubscriptionComponentProvider).getComponent()
