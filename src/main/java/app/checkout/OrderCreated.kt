/*
 * Event carrying the order id to open after creation or reuse.
 */
package app.checkout

class OrderCreated(val orderId: String) : CheckoutEvent()
