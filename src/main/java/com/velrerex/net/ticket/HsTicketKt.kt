@file:JvmName("HsTicketKt")

package com.velrerex.net.ticket

import app.subscription.model.HelpArticle
import com.velrerex.net.toDomain

/**
 * Code becomes the article id and parent code its parentId; actions and images map one to one in
 * order.
 */
fun HsTicket.toDomain(): HelpArticle {
  return HelpArticle(
    id = code,
    parentId = parentCode,
    kind = kind.toTicketKind(),
    title = title,
    contentHtml = contentHtml,
    contentActionHtml = actionContent,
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
    phone = data?.phone,
    type = toTicketActionType(actionType),
  )
}
