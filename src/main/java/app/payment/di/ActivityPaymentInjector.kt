/*
 * Contract for injecting dependencies into a given Activity instance.
 */
package app.payment.di

import android.app.Activity

interface ActivityPaymentInjector {

    fun inject(activity: Activity)

}
