/*
 * Maps HsPageHeader to PageHeaderModel, copying both images as they are and passing the timer
 * through PageTimerMapper only when it is non-null.
 */
@file:JvmName("HsPageHeaderKt")

package com.velrerex.net.payment

import domain.PageHeaderModel
import unnamed.PageTimerMapper

fun HsPageHeader.toDomain(): PageHeaderModel = PageHeaderModel(
    image = image,
    scrolledImage = scrolledImage,
    timer = timer?.let { PageTimerMapper.map(it) }
)
