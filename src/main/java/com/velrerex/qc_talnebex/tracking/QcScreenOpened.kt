/*
 * Reports a screen-opened event, declaring no properties beyond QcBaseEvent's.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcScreenOpened : QcBaseEvent() {
    override val event: Pair<String, Bundle> get() = "screen_opened" to toBundle()
}
