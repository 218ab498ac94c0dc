/*
 * Serializable campaign content holding display texts, vendor icon URLs, campaign id and an
 * unparsed endDate string; the title, description, icons, button and footer texts each have a
 * private En twin.
 */
package subscription.model

import java.io.Serializable

class Campaign(
    private val banner: String,
    val title: String,
    private val titleEn: String,
    val description: String,
    private val descriptionEn: String,
    val iconsTitle: String,
    private val iconsTitleEn: String,
    val vendorsIcons: List<String>,
    val actionButtonText: String,
    private val actionButtonTextEn: String,
    val footerTitle: String,
    private val footerTitleEn: String,
    val footerDescription: String,
    private val footerDescriptionEn: String,
    val campaignId: Int,
    val endDate: String
) : Serializable
