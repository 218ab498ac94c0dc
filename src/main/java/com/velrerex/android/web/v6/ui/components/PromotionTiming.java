package com.velrerex.android.web.v6.ui.components;

/** Timing of the promotion theater: how long a card stays before the next one slides in. */
final class PromotionTiming {

    /** Milliseconds between two automatic page turns. */
    static final Long AUTO_SCROLL_DELAY = 5000L;

    private PromotionTiming() {
    }
}
