package app.base

/** The view models' common base, [base.BaseViewModel], under the name some of its subclasses import. */
typealias TransactionEntryPointConfig = base.BaseViewModel
