package com.velrerex.android.web.v6.screens.main.fragments.orderindex.view;

/**
 * Posted (sticky) on the event bus when the count of unread chat messages changes; the orders
 * list then refreshes its processing orders.
 */
public class MessageCenterUnreadEvent {
}
