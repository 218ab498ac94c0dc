/*
 * Pairs a Braze card with display data built from it. The factory reads each text field for the
 * given language and copies the card's colour, image and link URL, so the display data is fixed
 * when the card is created.
 */
package app.content

import brazecards.backgroundColor
import brazecards.imageUrl
import brazecards.localizedDetail
import brazecards.localizedLinkTitle
import brazecards.localizedTitle
import com.braze.models.cards.Card

data class ContentCard(val uiData: ContentCardUiData, val brazeCard: Card) {

  companion object Factory {
    fun create(card: Card, language: String): ContentCard {
      val title = card.localizedTitle(language)
      val description = card.localizedDetail(language)
      val backgroundColor = card.backgroundColor()
      val image = card.imageUrl()
      val linkTitle = card.localizedLinkTitle(language)
      val linkUrl = card.url
      // The link is visible only when both the localized link title and the card URL are
      // non-empty. For example, a title "Shop" with a null URL gives false.
      val contentCardUiData =
          ContentCardUiData(
              title = title,
              detail = description,
              backgroundColor = backgroundColor,
              imageUrl = image,
              linkTitle = linkTitle,
              linkUrl = linkUrl,
              isLinkVisible =
                  !card.localizedLinkTitle(language).isNullOrEmpty() && !card.url.isNullOrEmpty())

      return ContentCard(contentCardUiData, card)
    }
  }
}
