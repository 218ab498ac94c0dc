package base

/** The view models' common base, [BaseViewModel], under the name some of its subclasses import. */
typealias TransactionEntryPointConfig = BaseViewModel
