/*
 * Copies bindings to and from the domain ThemedMessage field for field, and builds payment-detail
 * StyledContent from them.
 */
@file:JvmName("HsBindingsKt")

package com.velrerex.net.payment

import app.payment4.StyledContent
import app.payment4.ThemedMessage

public fun HsBindings.toDomain(): ThemedMessage = ThemedMessage(
    key = key,
    content = content,
    url = url,
    style = style,
    color = color,
)

public fun ThemedMessage.toDto(): HsBindings = HsBindings(
    key = key,
    content = content,
    url = url,
    style = style,
    color = color,
)

/**
 * Throws NullPointerException if key or content is null, and a null style becomes an empty string.
 */
public fun HsBindings.toPaymentDetailDomain(): StyledContent =
    StyledContent(key!!, content!!, style.orEmpty())
