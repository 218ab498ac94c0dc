/*
 * Converts the serializable swimlane models into the domain types nested in IxsaviaSwimlaneResult,
 * with one extension per model. The top-level mapper delegates to the item and page-info mappers.
 * Each swimlane then maps its products, tracking and meta through their own mappers.
 */
@file:JvmName("DhIxsaviaSwimlanesResultKt")

package com.velrerex.net.swimlanes

import com.velrerex.net.ixsavia.IxsaviaSwimlaneResult
import com.velrerex.net.productsearch.toDomain

/**
 * The file's JvmName makes Java callers reach these mappers through DhIxsaviaSwimlanesResultKt.
 * An absent request id arrives here as an empty string.
 */
fun DhIxsaviaSwimlanesResult.toDomain(): IxsaviaSwimlaneResult =
    IxsaviaSwimlaneResult(
        swimlaneItems = swimlaneItems.toDomain(),
        requestId = requestId,
        pageInfo = pageInfo.toDomain()
    )

/**
 * Keeps the swimlane order, and an empty list maps to an empty list.
 */
fun DhSwimlaneItems.toDomain(): IxsaviaSwimlaneResult.SwimlaneItems =
    IxsaviaSwimlaneResult.SwimlaneItems(
        swimlanes = swimlanes.map { swimlane ->
            swimlane.toDomain()
        }
    )

/**
 * Copies both values unchanged, with no check on the page number.
 */
fun DhPageInfo.toDomain(): IxsaviaSwimlaneResult.PageInfo =
    IxsaviaSwimlaneResult.PageInfo(
        last = last,
        pageNumber = pageNumber
    )

/**
 * A null tracking stays null. Products map one by one, in order, through the productsearch mapper.
 */
fun DhSwimlane.toDomain(): IxsaviaSwimlaneResult.Swimlane =
    IxsaviaSwimlaneResult.Swimlane(
        headline = headline,
        id = id,
        type = type,
        products = products.map { it.toDomain() },
        tracking = tracking?.toDomain(),
        metadata = metadata.toDomain()
    )

/**
 * Copies trackingId and requestId unchanged.
 */
fun DhSwimlaneTracking.toDomain(): IxsaviaSwimlaneResult.SwimlaneTracking =
    IxsaviaSwimlaneResult.SwimlaneTracking(
        trackingId = trackingId,
        requestId = requestId
    )

/**
 * Both properties are copied by name.
 */
fun DhSwimlaneMeta.toDomain(): IxsaviaSwimlaneResult.SwimlaneMeta =
    IxsaviaSwimlaneResult.SwimlaneMeta(
        categoryId = categoryId,
        tag = tag
    )
