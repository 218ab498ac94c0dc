/*
 * Names the screen_opened event and passes no arguments to BaseEvent.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class ScreenOpened : BaseEvent() {
    override fun getEvent(): Pair<String, Bundle> {
       return Pair("screen_opened", toBundle())
    }
}
