package com.velrerex.android.web.v6.screens.login.view

import androidx.lifecycle.ViewModelProvider
import com.velrerex.sharedspaceandroid.session.SessionManager
import core.Router

/** The two-step login's members: its router and the session over the login view model's [factory]. */
internal fun LoginActivity.injectMembers(factory: ViewModelProvider.Factory) {
    router = Router(this)
    sessionManager = SessionManager(factory)
}
