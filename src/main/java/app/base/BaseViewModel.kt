package app.base

/** The view models' common base, [base.BaseViewModel], under the name this package's callers import. */
typealias BaseViewModel = base.BaseViewModel
