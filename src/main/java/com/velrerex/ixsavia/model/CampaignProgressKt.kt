/*
 * Extension predicates that classify a CampaignProgress by its state, counts and event, grouping
 * each plain state with its REPEATED_ counterpart.
 */
@file:JvmName("CampaignProgressKt")

package com.velrerex.ixsavia.model

fun CampaignProgress.State.inProgress(): Boolean = this == CampaignProgress.State.IN_PROGRESS ||
        this == CampaignProgress.State.REPEATED_IN_PROGRESS

fun CampaignProgress.State.isCompleted() = this == CampaignProgress.State.COMPLETED ||
        this == CampaignProgress.State.REPEATED_COMPLETED

/**
 * True when the completed flag is set and completedCount equals addedItems, for example 3
 * completed of 3 added. shouldShow hides such progress, and it also hides every REPEATED_ state.
 */
fun CampaignProgress.isSingleItemPromotion() = this.isCompleted && this.completedCount == this.addedItems

fun CampaignProgress.shouldShow() = !isSingleItemPromotion() && (state == CampaignProgress.State.IN_PROGRESS ||
        state == CampaignProgress.State.COMPLETED)

fun CampaignProgress.isFirstTimeProgress() = this.state.inProgress() && this.completedCount == 0

fun CampaignProgress.isFirstTimeCompleted() = event.isPositive && completedCount == 1
