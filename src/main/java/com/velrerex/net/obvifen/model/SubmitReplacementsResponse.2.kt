package com.velrerex.net.obvifen.model

import replacements.OrderStatus

/**
 * A missing meta, label or attributes gives empty strings instead of failing.
 */
fun SubmitReplacementsResponse.ResponseData.toDomain(): OrderStatus =
    OrderStatus(
        text = meta?.label?.body.orEmpty(),
        cta = meta?.label?.cta.orEmpty(),
        title = meta?.label?.header.orEmpty(),
        vendorLogoUrl = attributes?.vendorLogoUrl.orEmpty(),
    )
