package payment

/** A tokenized card to be stored, under the name the networking layer's DTO mapping uses. */
typealias ProcessPaymentResult = creditcard.ProcessPayment
