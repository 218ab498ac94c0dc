/*
 * Runnable that moves the owner's pager forward one page if the pager exists when it runs.
 */
package com.instabug.survey.ui.survey;

class PagerRefreshRunnable implements Runnable {

    final SurveyFragment owner;

    PagerRefreshRunnable(SurveyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.viewPager != null) {
            owner.viewPager.scrollForward(true);
        }
    }
}
