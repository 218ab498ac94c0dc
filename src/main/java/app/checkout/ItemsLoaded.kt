/*
 * Event carrying the working item list, sent by showOrderItems.
 */
package app.checkout

import com.velrerex.dallevia.common.model.DalleviaOrderItem

class ItemsLoaded(val items: List<DalleviaOrderItem>) : CheckoutEvent()
