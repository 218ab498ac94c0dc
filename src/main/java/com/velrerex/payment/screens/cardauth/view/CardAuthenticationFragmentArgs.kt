package com.velrerex.payment.screens.cardauth.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the card authentication (3-D Secure) screen: the url the bank's page is loaded from.
 */
data class CardAuthenticationFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardAuthenticationFragmentArgs {
            bundle.setClassLoader(CardAuthenticationFragmentArgs::class.java.classLoader)
            val url = requireNotNull(bundle.getString("redirectionUrl")) {
                "Required argument \"redirectionUrl\" is missing or null"
            }
            return CardAuthenticationFragmentArgs(url)
        }
    }
}
