/*
 * Navigation event carrying the id of an order the server already holds.
 */
package app.checkout

class ExistingOrderFound(val orderId: String) : CheckoutEvent()
