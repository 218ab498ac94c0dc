package modifybasket

import app.basket4.ModifyBasketRequest

/**
 * The basket list's name for what the modify-basket sheet opens on: the menu entry, its id and
 * the row it sits in.
 */
typealias ModifyBasketItem = ModifyBasketRequest
