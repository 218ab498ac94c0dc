/*
 * Maps each coupon through f and copies the current and total page numbers into a Page.
 */
@file:JvmName("HsCouponPageKt")

package com.velrerex.net.coupon

import com.velrerex.net.Page

fun <A, B> HsCouponPage<A>.toDomain(f: A.() -> B): Page<B> =
    Page(coupons.map(f), Page.PaginationData(pagination.currentPage, pagination.totalPages))
