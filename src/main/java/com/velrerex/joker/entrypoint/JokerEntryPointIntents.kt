package com.velrerex.joker.entrypoint

import android.content.Context
import android.content.Intent
import app.joker.entry.JokerEntryPoint
import app.joker.ui.JokerEntryPointUtils
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingActivity

/**
 * Intents that open the joker offers listing from one of the joker entry points (banner, tile,
 * floating widget); the listing reads the entry point back from the intent.
 */
object JokerEntryPointIntents {
    @JvmStatic
    fun createIntent(context: Context, entryPoint: JokerEntryPoint): Intent =
        JokerEntryPointUtils.putEntryPointInIntent(Intent(context, JokerListingActivity::class.java), entryPoint)
}
