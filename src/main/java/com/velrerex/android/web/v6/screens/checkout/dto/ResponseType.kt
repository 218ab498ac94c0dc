package com.velrerex.android.web.v6.screens.checkout.dto

import zj.c_2

/**
 * The annotated camel-case strings differ from the constant names; renaming a constant leaves its
 * string unchanged.
 */
enum class ResponseType {
    @c_2("disablePayment")
    DISABLE_PAYMENT,

    @c_2("discardPlaceOrder")
    DISCARD_PLACE_ORDER,

    @c_2("other")
    OTHER
}
