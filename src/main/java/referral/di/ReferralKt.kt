/*
 * Casts applicationContext to ReferralComponentProvider to reach the injector, and throws if the
 * application does not implement it.
 */
package referral.di

import android.content.Context

fun Context.getReferralInjector(): ReferralInjector =
        (applicationContext as ReferralComponentProvider).getReferralInjector()
