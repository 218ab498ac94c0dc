@file:JvmName("HsTicketKt")

package com.velrerex.net.ticket

import app.subscription.model.ActionType
import app.subscription.model.HelpArticle
import ticketaction.TicketActionType
import com.velrerex.net.toDomain

/**
 * Code, parent code and action content keep their names; actions and images map one to one in
 * order.
 */
fun HsTicket.toDomain(): HelpArticle {
  return HelpArticle(
    code = code,
    parentCode = parentCode,
    kind = kind.toTicketKind(),
    title = title,
    contentHtml = contentHtml,
    actionContent = actionContent,
    hasChild = hasChild,
    actions = actions.map { it.toDomain() },
    images = images.map { it.toDomain() },
  )
}

// Unrecognised kinds are kept as a link-level article carrying the raw kind.
private fun String.toTicketKind(): HelpArticle.ArticleKind {
  return when (this) {
    "ROOT" -> HelpArticle.ArticleKind.TopLevel
    "PARENT" -> HelpArticle.ArticleKind.ChildLevel
    else -> HelpArticle.ArticleKind.LinkLevel(this)
  }
}

/**
 * Phone stays null when the action carries no data.
 */
private fun HsTicket.Action.toDomain(): HelpArticle.PhoneAction {
  return HelpArticle.PhoneAction(
    phoneNumber = data?.phone,
    actionType = actionType.toTicketActionType().toActionType(),
  )
}

/**
 * Calls to the rider or the restaurant become CallAction and both chats ChatAction; every other
 * ticket action keeps its wire string in CustomAction.
 */
private fun TicketActionType.toActionType(): ActionType = when (this) {
  TicketActionType.CallDriver, TicketActionType.CallRestaurant -> ActionType.CallAction
  TicketActionType.Chat, TicketActionType.ChatWithDriver -> ActionType.ChatAction
  else -> ActionType.CustomAction(toDto())
}
