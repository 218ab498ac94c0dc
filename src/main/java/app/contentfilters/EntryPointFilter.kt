package app.contentfilters

import app.content.EntryPoint
import com.braze.models.cards.Card

/**
 * True when the card is meant for [entryPoint]: its "entry_point" extra names it, alone or in a
 * comma-separated list, in any letter case. Cards without that extra match no entry point.
 */
fun Card.matchesEntryPoint(entryPoint: EntryPoint): Boolean =
    extras["entry_point"]
        ?.split(',')
        ?.any { it.trim().equals(entryPoint.name, ignoreCase = true) }
        ?: false
