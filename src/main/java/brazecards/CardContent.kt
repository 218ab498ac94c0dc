package brazecards

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

/*
 * What a content card shows, read from the card. Texts may be set per language in the card's
 * extras as "<field>_<language>" (for example "title_ar"); otherwise the plain "<field>" extra is
 * used, and last the card template's own field.
 */

private fun Card.localizedExtra(field: String, language: String): String? =
    extras["${field}_$language"]?.takeIf { it.isNotBlank() }
        ?: extras[field]?.takeIf { it.isNotBlank() }

fun Card.localizedTitle(language: String): String? =
    localizedExtra("title", language) ?: when (this) {
        is CaptionedImageCard -> title
        is ShortNewsCard -> title
        is TextAnnouncementCard -> title
        else -> null
    }

fun Card.localizedDetail(language: String): String? =
    localizedExtra("detail", language) ?: when (this) {
        is CaptionedImageCard -> description
        is ShortNewsCard -> description
        is TextAnnouncementCard -> description
        else -> null
    }

/** The link's label; a card without one shows no link. */
fun Card.localizedLinkTitle(language: String): String? = localizedExtra("link_title", language)

/** The card's background colour as given in its extras (for example "#FFF4E5"), if any. */
fun Card.backgroundColor(): String? = extras["background_color"]?.takeIf { it.isNotBlank() }

fun Card.imageUrl(): String? =
    extras["image_url"]?.takeIf { it.isNotBlank() } ?: when (this) {
        is CaptionedImageCard -> imageUrl
        is ShortNewsCard -> imageUrl
        is ImageOnlyCard -> imageUrl
        else -> null
    }
