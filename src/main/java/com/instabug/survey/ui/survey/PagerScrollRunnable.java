/*
 * Runnable that moves the given pager forward one page; only the pager is stored, not the owner.
 */
package com.instabug.survey.ui.survey;

import com.instabug.library.ui.custom.InstabugViewPager;

class PagerScrollRunnable implements Runnable {

    final InstabugViewPager pager;

    PagerScrollRunnable(SurveyFragment owner, InstabugViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.scrollForward(true);
    }
}
