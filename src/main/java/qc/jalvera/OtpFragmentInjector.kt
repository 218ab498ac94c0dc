package qc.jalvera

import com.velrerex.net.HsOrderApi
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.qc_item_replacement.ui.JalveRaOTPFragment

/**
 * Injects the dependencies of an JalveRaOTPFragment; instances come from
 * OtpInjectorFactory.
 */
interface OtpFragmentInjector {
    fun inject(fragment: JalveRaOTPFragment)

    interface OtpInjectorFactory {
        // Builds an injector bound to the given experience and order APIs.
        fun create(obviFenApi: ObviFenApi, hsOrderApi: HsOrderApi): OtpFragmentInjector
    }
}
