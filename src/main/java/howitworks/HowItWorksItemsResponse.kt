package howitworks

import app.ui.howitworks.HowItWorksItem

/**
 * The JSON a Flutter screen sends with its "how it works" steps; [items] is null when the list is missing.
 */
class HowItWorksItemsResponse(val items: List<HowItWorksItem>?)
