/*
 * Exception subclass with no message or cause; only its type identifies the condition.
 */
package com.velrerex.ixsavia.feature.cart

class CartViewModelItemsNotSynchronizedException : Exception()
