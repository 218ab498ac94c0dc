package payment

/** The card gateway under the name the networking module binds it by. */
typealias TransactionEntryPointConfig = creditcard.CreditCardGateway
