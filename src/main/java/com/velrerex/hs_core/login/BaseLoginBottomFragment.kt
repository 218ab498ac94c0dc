/*
 * Base fragment that forwards loading, dismiss and login-result calls to its grandparent fragment
 * when that fragment is a LoginView; otherwise each call does nothing.
 */
package com.velrerex.hs_core.login

import androidx.fragment.app.Fragment
import loginview.LoginView

abstract class BaseLoginBottomFragment : Fragment() {

    fun handleLoader(loading: Boolean) {
        if (loading) {
            loginBottomCallbacks()?.showLoading()
        } else {
            loginBottomCallbacks()?.hideLoading()
        }
    }

    private fun loginBottomCallbacks(): LoginView? {
        // Looks two levels up, at the parent of the parent fragment.
        return parentFragment?.parentFragment as? LoginView
    }

    fun dismiss() {
        loginBottomCallbacks()?.dismiss()
    }

    fun loginError() {
        loginBottomCallbacks()?.loginError()
    }

    fun loginSuccess() {
        loginBottomCallbacks()?.loginSuccess()
    }
}
