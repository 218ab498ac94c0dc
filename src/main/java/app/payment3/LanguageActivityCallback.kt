/*
 * Applies the LocaleManager's locale to each activity passed to inject, fulfilling the
 * ActivityPaymentInjector contract.
 */
package app.payment3

import android.app.Activity
import app.config5.LocaleManager
import app.payment.di.ActivityPaymentInjector

class LanguageActivityCallback(private val appLanguage: LocaleManager) : ActivityPaymentInjector {

    override fun inject(activity: Activity) {
        appLanguage.applyLocale(activity)
    }
}
