/*
 * A UI-less fragment registers an activity-result launcher with PaymentResultContract when it is
 * created and passes each returned result code to one listener. onDestroy clears the listener and
 * unregisters the launcher, so the launcher exists only between onCreate and onDestroy.
 */
package com.velrerex.android.web.v6.flutter.authentication

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import contract.PaymentResultContract

class AuthorizationHeadlessFragment : Fragment() {
    private var listener: AuthorizationListener? = null
    var authenticationFlowLauncher: ActivityResultLauncher<Intent>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is done in onCreate because the activity-result API rejects launchers
        // registered after the fragment has started.
        authenticationFlowLauncher = registerForActivityResult(
            PaymentResultContract()
        ) { result ->
            listener?.onResult(result.resultCode)
        }
    }

    override fun onDestroy() {
        listener = null
        authenticationFlowLauncher?.unregister()
        authenticationFlowLauncher = null
        super.onDestroy()
    }

    fun setAuthorizationListener(listener: AuthorizationListener) {
        this.listener = listener
    }

    interface AuthorizationListener {
        fun onResult(resultCode: Int)
    }
}
